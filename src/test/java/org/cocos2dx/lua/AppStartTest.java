/*
 * Checks app startup under Robolectric. The manifest's application class must be FishApplication,
 * which registers itself with SDKCore, as seen in that tag's first log line. The launcher intent
 * must resolve to AppActivity, which records the application context when set up.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.telrolia.superfishing.FishApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherIntentStartsAppActivity() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof FishApplication);
		// get(0) expects the registration to be the first SDKCore log line of this run's
		// application.
		assertEquals("registered com.telrolia.superfishing.uc",
				ShadowLog.getLogsForTag("SDKCore").get(0).msg);

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		// The activity class is taken from the resolved manifest entry rather than named, so the
		// test also checks which activity the manifest marks as launcher.
		Class<? extends Activity> activityClass =
				Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

		assertTrue(activity instanceof AppActivity);
		assertTrue(activity.isResumed());
		assertSame(app, AppActivity.contextApp);
	}
}
