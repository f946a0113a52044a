// Stand-in for the WeChat SDK (sign-in service, not rebuilt): a result from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	/** Extra of a result intent that holds errCode. */
	public static final String KEY_ERR_CODE = "wx_errCode";
	public int errCode;
}
