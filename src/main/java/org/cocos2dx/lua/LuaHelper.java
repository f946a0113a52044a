/*
 * Lazily created shared holder for three integer Lua function handles, which Java callbacks such
 * as WXEntryActivity read to call back into Lua. Each handle stays zero until its setter is
 * called.
 */
package org.cocos2dx.lua;

public class LuaHelper {
	public static LuaHelper luaHelper;
	private int luaFunction;
	private int wxLoginFunction;
	private int payFunction;

	public static LuaHelper getLuaHelper() {
		if (luaHelper == null) {
			luaHelper = new LuaHelper();
		}
		return luaHelper;
	}

	public LuaHelper() {
		luaFunction = 0;
		wxLoginFunction = 0;
		payFunction = 0;
	}

	public void setLuaFunction(int function) {
		luaFunction = function;
	}

	public int getLuaFunction() {
		return luaFunction;
	}

	public void setWxLoginFunction(int loginFunction) {
		wxLoginFunction = loginFunction;
	}

	public int getWxLoginFunction() {
		return wxLoginFunction;
	}

	public void setPayFunction(int payFunction) {
		this.payFunction = payFunction;
	}

	public int getPayFunction() {
		return payFunction;
	}
}
