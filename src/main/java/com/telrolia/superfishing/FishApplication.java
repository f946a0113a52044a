/*
 * Registers the Application with SDKCore during process start, before any activity is created.
 */
package com.telrolia.superfishing;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

public class FishApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		SDKCore.registerEnvironment(this);
	}
}
