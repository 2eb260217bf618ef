/*
 * Builds PresetDataStore from VIEW intents and checks whether it extracts origin, destination and
 * currency; no app graph is involved, so a plain Application runs the test.
 */
package ru.cyvatix.launch_features.presetdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Preset data on first launch, off for the SDK build: what InitialFragment takes from
 * the launching intent of an ad link, only a Thai-language link with a currency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetDataStoreTest {

    @Test
    public void aThaiAdLinkWithACurrencyPresetsTheSearchAndCurrency() {
        // Scheme, host and language are upper-case here, so matching ignores case; origin and
        // destination come back upper-cased while the currency keeps the link's lower case.
        PresetDataStore store = new PresetDataStore(view("IXDELIA://Facebook?language=TH&currency=thb&origin=bkk&destination=hkt"));

        assertTrue(store.hasValidPresetData());
        assertEquals("BKK", store.getPresetData().getOrigin());
        assertEquals("HKT", store.getPresetData().getDestination());
        assertEquals("thb", store.getPresetData().getCurrency());
    }

    @Test
    public void otherLinksPresetNothing() {
        // Each link breaks one condition in turn: a non-Thai language, no currency, another host,
        // a web scheme; then an intent without data, then no intent at all.
        assertNoPreset(view("ixdelia://facebook?language=en&currency=thb&origin=BKK"));
        assertNoPreset(view("ixdelia://facebook?language=th&origin=BKK"));
        assertNoPreset(view("ixdelia://google?language=th&currency=thb"));
        assertNoPreset(view("https://facebook.com/?language=th&currency=thb"));
        assertNoPreset(new Intent(Intent.ACTION_MAIN));
        assertNoPreset(null);
    }

    private static void assertNoPreset(Intent intent) {
        PresetDataStore store = new PresetDataStore(intent);
        assertFalse(store.hasValidPresetData());
        // A store without valid preset data also returns null for the data, not an empty object.
        assertNull(store.getPresetData());
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
