/*
 * Covers the game's calls other than buying, each on a freshly set-up GameActivity. Most of these
 * calls post work to the main looper, so each test idles it before checking the toast, dialog, log
 * line or login result. NativeLogin replaces SDKHelper.nativeSDKLoginResult and records the flag
 * it receives.
 */
package com.normebex.wukongpao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The native game's other calls: tips, help, login, keys and utilities.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameCallsTest.NativeLogin.class)
public class GameCallsTest {
	@Implements(SDKHelper.class)
	public static class NativeLogin {
		/**
		 * Boxed, so null means no login result was reported.
		 */
		static Boolean result;

		@Implementation
		protected static void nativeSDKLoginResult(boolean ok) {
			result = ok;
		}
	}

	@Before
	public void startGame() {
		Robolectric.buildActivity(GameActivity.class).setup();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTipsButNotTheBuyFailure() {
		m.showTips("购买失败，您的支持是我们前进的动力！");
		idle();
		// This exact text shows no toast at all, while other text is shown as given.
		assertEquals(0, ShadowToast.shownToastCount());
		m.showTips("金币不足");
		idle();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsHelp() {
		SDKHelper.ShowHelp();
		idle();
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("客服", shadowOf(help).getTitle().toString());
		assertEquals("客服QQ：123456789  游戏问题与客服联系", shadowOf(help).getMessage().toString());
		ImageView icon = help.findViewById(android.R.id.icon);
		// Ties the dialog icon to R.drawable.icon through the resource it was loaded from.
		assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void logsIn() {
		SDKHelper.Login();
		idle();
		assertEquals(Boolean.TRUE, NativeLogin.result);
	}

	@Test
	public void answersBackAndMenuKeys() {
		// onKeyDown must give the same answer as the MM helper, for back and for menu.
		assertEquals(MMSDKHelper.onKeyBack(), SDKHelper.onKeyDown(KeyEvent.KEYCODE_BACK));
		assertEquals(MMSDKHelper.onKeyMenu(), SDKHelper.onKeyDown(KeyEvent.KEYCODE_MENU));
	}

	@Test
	public void utilities() {
		String guid = MUtil.getRandomGuid();
		// 32 lowercase hex digits, and the next call must give a different value.
		assertTrue(guid.matches("[0-9a-f]{32}"));
		assertNotEquals(guid, MUtil.getRandomGuid());
		// The delta of 2 is in seconds: if the test's clock reads 100, results from 98 to 102
		// pass.
		assertEquals(System.currentTimeMillis() / 1000, MUtil.getCurrentUnixTime(), 2);
		m.registerName();
		assertEquals("registerName", ShadowLog.getLogsForTag("jni show").get(0).msg);
	}
}
