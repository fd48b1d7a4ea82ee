/*
 * Boots the app under Robolectric and checks its Application class and first log line. It then
 * drives GameActivity through the full start-up lifecycle and checks the game view it shows and
 * the instance it registers.
 */
package com.normebex.wukongpao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// The application and the game screen start; also the README's start command.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startsTheApplicationThenTheGameScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SFApplication);
		// Index 0 means the onCreate line must be the first one logged under this tag.
		assertEquals("[SFApplication] onCreate", ShadowLog.getLogsForTag("SFApplication").get(0).msg);

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		ViewGroup content = game.get().findViewById(android.R.id.content);
		// The stub engine activity sets the view from onCreateView as the content itself, so that
		// view is child 0.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(game.get(), GameActivity.getInst());

		// The test only checks that pause and resume run through without throwing.
		game.pause().resume();
	}
}
