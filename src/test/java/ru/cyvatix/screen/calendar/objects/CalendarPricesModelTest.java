/*
 * Checks that CalendarPricesModel keeps an average price and the dates below and above it for each
 * month, keyed by both month number and year. A month that was never set reads as 0 and an empty
 * list, not null, and clear empties the model.
 */
package ru.cyvatix.screen.calendar.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class CalendarPricesModelTest {

    @Test
    public void keepsPricesPerMonthAndYear() {
        CalendarPricesModel model = new CalendarPricesModel();
        List<Date> cheap = Arrays.asList(new Date(1000L), new Date(2000L));
        model.setAveragePrice(0, 2027, 5000);
        model.setDatesBelowAveragePrice(0, 2027, cheap);
        // Month 0 is set for two years, and the 2028 value does not overwrite the 2027 one.
        model.setAveragePrice(0, 2028, 7000);

        assertEquals(5000, model.getAveragePrice(0, 2027));
        assertEquals(7000, model.getAveragePrice(0, 2028));
        assertEquals(cheap, model.getDatesBelowAveragePrice(0, 2027));
        // Another year's month of the same number is a different month
        assertTrue(model.getDatesBelowAveragePrice(0, 2028).isEmpty());
        assertFalse(model.isEmpty());
    }

    @Test
    public void unknownMonthHasNoPricesAndClearForgetsAll() {
        CalendarPricesModel model = new CalendarPricesModel();
        // An unset month gives 0 rather than failing.
        assertEquals(0, model.getAveragePrice(5, 2027));
        assertTrue(model.getDatesAboveAveragePrice(5, 2027).isEmpty());

        model.setAveragePrice(5, 2027, 100);
        model.setDatesAboveAveragePrice(5, 2027, Collections.singletonList(new Date(0L)));
        model.clear();

        // After clear, the model counts as empty again, and the month set before reads as unset.
        assertTrue(model.isEmpty());
        assertTrue(model.getDatesAboveAveragePrice(5, 2027).isEmpty());
    }
}
