/*
 * Picks out preset launch data from an incoming deep link. The constructor wraps the intent's link
 * in a `FacebookPresetData` and keeps it only if it has language "th" and a currency, so
 * `getPresetData()` returns either null or data that passes that check.
 */
package ru.cyvatix.launch_features.presetdata;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public class PresetDataStore {
	@Nullable
	public PresetDataInterface presetData;
	
	public PresetDataStore(@Nullable Intent intent) {
		presetData = new FacebookPresetData(getFacebookDeeplink(intent));
		// Invalid data is discarded, so `hasValidPresetData()` and a non-null `getPresetData()`
		// always agree.
		if (!hasValidData(presetData)) {
			presetData = null;
		}
	}
	
	@Nullable
	public final Uri getFacebookDeeplink(@Nullable Intent intent) {
		// The scheme and the host are both compared case-insensitively; a null intent, no data, or
		// a null host all give null.
		if (intent != null && intent.getData() != null
				&& intent.getScheme().equalsIgnoreCase("ixdelia")
				&& intent.getData().getHost() != null
				&& intent.getData().getHost().equalsIgnoreCase("facebook")) {
			return intent.getData();
		} else {
			return null;
		}
	}
	
	public boolean hasValidPresetData() {
		return hasValidData(presetData);
	}
	
	@Nullable
	public PresetDataInterface getPresetData() {
		return presetData;
	}
	
	public final boolean hasValidData(@Nullable PresetDataInterface data) {
		// Language must equal "th" ignoring case, and currency must be present; the currency's
		// value is not inspected.
		return data != null && data.getLanguage() != null && data.getLanguage().equalsIgnoreCase("th") && data.getCurrency() != null;
	}
}
