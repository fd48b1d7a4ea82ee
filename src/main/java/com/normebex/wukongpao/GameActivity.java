/*
 * Hosts the Cocos2d-x game. It loads the native "game" library when the class loads, records the
 * instance in a static field, and forwards creation, pause and resume to SDKHelper and the Umeng
 * game analytics agent. SDKHelper.onCreate runs after super.onCreate because it stores this
 * activity as the context that later payment dialogs and toasts use.
 */
package com.normebex.wukongpao;

import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity
{
    private static GameActivity gameActivity;
    
    public static GameActivity getInst() { return gameActivity; }
    
	static {
		System.loadLibrary("game");
	}
    
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		gameActivity = this;
    	
		SDKHelper.onCreate(this);
		
		UMGameAgent.setDebugMode( true );
		UMGameAgent.init(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
    @Override  
    protected void onPause() {  
    	super.onPause();  
    	SDKHelper.onPause();
    	UMGameAgent.onPause(this);
    }  
    @Override  
    protected void onResume() {  
    	super.onResume();  
    	SDKHelper.onResume();
    	UMGameAgent.onResume(this);
    }
}
