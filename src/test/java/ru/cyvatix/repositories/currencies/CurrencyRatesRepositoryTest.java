/*
 * Builds two repositories over the same SharedPreferences to show that rates saved through one are
 * read by the next, with the bundled rates as the fallback. Lookups are checked to ignore the case
 * of the currency code, and a code with no rate is checked to give null.
 */
package ru.cyvatix.repositories.currencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * The currency rates that prices are converted with: the bundled rates until the server's
 * (search results, pushes) are saved, and the saved ones from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyRatesRepositoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE);
    /**
     * Device data whose header builder adds no entries, built once and shared by both
     * repositories.
     */
    private final DeviceDataProvider device = new DeviceDataProvider(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()));

    @Test
    public void bundledRatesUntilServerRatesAreSavedThenTheSavedOnes() {
        CurrencyRatesRepository first = new CurrencyRatesRepository(device, preferences);
        assertEquals(Double.valueOf(75.0), first.getRateForCurrency("USD"));

        Map<String, Double> server = new HashMap<>();
        server.put("USD", 91.5);
        server.put("xts", 1.0E-4);
        // The server map mixes upper- and lower-case codes, which the lookups below read back in
        // the opposite case.
        first.updateCurrencyRates(server);

        // A new instance over the same preferences shows that the rates were written there rather
        // than only held by the first instance.
        CurrencyRatesRepository next = new CurrencyRatesRepository(device, preferences);
        assertEquals(Double.valueOf(91.5), next.getRateForCurrency("usd"));
        assertEquals(Double.valueOf(1.0E-4), next.getRateForCurrency("XTS"));
        // the bundled rates the server didn't send are kept
        assertEquals(Double.valueOf(20.436), next.getRateForCurrency("aed"));
        // A code in neither the bundled nor the saved rates gives null rather than zero.
        assertNull(next.getRateForCurrency("zzz"));
    }
}
