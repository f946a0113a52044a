/*
 * Drives MessageReceiver through the push receiver's broadcast handling. push() builds the
 * broadcast the push service would send, with a callback name and key/value extras. It delivers
 * that broadcast and idles the main looper so the handler has run before the asserts. Results are
 * read from the lines MessageReceiver logs under its LogTag, and in one test from the broadcast it
 * resends with the custom content.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sends a broadcast as the push service does and lets the app handle it. */
	private void push(String callback, Object... extras) {
		Intent intent = new Intent("com.tencent.android.tpush.action.PUSH").putExtra("callback", callback);
		// Extras come as name/value pairs, and the value's runtime type picks the putExtra
		// overload. errorCode is read with getIntExtra and actionType with getLongExtra, and an
		// extra of the wrong type would read as the default 0.
		for (int i = 0; i < extras.length; i += 2) {
			Object value = extras[i + 1];
			if (value instanceof Integer) {
				intent.putExtra((String) extras[i], (Integer) value);
			} else if (value instanceof Long) {
				intent.putExtra((String) extras[i], (Long) value);
			} else {
				// Any other value is cast to String, so only Integer, Long and String values may
				// be passed.
				intent.putExtra((String) extras[i], (String) value);
			}
		}
		app.sendBroadcast(intent);
		// sendBroadcast only queues delivery, and idling the main looper runs onReceive now.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logged() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MessageReceiver.LogTag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void textMessageIsRebroadcastToApp() {
		List<String> received = new ArrayList<>();
		// Catches the app-wide rebroadcast MessageReceiver sends for each text message, which
		// carries customContent in the extra "msg".
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent.getStringExtra("msg"));
			}
		}, new IntentFilter("org.cocos2dx.lua.activity.RECEIVE"), Context.RECEIVER_EXPORTED);

		push("text", "content", "hello", "customContent", "{\"key\":\"gift\"}");
		// Content that is not JSON is still rebroadcast unchanged but logs no custom value, so
		// only the first message yields a "get custom value" line.
		push("text", "content", "bad", "customContent", "{not json");

		assertEquals(List.of("{\"key\":\"gift\"}", "{not json"), received);
		assertEquals(List.of("get custom value:gift",
				"收到消息:XGPushTextMessage [content=hello, customContent={\"key\":\"gift\"}]",
				"收到消息:XGPushTextMessage [content=bad, customContent={not json]"), logged());
	}

	@Test
	public void resultsLogSuccessOrFailureByErrorCode() {
		// Each callback runs once with errorCode 0 and once with a non-zero code; only 0 gives the
		// success text, and the other codes are appended to the failure text.
		push("register", "errorCode", 0, "token", "tok1");
		push("register", "errorCode", 5, "token", "tok2");
		push("unregister", "errorCode", 0);
		push("unregister", "errorCode", 6);
		push("setTag", "errorCode", 0, "tagName", "vip");
		push("setTag", "errorCode", 7, "tagName", "vip");
		push("deleteTag", "errorCode", 0, "tagName", "vip");
		push("deleteTag", "errorCode", 8, "tagName", "vip");

		assertEquals(List.of("XGPushRegisterResult [token=tok1]注册成功",
				"XGPushRegisterResult [token=tok2]注册失败，错误码：5",
				"反注册成功", "反注册失败6",
				"\"vip\"设置成功", "\"vip\"设置失败,错误码：7",
				"\"vip\"删除成功", "\"vip\"删除失败,错误码：8"), logged());
	}

	@Test
	public void notificationClickOrClearIsLogged() {
		push("clicked", "actionType", 0L, "customContent", "{\"key\":\"room\"}");
		// actionType 0 is logged as opened and 2 as cleared. Without customContent no custom value
		// line appears, and "showed" logs nothing at all.
		push("clicked", "actionType", 2L);
		push("showed");

		assertEquals(List.of("get custom value:room",
				"通知被打开 :XGPushClickedResult [actionType=0, customContent={\"key\":\"room\"}]",
				"通知被清除 :XGPushClickedResult [actionType=2, customContent=null]"), logged());
	}

	@Test
	public void nullContextOrMessageEndsWithoutLog() {
		// Calls the handlers directly, bypassing onReceive, to pass a null context or message,
		// which a broadcast here cannot produce.
		MessageReceiver receiver = new MessageReceiver();
		receiver.onRegisterResult(null, 0, new XGPushRegisterResult("tok"));
		receiver.onRegisterResult(app, 0, null);
		receiver.onUnregisterResult(null, 0);
		receiver.onSetTagResult(null, 0, "vip");
		receiver.onDeleteTagResult(null, 0, "vip");
		receiver.onNotifactionClickedResult(null, new XGPushClickedResult(0, null));
		receiver.onNotifactionClickedResult(app, null);

		// Every handler must return before logging when its context or message is null.
		assertEquals(List.of(), logged());
	}
}
