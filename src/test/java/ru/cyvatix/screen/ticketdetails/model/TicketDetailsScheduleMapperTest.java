package ru.cyvatix.screen.ticketdetails.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.resources.ResourcesStringProvider;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalTime;

import ru.cyvatix.preferences.AppPreferencesImpl;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleItem;
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel;
import ru.cyvatix.search.CurrencyPriceConverter;
import ru.cyvatix.search.PriceFormatter;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Job 12 (ticket details): the rows of the direct-flights schedule, other departures of the same
 * day with the price difference to the open ticket, in the user's currency (engine prices are in
 * rubles; the bundled dollar rate is 75).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketDetailsScheduleMapperTest {

    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void rowsShowTheDifferenceAndWhetherTheFlightCanBeTaken() {
        Locale.setDefault(Locale.US);
        Application app = RuntimeEnvironment.getApplication();
        AppPreferencesImpl preferences = new AppPreferencesImpl(app, "schedule-test");
        preferences.getCurrency().set("usd");
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", "", false, false, false, "", null);
        CurrenciesRepository currencies = new CurrenciesRepository(app, preferences, buildInfo);
        DeviceDataProvider device = new DeviceDataProvider(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()));
        CurrencyRatesRepository rates = new CurrencyRatesRepository(device, app.getSharedPreferences("schedule-rates", 0));
        TicketDetailsScheduleMapper mapper = new TicketDetailsScheduleMapper(new CurrencyPriceConverter(currencies, rates),
                new PriceFormatter(currencies, new ResourcesStringProvider(app.getResources())));

        // (the test's fonts draw no currency sign, so the sign's stand-in, the code, is shown)
        assertEquals(new ScheduleItemViewModel("a", LocalTime.of(7, 5), "-USD20", ScheduleItemViewModel.ItemState.LOW_PRICE),
                mapper.toViewModel(item("a", 7, -1500, true)));
        assertEquals(new ScheduleItemViewModel("b", LocalTime.of(9, 5), "+USD50", ScheduleItemViewModel.ItemState.HIGH_PRICE),
                mapper.toViewModel(item("b", 9, 3750, true)));
        assertEquals(ScheduleItemViewModel.ItemState.SAME_PRICE, mapper.toViewModel(item("c", 12, 0, true)).getState());
        // a flight that can't be combined with the ticket is shown as unavailable, whatever it costs
        assertEquals(ScheduleItemViewModel.ItemState.UNAVAILABLE, mapper.toViewModel(item("d", 18, -750, false)).getState());
        // from a thousand on, the currency sign is left out
        assertEquals("+2,000", mapper.toViewModel(item("e", 21, 150000, true)).getPriceDiff());
    }

    private static TicketDetailsScheduleItem item(String id, int hour, long priceDiff, boolean combined) {
        return new TicketDetailsScheduleItem(id, TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND,
                LocalTime.of(hour, 5), priceDiff, combined);
    }
}
