// Stand-in for the XG push SDK's receiver (the push service is not rebuilt). The service's
// broadcast to the app has the action ACTION and the extra "callback", which names the callback
// to run: register, unregister, setTag, deleteTag, text, clicked or showed. Its arguments come
// from the extras errorCode (int), tagName, token, content, customContent and actionType (long).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.tencent.android.tpush.action.PUSH";

	@Override
	public void onReceive(Context context, Intent intent) {
		int errorCode = intent.getIntExtra("errorCode", 0);
		String tagName = intent.getStringExtra("tagName");
		String customContent = intent.getStringExtra("customContent");
		switch (String.valueOf(intent.getStringExtra("callback"))) {
		case "register":
			onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra("token")));
			break;
		case "unregister":
			onUnregisterResult(context, errorCode);
			break;
		case "setTag":
			onSetTagResult(context, errorCode, tagName);
			break;
		case "deleteTag":
			onDeleteTagResult(context, errorCode, tagName);
			break;
		case "text":
			onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("content"), customContent));
			break;
		case "clicked":
			onNotifactionClickedResult(context,
					new XGPushClickedResult(intent.getLongExtra("actionType", 0), customContent));
			break;
		case "showed":
			onNotifactionShowedResult(context, new XGPushShowedResult());
			break;
		default:
			break;
		}
	}

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

	public abstract void onUnregisterResult(Context context, int errorCode);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);
}
