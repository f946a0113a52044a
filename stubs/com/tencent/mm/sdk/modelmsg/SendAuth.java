// Stand-in for the WeChat SDK (sign-in service, not rebuilt): the result of a login or share.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
	public static class Resp extends BaseResp {
		/** Extra of a result intent that holds the auth code. */
		public static final String KEY_CODE = "wx_code";
		public String code;

		/** Reads errCode and code from a result intent's extras. */
		public Resp(Bundle bundle) {
			if (bundle != null) {
				errCode = bundle.getInt(KEY_ERR_CODE);
				code = bundle.getString(KEY_CODE);
			}
		}
	}
}
