// Stand-in for the UC pay SDK: it logs the registered application and takes no payment.
package cn.uc.paysdk;

import android.app.Application;
import android.util.Log;

public class SDKCore {
	public static final String TAG = "SDKCore";

	public static void registerEnvironment(Application app) {
		Log.d(TAG, "registered " + app.getPackageName());
	}
}
