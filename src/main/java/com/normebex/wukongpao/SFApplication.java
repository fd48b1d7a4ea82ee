/*
 * Logs creation and runs SDKHelper.init once per process, before any activity starts.
 */
package com.normebex.wukongpao;

import android.app.Application;
import android.util.Log;

public class SFApplication extends Application {
	private static final String TAG = "SFApplication";
	
	@Override
    public void onCreate() {
		Log.d(TAG, "[SFApplication] onCreate");
		super.onCreate();
		
		SDKHelper.init(this);
    }
}
