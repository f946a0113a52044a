/*
 * Tests Device's udid, app version and screen reports, and DeviceUuidFactory's rule that the first
 * computed id is kept even when ANDROID_ID changes.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContextWrapper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private Application app;

	@Before
	public void startApp() {
		// Device reads AppActivity.contextApp, which the launcher activity sets.
		Robolectric.setupActivity(AppActivity.class);
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void udidComesFromAndroidIdAndIsKept() {
		// Device's own factory is built once per run from the first test's context, so the rule
		// is checked on factories for this test's context.
		String udid = Device.udid();
		// A second call must give the same string, and that string must be in canonical UUID form.
		assertEquals(udid, UUID.fromString(Device.udid()).toString());

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		UUID first = new DeviceUuidFactory(app).getDeviceUuid();
		// The expected value is the name-based UUID of the same UTF-8 bytes that the factory
		// hashes.
		assertEquals(UUID.nameUUIDFromBytes("a1b2c3".getBytes(StandardCharsets.UTF_8)), first);

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff");
		// A changed ANDROID_ID gives the same id, because this factory reads back the UUID the
		// previous call saved.
		assertEquals(first, new DeviceUuidFactory(app).getDeviceUuid());
	}

	@Test
	public void appVersionIsVersionNameOrFallback() {
		assertEquals("1.0", Device.app_version());

		// A context whose package name is not installed makes the version lookup fail, so Device
		// returns its fallback text. The next test's @Before sets contextApp again by creating
		// AppActivity.
		AppActivity.contextApp = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "no.such.package";
			}
		};
		assertEquals("android 未知版本", Device.app_version());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void screenGivesPixelSize() {
		assertEquals("{w:720,h:1280}", Device.screen());
	}
}
