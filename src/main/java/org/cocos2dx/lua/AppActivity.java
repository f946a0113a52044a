/*
 * Records the application context in a static field each time the launcher activity is created, so
 * that code without a Context of its own can read it; contextApp stays null before the first
 * create.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The launcher activity. It keeps the app's context for Device and DeviceUuidFactory, and the
 * Lua share callback's handle, 0 until the game sets one.
 */
public class AppActivity extends Activity {
	public static Context contextApp;
	public static int shareFun = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is stored rather than the activity, so the static field never
		// keeps a destroyed activity alive.
		contextApp = getApplicationContext();
	}
}
