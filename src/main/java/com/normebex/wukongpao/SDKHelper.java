/*
 * Bridges game requests to MMSDKHelper. BuyItem, Login, ShowHelp and ShowTips package their
 * arguments into messages for one shared Handler, which dispatches them to MMSDKHelper. Lifecycle
 * calls from SFApplication and GameActivity are forwarded the same way. nativeSDKBuyItemResult
 * sends purchase outcomes back to native code through LTPayInterface.
 */
package com.normebex.wukongpao;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.selvovex.pay.LTPayInterface;

public class SDKHelper {
    private static Context mContext = null;
	private static boolean mInitialized = false;
	/**
	 * This handler is created when SDKHelper first loads, which SFApplication.onCreate does on the
	 * main thread. MMSDKHelper's UI work therefore runs there, whatever thread calls BuyItem.
	 */
	public static Handler handler = new Handler()
	{
		public void  handleMessage(Message msg) {
			switch(msg.what) {
			case 10001:
			{
				BuyItemArg arg = (BuyItemArg)msg.obj;
				// The args string of BuyItemArg is not read here.
				MMSDKHelper.pay(mContext, arg.itemType);
			}
			    break;
			case 10002:
			{
				MMSDKHelper.login(mContext);
			}
			    break;
			case 10003:
			{
				MMSDKHelper.showHelp(mContext);
			}
				break;
			case 10004:
			{
				MMSDKHelper.showTips(mContext, (String)msg.obj);
			}
				break;
			}
		}
	};
	
	public static void init(Application app) {  //application oncreate
		MMSDKHelper.init(app);
		mInitialized = true;
	}
	
	public static void onCreate(Context context) {
		mContext = context;
		
			MMSDKHelper.onCreate(context);
	}
	
	public static void onPause() {
		MMSDKHelper.onPause(mContext);
	}
	
	public static void onResume() {
		MMSDKHelper.onResume(mContext);
    }

	/**
	 * Every key, handled or not, yields true, because both MMSDKHelper key methods return true.
	 */
	public static boolean onKeyDown(int keyCode) {
		switch(keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	return MMSDKHelper.onKeyBack();
	    case KeyEvent.KEYCODE_MENU:
	    	return MMSDKHelper.onKeyMenu();
	    }

		return true;
	}
	
	public static class BuyItemArg {
		int itemType;
		String args;
	}
	
	public static void BuyItem(int itemType, String args) {
		BuyItemArg arg = new BuyItemArg();
		arg.itemType = itemType;
		arg.args = args;
		
		Message message = new Message();
	    message.what=10001;
	    message.obj = arg;
	    handler.sendMessage(message);
	    System.out.println("buy item itemType = "+itemType);
	}
	public static void Login() {
		Message message = new Message();
	    message.what=10002;
	    handler.sendMessage(message);
	}
	public static void ShowHelp() {
		Message message = new Message();
	    message.what=10003;
	    handler.sendMessage(message);
	}
	public static void ShowTips(String str) {
		Message message = new Message();
	    message.what=10004;
	    message.obj = str;
	    handler.sendMessage(message);
	}
	/**
	 * itemType is not passed on; native code sees only 1 for success or 0 for failure.
	 */
	public static void nativeSDKBuyItemResult(boolean result, int itemType)
	{
		if ( result ) 
			LTPayInterface.onResult(1);
		else
			LTPayInterface.onResult(0);
	}
	
	public static void nativeSDKLoginResult(boolean result)
	{
	}
}
