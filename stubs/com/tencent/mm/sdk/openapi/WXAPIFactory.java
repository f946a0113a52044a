// Stand-in for the WeChat SDK (sign-in service, not rebuilt). WeChat's intents to the app carry
// the extra KEY_COMMAND, "resp" for a result (with BaseResp.KEY_ERR_CODE and SendAuth.Resp.KEY_CODE)
// or "req" for a request.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
	public static final String KEY_COMMAND = "wx_command";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				// Always true here, ignoring the id; the SDK's registerApp can return false.
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Bundle extras = intent == null ? null : intent.getExtras();
				String command = extras == null ? null : extras.getString(KEY_COMMAND);
				if ("resp".equals(command)) {
					handler.onResp(new SendAuth.Resp(extras));
				} else if ("req".equals(command)) {
					handler.onReq(new BaseReq());
				} else {
					return false;
				}
				return true;
			}
		};
	}
}
