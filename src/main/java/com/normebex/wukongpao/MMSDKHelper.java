/*
 * Drives the MM billing SDK. onCreate registers the app credentials and an IAPListener. pay looks
 * up an item, shows a progress dialog and places the order. m_payhandler turns the listener's
 * messages into a toast, a native result through SDKHelper, and Umeng analytics. At most one
 * purchase is in flight: m_payInfo holds it from pay until the handler's next message. onCreate
 * must run before pay, because pay uses m_purchase and m_context.
 */
package com.normebex.wukongpao;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;

import mm.purchasesdk.Purchase;

public class MMSDKHelper {
    public static final int IAP_NULL       = 0;
    
    public static final int IAP_1       = 1;
    public static final int IAP_2       = 2;
    public static final int IAP_3       = 3;
    public static final int IAP_4       = 4;
    public static final int IAP_5       = 5;
    public static final int IAP_6       = 6;
    public static final int IAP_7       = 7;
    public static final int IAP_8       = 8;
    public static final int IAP_9       = 9;
    public static final int IAP_10		= 10;
    public static final int IAP_11		= 11;

	private static final String APPID = "YOUR_MM_APP_ID";	
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	
	//初始化返回码 
	public final static int MM_PAYCODE_INIT_OK = 100;
	//查询返回码 
	public final static int MM_PAYCODE_QUERY_OK = 101;
	//购买返回码 
	public final static int MM_PAYCODE_ORDER_OK = 102;
	//退订返回码 
	public final static int MM_PAYCODE_UNSUB_OK = 103;
	//鉴权返回码 
	public final static int MM_PAYCODE_AUTH_OK = 104;
	//弱联网 
	public final static int MM_PAYCODE_WEAK_ORDER_OK = 1001;
    
	/**
	 * These are the message codes IAPListener posts to m_payhandler. They share values with
	 * SDKHelper's request codes but go to a different Handler.
	 */
	public static final int BILL_SUCCESS = 10001;
	public static final int BILL_FAILURE = 10002;
	public static final int INIT_FINISH = 10000;
	public static final int QUERY_FINISH = 10003;
	public static final int UNSUB_FINISH = 10004;
	
	private static Purchase m_purchase; 	
	private static IAPListener m_iapListener;
	private static Context m_context;
	private static ProgressDialog m_ProgressDialog;

	/**
	 * Holds the product of the purchase in flight, or null when there is none. pay sets it and
	 * m_payhandler clears it.
	 */
	private static MMPayInfo m_payInfo = null;

