// Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua VM here. It logs what would
// reach Lua, so that a run can see it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static final String TAG = "Cocos2dxLuaJavaBridge";

	/** Logs the Lua function's handle and the value it would be called with; returns 0. */
	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		// The engine's method is native and returns the Lua function's result.
		Log.d(TAG, luaFunctionId + ":" + value);
		return 0;
	}
}
