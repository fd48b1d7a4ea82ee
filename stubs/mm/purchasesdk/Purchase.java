// Stand-in for China Mobile MM billing, which is not served: it charges nothing,
// so every order answers not paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	private static final int INIT_OK = 100;
	private static final int NOT_PAID = 401;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "初始化成功" : "未付款，没有可用的计费服务 (" + code + ")";
	}

	/**
	 * Ignores the app id and key, which the real billing SDK keeps for its orders.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, new HashMap());
	}
}
