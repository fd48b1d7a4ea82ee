package com.normebex.wukongpao;

import java.util.Date;
import java.util.UUID;

public class MUtil {
	
	public static int getCurrentUnixTime() {
		Date date = new Date();
		return (int) (date.getTime()/1000);
	}
	
	public static String getRandomGuid() {
		UUID uid = UUID.randomUUID();
		String o = uid.toString();
		o = o.toLowerCase();
		return o.substring(0,8) + o.substring(9,13) + o.substring(14,18) + o.substring(19,23) + o.substring(24);
	}
}