	/**
	 * This handler is created when MMSDKHelper first loads, which SFApplication.onCreate triggers
	 * on the main thread. Its messages therefore run there and can show toasts and dismiss the
	 * dialog.
	 */
	public static Handler m_payhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case BILL_SUCCESS:
				Toast.makeText(m_context, (String) msg.obj, Toast.LENGTH_LONG).show();
				SDKHelper.nativeSDKBuyItemResult(true, m_payInfo.getIap());
				// Reports the sale to Umeng with the product's price and padded id.
				UMGameAgent.pay(m_payInfo.getPrice(), m_payInfo.getUmengPayCode(), 1, m_payInfo.getPrice(), 5);
				break;
			case BILL_FAILURE:
				Toast.makeText(m_context, (String) msg.obj, Toast.LENGTH_LONG).show();
				SDKHelper.nativeSDKBuyItemResult(false, m_payInfo.getIap());
				break;
			default:
				break;
			}
			
			// Runs for every message, including init, query and unsubscribe results. Any of them
			// ends the in-flight purchase and hides the dialog.
			m_payInfo = null;
            hideProgressDialog(m_context); 
		}
	};
	
	public static void init(Application app) {
	}
	
	public static void onCreate(Context context) {
		m_context = context;
		
		m_iapListener = new IAPListener(m_payhandler);
		m_purchase = Purchase.getInstance();
		// A failure while setting credentials is only printed, and init still runs.
		try{
			m_purchase.setAppInfo(MMSDKHelper.APPID, APPKEY);
		}catch (Exception e) {
			e.printStackTrace();
		}
        m_purchase.init(context, m_iapListener);
	}
	
	public static void onPause(Context context) {
	}
	
	public static void onResume(Context context) {
	}
	
	public static boolean onKeyMenu() {
		return true;
	}
	
	public static boolean onKeyBack() {
		return true;
	}
	
	/**
	 * Maps item ids 1 to 11 to product records. Any other id, including IAP_NULL, returns null.
	 * Ids 6 to 11 are flagged as repeat.
	 */
	public static MMPayInfo getPayInfo(int iap)
	{
		MMPayInfo ret = null;
		
		switch (iap) {
		case IAP_1: ret = new MMPayInfo(iap,"30000849812001" ,false, 2); break;
		case IAP_2: ret = new MMPayInfo(iap,"30000849812002" ,false, 4); break;
		case IAP_3: ret = new MMPayInfo(iap,"30000849812003" ,false, 6); break;
		case IAP_4: ret = new MMPayInfo(iap,"30000849812004" ,false, 8); break;
		case IAP_5: ret = new MMPayInfo(iap,"30000849812005" ,false, 10); break;
		case IAP_6: ret = new MMPayInfo(iap,"30000849812006" ,true, 2); break;
		case IAP_7: ret = new MMPayInfo(iap,"30000849812007" ,true, 2); break;
		case IAP_8: ret = new MMPayInfo(iap,"30000849812008" ,true, 2); break;
		case IAP_9: ret = new MMPayInfo(iap,"30000849812009" ,true, 4); break;
		case IAP_10: ret = new MMPayInfo(iap,"30000849812010" ,true, 6); break;
		case IAP_11: ret = new MMPayInfo(iap,"30000849812011" ,true, 8); break;
		}
		return ret;
	}
	
    private static void showProgressDialog(Context context) {
    	// Keeps the dialog in a field so that hideProgressDialog can dismiss it. pay shows it only
    	// when no purchase is pending.
    	m_ProgressDialog = ProgressDialog.show(context, null, "请稍候...");
    }
    
    private static void hideProgressDialog(Context context) {
    	// The null check makes repeated calls harmless; the failure path of pay and every handler
    	// message both call this.
    	if (m_ProgressDialog != null) {
    		m_ProgressDialog.dismiss();
    		m_ProgressDialog = null;
    	}
    }
	
	public static void login(Context context) {
		// Reports login success at once, without contacting any SDK.
		SDKHelper.nativeSDKLoginResult(true);
	}
	
	public static void pay(Context context, int itemType) {
		// A second pay while one is pending is dropped, and no result is sent to native code.
		if (m_payInfo == null) {
			MMPayInfo payInfo = getPayInfo(itemType);
			m_payInfo = payInfo;
			if (m_payInfo == null) {
				// For an unknown item, failure is reported at once and no pending state is left
				// behind.
				SDKHelper.nativeSDKBuyItemResult(false, itemType);
				m_payInfo = null;
				hideProgressDialog(m_context); 
			} else {
				showProgressDialog(context);
				// The result arrives later through m_iapListener. The analytics begin event and
				// the buy record are logged right after the order call.
				m_purchase.order(context, payInfo.getPayCode(), m_iapListener); 
	        	UMGameAgent.onEvent(m_context, m_payInfo.getUmengBeginPayCode());
	        	UMGameAgent.buy(m_payInfo.getUmengPayCode(), 1, m_payInfo.getPrice());
			}
		}
	}
	public static void showHelp(Context context) {
		new AlertDialog.Builder(context).setTitle("客服").setMessage("客服QQ：123456789  游戏问题与客服联系").setIcon(R.drawable.icon).create().show();
	}
	public static void showTips(Context context, String str) {
		Toast.makeText(context, str, Toast.LENGTH_LONG).show();
	}
	
	
}
