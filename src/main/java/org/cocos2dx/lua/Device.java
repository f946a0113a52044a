/*
 * Static helpers that return device and app details as strings, read from build fields and from
 * the context held in AppActivity.contextApp. The UUID factory is built when the class first
 * loads, so AppActivity.contextApp must be set before any method here is called.
 */
package org.cocos2dx.lua;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

public class Device {

	static DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(AppActivity.contextApp);
	public static String udid() {
		return deviceUuidFactory.getDeviceUuid().toString();
	}
	public static String factory() {
		return Build.MANUFACTURER;
		
	}
	public static String phone_type() {
		return Build.MODEL;
		
	}
	
	public static String system_version() {
		return "android_" + Build.VERSION.RELEASE;
		
	}
	public static String app_version() {
		String version = "";
		try {
			version = getVersionName();
		} catch (Exception e) {
			// A failed package lookup yields a fixed "unknown version" string instead of
			// propagating, so callers never see the exception.
			version = "android 未知版本";
			e.printStackTrace();
		}
		return version;
	}
	public static String screen() {
		DisplayMetrics dm = AppActivity.contextApp.getResources().getDisplayMetrics();
		// For example, a 1080 by 1920 display gives {w:1080,h:1920}.
		return  String.format("{w:%d,h:%d}", dm.widthPixels, dm.heightPixels);
	}
	public static String net_type() {
		return "未知";        
	}
	
	private static String getVersionName() throws Exception {
		// 获取packagemanager的实例
		PackageManager packageManager = AppActivity.contextApp.getPackageManager();
		// 按当前应用的包名查询，flags 为 0
		PackageInfo packInfo = packageManager.getPackageInfo(
				AppActivity.contextApp.getPackageName(), 0);
		return packInfo.versionName;
	}
}
