// Stand-in for China Mobile MM billing's listener, which is not served: the callbacks IAPListener implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onBillingFinish(int code, HashMap info);

	void onInitFinish(int code);

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onQueryFinish(int code, HashMap info);

	void onUnsubscribeFinish(int code);
}
