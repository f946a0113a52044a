/*
 * Robolectric tests of how WXEntryActivity handles WeChat intents. A result goes to the Lua login
 * callback (handle 7), or to the share callback when AppActivity.shareFun is set. A request
 * reaches no callback, and in each of these cases the activity finishes. Lua calls are seen as
 * "handle:value" lines in the log of Cocos2dxLuaJavaBridge.
 */
package com.telrolia.superfishing.uc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.LuaHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Before
	public void resetCallbacks() {
		// These statics outlive a test, so each test starts with no share callback, a cleared
		// LuaHelper field and login handle 7 registered through getLuaHelper.
		AppActivity.shareFun = 0;
		LuaHelper.luaHelper = null;
		LuaHelper.getLuaHelper().setWxLoginFunction(7);
	}

	/** An intent as WeChat sends it; a null command carries nothing. */
	private static Intent fromWeChat(String command, int errCode, String code) {
		Intent intent = new Intent().setClassName("com.telrolia.superfishing.uc",
				WXEntryActivity.class.getName());
		// With no command extra, the WeChat API's handleIntent finds nothing to handle and returns
		// false.
		if (command != null) {
			intent.putExtra("wx_command", command).putExtra("wx_errCode", errCode).putExtra("wx_code", code);
		}
		return intent;
	}

	private static WXEntryActivity open(Intent intent) {
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	/** What the Lua bridge received, as "handle:value". */
	private static List<String> reachedLua() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void loginSendsAuthCodeToLoginCallback() {
		WXEntryActivity activity = open(fromWeChat("resp", 0, "AUTH42"));
		// The login callback gets the auth code, not the errCode.
		assertEquals(List.of("7:AUTH42"), reachedLua());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareSendsErrCodeToShareCallbackOnly() {
		AppActivity.shareFun = 9;
		WXEntryActivity activity = open(fromWeChat("resp", -2, "unused"));
		// With shareFun set to 9, the share handle gets the errCode as text (-2), and the login
		// handle 7 gets nothing.
		assertEquals(List.of("9:-2"), reachedLua());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void requestFromWeChatClosesWithoutCallingLua() {
		WXEntryActivity activity = open(fromWeChat("req", 0, null));
		assertEquals(List.of(), reachedLua());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resultSentToOpenActivityIsHandled() {
		ActivityController<WXEntryActivity> controller =
				Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(null, 0, null)).setup();
		// An intent without a command leaves the activity open, so the later result arrives
		// through onNewIntent rather than onCreate.
		assertFalse(controller.get().isFinishing());

		controller.newIntent(fromWeChat("resp", 0, "AUTH43"));
		assertEquals(List.of("7:AUTH43"), reachedLua());
		assertTrue(controller.get().isFinishing());
	}
}
