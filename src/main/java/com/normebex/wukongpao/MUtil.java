/*
 * Supplies time and identifier helpers.
 */
package com.normebex.wukongpao;

import java.util.Date;
import java.util.UUID;

public class MUtil {
	
	public static int getCurrentUnixTime() {
		// Returns the seconds since the epoch, truncated to int.
		return (int) (new Date().getTime()/1000);
	}
	
	public static String getRandomGuid() {
		String uuid = UUID.randomUUID().toString().toLowerCase();
		// Drops the four hyphens from the 36-character UUID text, leaving 32 hex digits.
		return uuid.substring(0,8) + uuid.substring(9,13) + uuid.substring(14,18) + uuid.substring(19,23) + uuid.substring(24);
	}
}
