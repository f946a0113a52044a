/*
 * Receives WeChat SDK callbacks, passes the result to Lua on the Cocos2d-x GL thread, and then
 * closes itself. onCreate and onNewIntent hand the launching intent to the API object, which calls
 * back into onReq or onResp. A nonzero AppActivity.shareFun means a share is pending, so the
 * response's error code goes to that Lua function. Otherwise the response is treated as a login,
 * and its auth code goes to the function handle stored in LuaHelper.
 */
package com.telrolia.superfishing.uc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.LuaHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public static LuaHelper luaHelper;
	
	private IWXAPI api;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);

	}


	private void handleIntent(Intent data) {
		final SendAuth.Resp resp = new SendAuth.Resp(data.getExtras());
		if(AppActivity.shareFun!=0){
			Cocos2dxHelper.runOnGLThread(new Runnable() {

				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AppActivity.shareFun, resp.errCode+"");
				}
			});
		}else{
				luaHelper = LuaHelper.getLuaHelper();
				final String code = resp.code;

				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHelper.getWxLoginFunction(),code);
					}
				});
	}
		finish();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest callback intent, because a reused
		// activity receives it here instead of in onCreate.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(final BaseResp resp) {
		if(AppActivity.shareFun!=0){
			Cocos2dxHelper.runOnGLThread(new Runnable() {
				
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AppActivity.shareFun, resp.errCode+"");
				}
			});
		}else{
			luaHelper = LuaHelper.getLuaHelper();
			// The cast requires any response reaching this branch to be a SendAuth.Resp; any other
			// response type throws ClassCastException here.
			final String code = ((SendAuth.Resp) resp).code;

			Cocos2dxHelper.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHelper.getWxLoginFunction(),code);
				}
			});
	}
		finish();
	}
}
