/*
 * Builds CurrenciesRepository and CurrenciesInteractor directly on a plain Application, each case
 * with its own named preferences file so no case reads another's stored currency. Detection reads
 * Locale.getDefault, so each test sets the default locale and tearDown restores the locale
 * captured when the instance was created. buildInfo supplies the AppBuildInfo that the repository
 * takes.
 */
package ru.cyvatix.screen.currencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.misc.Currency;
import ru.cyvatix.preferences.AppPreferencesImpl;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Currency setting: the currency the prices are shown in, detected from the device
 * locale on first start and then the user's pick, and the currency picker's list and search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrenciesInteractorTest {

    /**
     * Captured when the test instance is created, before either test changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void firstStartTakesTheLocaleCurrencyAndLaterKeepsTheUsersPick() {
        // With nothing stored yet, de_DE gives eur on the first detection.
        Locale.setDefault(new Locale("de", "DE"));
        AppPreferencesImpl preferences = new AppPreferencesImpl(app, "currencies-test-1");
        CurrenciesRepository repository = new CurrenciesRepository(app, preferences, buildInfo());

        repository.detectCurrentCurrency();
        assertEquals("eur", repository.getCurrentCurrencyCode());
        // The symbol comes from the detected currency's entry.
        assertEquals("\u20ac", repository.getCurrentCurrency().getSymbol());

        // On the next detection a stored pick wins over the locale; stored as "KZT", it reads back
        // as "kzt".
        preferences.getCurrency().set("KZT");
        repository.detectCurrentCurrency();
        assertEquals("kzt", repository.getCurrentCurrency().getCode());

        // a locale without a country falls back to dollars
        Locale.setDefault(new Locale("en"));
        // A new preferences file, so nothing is stored and detection falls back to the locale.
        AppPreferencesImpl fresh = new AppPreferencesImpl(app, "currencies-test-2");
        CurrenciesRepository noCountry = new CurrenciesRepository(app, fresh, buildInfo());
        noCountry.detectCurrentCurrency();
        assertEquals("usd", noCountry.getCurrentCurrencyCode());
    }

    @Test
    public void pickerListsSearchesAndOffersTheRegionCurrency() {
        Locale.setDefault(new Locale("kk", "KZ"));
        AppPreferencesImpl preferences = new AppPreferencesImpl(app, "currencies-test-3");
        CurrenciesRepository repository = new CurrenciesRepository(app, preferences, buildInfo());
        // The region supplier returns "RU", yet getUserRegionCurrency is expected to give kzt
        // below, matching the kk_KZ default locale.
        LocaleRepository locale = new LocaleRepository(app, preferences, () -> "RU", new RegionProvider(app));
        CurrenciesInteractor interactor = new CurrenciesInteractor(repository, locale);

        // The full list holds 157 currencies.
        assertEquals(157, interactor.getAllCurrencies().blockingGet().size());
        // The defaults are exactly usd then eur, in that order.
        assertEquals("[usd, eur]", codes(interactor.getDefaultCurrencies().blockingGet()).toString());
        // by code or by name, in any case
        assertTrue(codes(interactor.searchCurrencies("EU").blockingGet()).contains("eur"));
        // A name search for "tenge" matches only kzt.
        assertEquals("[kzt]", codes(interactor.searchCurrencies("tenge").blockingGet()).toString());
        assertEquals("kzt", interactor.getUserRegionCurrency().blockingGet().getCode());
        // An unknown code gives an empty result, not an error.
        assertTrue(interactor.getCurrencyByCode("xyz").isEmpty().blockingGet());
        // the ruble's text where its sign can't be drawn, as this build type writes it
        assertEquals("\u0420\u0423\u0411", repository.getCurrencies().get("rub").getAlternativeSymbol());
    }

    /**
     * Keeps the collection's iteration order, so the list assertions depend on the order the
     * interactor returns.
     */
    private static List<String> codes(Collection<Currency> currencies) {
        List<String> codes = new ArrayList<>();
        for (Currency currency : currencies) {
            codes.add(currency.getCode());
        }
        return codes;
    }

    /**
     * A new instance on each call, so every repository gets its own.
     */
    private static AppBuildInfo buildInfo() {
        return new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", "", false, false, false, "", null);
    }
}
