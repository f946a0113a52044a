// Stand-in for the UC pay SDK: it keeps the registered application and takes no payment.
package cn.uc.paysdk;

import android.app.Application;
import android.util.Log;

public class SDKCore {
	public static final String TAG = "SDKCore";
	private static Application application;

	public static void registerEnvironment(Application app) {
		application = app;
		Log.d(TAG, "registered " + application.getPackageName());
	}
}
