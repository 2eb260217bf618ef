/*
 * Checks three pieces of the price-chart screen. withNewDates builds a new search from the dates
 * picked. toSelectionState turns chart parameters into the first selection. PriceChartColumnMapper
 * lays prices out as one column per day for 365 days from today. Each test runs with the default
 * time zone set to UTC, and the saved zone is restored afterwards.
 */
package ru.cyvatix.screen.pricechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cyvatix.common.ui.widget.barchart.BarchartView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.threeten.bp.LocalDate;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.screen.pricechart.chart.PriceChartColumnMapper;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.screen.pricechart.model.PriceChartParamsConverterKt;
import ru.cyvatix.screen.pricechart.model.PriceChartSource;
import ru.cyvatix.screen.pricechart.viewmodel.SelectionState;

/**
 * The price chart: a year of daily columns from the min prices, with each month's cheapest day
 * marked, and the dates picked on it turned into a new search.
 */
public class PriceChartTest {

    /**
     * The default zone is saved when the instance is created, so tearDown can restore it. Setting
     * the default zone is global to the JVM and would otherwise leak into other tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // the app loads the zone rules from threetenabp's assets (AndroidThreeTen.init), which
        // the test resources lack; UTC needs no rules
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void datesPickedOnTheChartReplaceTheSearchRoute() {
        // A multi-city search, MOW to LED to AER, with two adults and currency eur.
        SearchParams search = new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20").addSegment("LED", "AER", "2027-01-25")
                .passengers(new Passengers(2, 1, 0)).currency("eur").build();

        // Only the first segment's cities are kept: the round trip becomes MOW to LED out and LED
        // to MOW back, and the LED to AER leg is dropped.
        SearchParams roundTrip = PriceChartParamsConverterKt.withNewDates(search, LocalDate.of(2027, 2, 1), LocalDate.of(2027, 2, 5));
        // A null return date gives a one-way search with a single segment.
        SearchParams oneWay = PriceChartParamsConverterKt.withNewDates(search, LocalDate.of(2027, 2, 1), null);

        assertEquals(2, roundTrip.getSegments().size());
        assertSegment("MOW", "LED", "2027-02-01", roundTrip.getSegments().get(0));
        assertSegment("LED", "MOW", "2027-02-05", roundTrip.getSegments().get(1));
        // Passengers and currency are carried over into the new search.
        assertEquals(2, roundTrip.getPassengers().getAdults());
        assertEquals("eur", roundTrip.getCurrency());
        assertEquals(1, oneWay.getSegments().size());
        // the original search is left as it was
        assertSegment("LED", "AER", "2027-01-25", search.getSegments().get(1));
    }

    @Test
    public void roundTripWithoutAReturnDateSelectsThreeDaysLater() {
        LocalDate departure = LocalDate.of(2027, 5, 10);

        SelectionState roundTrip = PriceChartParamsConverterKt.toSelectionState(
                new PriceChartParams("MOW", "LED", departure, null, true, true, PriceChartSource.values()[0]));
        SelectionState oneWay = PriceChartParamsConverterKt.toSelectionState(
                new PriceChartParams("MOW", "LED", departure, LocalDate.of(2027, 5, 20), false, false, PriceChartSource.values()[0]));

        // A round trip with no return date gets three days added: 2027-05-10 becomes 2027-05-13.
        assertEquals(LocalDate.of(2027, 5, 13), roundTrip.getReturnDate());
        assertTrue(roundTrip.isDirect());
        // Here the return date passed in, 2027-05-20, ends up as null.
        assertNull(oneWay.getReturnDate());
    }

    @Test
    public void eachMonthsCheapestDayIsMarkedAndHeightsAreCapped() {
        LocalDate today = LocalDate.now();
        // Dates are built from today, so they stay inside the 365-day window. nextMonth is the
        // first day of the following month.
        LocalDate nextMonth = today.plusMonths(1).withDayOfMonth(1);
        Map<LocalDate, Float> prices = new HashMap<>();
        prices.put(nextMonth, 1000f);
        prices.put(nextMonth.plusDays(1), 3000f);
        // This is the only price in the month after, so it is that month's cheapest day and is
        // marked as well.
        prices.put(nextMonth.plusMonths(1), 2000f);

        List<BarchartView.Column> columns = new PriceChartColumnMapper().map(prices);

        // There is one column for every day from today, whether or not it has a price, and each
        // column's id is the ISO date.
        assertEquals(365, columns.size());
        assertEquals(today.toString(), columns.get(0).getId());
        BarchartView.Column cheapest = column(columns, nextMonth);
        BarchartView.Column dearer = column(columns, nextMonth.plusDays(1));
        assertTrue(cheapest.isAccent());
        assertFalse(dearer.isAccent());
        assertTrue(column(columns, nextMonth.plusMonths(1)).isAccent());
        // heights against min + average (1000 + 2000)
        assertEquals(1000f / 3000f, cheapest.getValue(), 1e-4);
        // The average of 1000, 3000 and 2000 is 2000, so the dearer day gets 3000 / (1000 + 2000)
        // = 1, the cap.
        assertEquals(1f, dearer.getValue(), 0f);
        // A day with no price gets height 0.
        assertEquals(0f, column(columns, nextMonth.plusDays(2)).getValue(), 0f);
    }

    /**
     * Finds a column by its ISO date id and fails the test if that day is not among the columns.
     */
    private static BarchartView.Column column(List<BarchartView.Column> columns, LocalDate date) {
        for (BarchartView.Column column : columns) {
            if (column.getId().equals(date.toString())) return column;
        }
        throw new AssertionError("no column " + date);
    }

    private static void assertSegment(String origin, String destination, String date, Segment segment) {
        // All three fields are joined into one string, so a failure shows the whole segment at
        // once.
        assertEquals(origin + " " + destination + " " + date, segment.getOrigin() + " " + segment.getDestination() + " " + segment.getDate());
    }
}
