/*
 * Receives the MM purchase SDK's callbacks and turns each one into a Message on the supplied
 * Handler. The message's what field holds a result kind and its obj field holds a display string.
 * MMSDKHelper.m_payhandler acts on BILL_SUCCESS and BILL_FAILURE. Init, query and unsubscribe
 * messages reach the same handler, where they only clear its pending state.
 */
package com.normebex.wukongpao;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

class IAPListener implements OnPurchaseListener{
	private Handler m_handler;
	public IAPListener(   Handler payHandler) {
		m_handler = payHandler;
	}

 	// 订购结果
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Message message;
		String strFinishMsg = null;
		// Order, authorization and weak-network order codes all count as paid. Any other code
		// becomes BILL_FAILURE, with the SDK's reason text appended.
		if (code == MMSDKHelper.MM_PAYCODE_ORDER_OK
				|| code == MMSDKHelper.MM_PAYCODE_AUTH_OK
				|| code == MMSDKHelper.MM_PAYCODE_WEAK_ORDER_OK) {
			strFinishMsg = "购买成功";
			message = m_handler.obtainMessage(MMSDKHelper.BILL_SUCCESS);
		}else{
			strFinishMsg = "订购结果：" + Purchase.getReason(code);
			message = m_handler.obtainMessage(MMSDKHelper.BILL_FAILURE);
		}
		
		
		message.obj = strFinishMsg;
		message.sendToTarget();
	}

	/**
	 * 初始化结果
	 */
	@Override
	public void onInitFinish(int code) {
		String strFinishMsg = "初始化结果：" + Purchase.getReason(code);
		Message message = m_handler.obtainMessage(MMSDKHelper.INIT_FINISH);
		message.obj = strFinishMsg;
		message.sendToTarget();
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onAfterDownload() {
	}

	/**
	 * 查询结果
	 */
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		// Only the query-OK code gives the purchased text. The code itself is not forwarded, only
		// the string.
		Message message = m_handler.obtainMessage(MMSDKHelper.QUERY_FINISH);
		String strFinishMsg = null;
		if (code == MMSDKHelper.MM_PAYCODE_QUERY_OK) {
			strFinishMsg = "查询成功,该商品已购买";
		} else {
			strFinishMsg = "查询失败";
		}
		message.obj = strFinishMsg;
		message.sendToTarget();
	}

	/**
	 * 退订结果
	 */
	@Override
	public void onUnsubscribeFinish(int code) {
		String strFinishMsg = "退订结果：" + Purchase.getReason(code);
		Message message = m_handler.obtainMessage(MMSDKHelper.UNSUB_FINISH);
		message.obj = strFinishMsg;
		message.sendToTarget();
	}
}
