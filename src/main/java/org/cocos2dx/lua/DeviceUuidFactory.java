/*
 * Only the first call computes and saves an id. Every later call from any instance on the same app
 * reads the saved string back, so a later change of ANDROID_ID no longer changes the result.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device's udid for the game. Made once, from ANDROID_ID where the device has one, else at
 * random, and kept in the app's SharedPreferences so that it survives restarts.
 */
public class DeviceUuidFactory {
	private static final String PREFS_FILE = "device_id";
	private static final String PREFS_DEVICE_ID = "device_uuid";
	private final Context context;

	public DeviceUuidFactory(Context context) {
		this.context = context;
	}

	public UUID getDeviceUuid() {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		// A null default means an empty store takes the compute-and-save path below.
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		if (id != null) {
			return UUID.fromString(id);
		}
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// nameUUIDFromBytes makes a version-3 (MD5) UUID, so the same ANDROID_ID always maps to
		// the same UUID; for example, "a1b2c3" in DeviceTest always gives one fixed value.
		UUID uuid = androidId != null
				? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
				: UUID.randomUUID();
		// apply() writes to disk later but updates the in-memory preferences at once, so a second
		// call in the same process already finds the id.
		prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
		return uuid;
	}
}
