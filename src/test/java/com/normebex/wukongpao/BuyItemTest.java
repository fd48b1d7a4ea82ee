/*
 * Checks the buy call end to end. Each test starts GameActivity, makes the buy call and lets
 * posted work run on the main looper, then reads back which result code the game was told.
 * NativeGame replaces LTPayInterface.onResult and records each code. The billing stub answers
 * every order unpaid; PaidBilling, turned on for one test, answers paid instead.
 */
package com.normebex.wukongpao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.selvovex.pay.LTPayInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The native game buys through m.buyItem and hears back through LTPayInterface.onResult.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BuyItemTest.NativeGame.class)
public class BuyItemTest {
	@Implements(LTPayInterface.class)
	public static class NativeGame {
		/**
		 * Static, so it outlives each test; startGame clears it after setup, so codes reported
		 * while the activity starts are not counted.
		 */
		static final List<Integer> results = new ArrayList<>();

		@Implementation
		protected static void onResult(int code) {
			results.add(code);
		}
	}

	// Test-only: the billing answers paid.
	@Implements(Purchase.class)
	public static class PaidBilling {
		static String payCode;

		@Implementation
		protected void order(Context context, String payCode, OnPurchaseListener listener) {
			PaidBilling.payCode = payCode;
			// Answers synchronously, inside the order call, with the success code.
			listener.onBillingFinish(MMSDKHelper.MM_PAYCODE_ORDER_OK, new HashMap());
		}
	}

	@Before
	public void startGame() {
		Robolectric.buildActivity(GameActivity.class).setup();
		NativeGame.results.clear();
	}

	/**
	 * Idles first so posted work runs, then expects exactly one code and a progress dialog that
	 * was shown for the order and is closed again.
	 */
	private static void assertOrderEnded(int result) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(result), NativeGame.results);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		assertFalse(progress.isShowing());
	}

	@Test
	public void unpaidOrderFails() {
		m.buyItem("10000000000007", 1, "player", false);
		assertOrderEnded(0);
		// The stub reports 401, and its getReason text for that code begins with 未付款.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("订购结果：未付款"));
	}

	@Test
	public void unknownCodeFailsAtOnce() {
		m.buyItem("42", 1, "player", false);
		// Checked before idling, so the 0 must be reported within the call; afterwards no progress
		// dialog may have been opened.
		assertEquals(List.of(0), NativeGame.results);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	@Config(shadows = {NativeGame.class, PaidBilling.class})
	public void paidOrderSucceeds() {
		m.buyItem("10000000000007", 1, "player", false);
		assertOrderEnded(1);
		// The billing gets a different pay code than the one passed to the buy call.
		assertEquals("30000849812001", PaidBilling.payCode);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}
}
