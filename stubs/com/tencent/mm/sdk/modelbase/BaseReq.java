// Stand-in for the WeChat SDK (sign-in service, not rebuilt): a request from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
