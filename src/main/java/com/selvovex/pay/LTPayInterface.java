/*
 * Declares the native callback for purchase outcomes: SDKHelper passes 1 on success and 0 on
 * failure.
 */
package com.selvovex.pay;

public class LTPayInterface {
	public static native void onResult(int code);
}
