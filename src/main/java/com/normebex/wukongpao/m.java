/*
 * Provides entry points that native code calls by name. showTips forwards messages to a toast.
 * buyItem translates the game's product codes into MMSDKHelper item ids before starting a
 * purchase.
 */
package com.normebex.wukongpao;

import android.util.Log;

// Called from native code by class and method name
public class m {
	
	public static void registerName(){
		Log.e("jni show", "registerName");
	}
	public static void showTips(String text) {
		Log.e("jni show", "showTips : "+ text );
		// This one message is only logged and never shown. Every other text becomes a toast
		// through SDKHelper.
		if ( "购买失败，您的支持是我们前进的动力！".equals(text)){
			
		}else{
			SDKHelper.ShowTips(text);
		}	
	}
	
	public static void buyItem(String payCode, int count, String regName, boolean repeat) {
		// count, regName and repeat are only logged; they do not affect the purchase.
		int nPayCode = MMSDKHelper.IAP_NULL;
		Log.e("e", ">>>>>>>>>>>>>>>>>>.>>>>>>>>>>>buyItem :");
		Log.e("show key...", payCode + "  " + count + "   " + regName + "    " + repeat);
		
		// Each known code maps to one item id. An unmatched or null payCode leaves IAP_NULL.
		if ( "10000000000007".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_1;
		else if ( "10000000000008".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_2;
		else if ( "10000000000009".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_3;
		else if ( "10000000000010".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_4;
		else if ( "10000000000011".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_5;
		else if ( "10000000000005".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_6;
		else if ( "10000000000006".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_7;
		else if ( "10000000000001".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_8;
		else if ( "10000000000002".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_9;
		else if ( "10000000000003".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_10;
		else if ( "10000000000004".equals(payCode) )
			nPayCode = MMSDKHelper.IAP_11;

		Log.e("show key...", "nPayCode = " + nPayCode);
		
		if ( nPayCode != MMSDKHelper.IAP_NULL ) {
			SDKHelper.BuyItem(nPayCode, "");
		}
		else {
			// Unknown codes fail at once, with no toast or dialog.
			SDKHelper.nativeSDKBuyItemResult(false, MMSDKHelper.IAP_NULL);
        }
	}
	
}
