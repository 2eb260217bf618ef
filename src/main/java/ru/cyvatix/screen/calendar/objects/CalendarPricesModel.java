/*
 * Keeps a per-month summary of calendar prices in four maps that share one string key built from
 * year and month. The caller fills a month with one setter per map, and the calendar view reads
 * the maps back with the getters. A month that was never set reads as a zero average and empty
 * date lists. isEmpty looks only at the averages map, so a model holding date lists but no
 * averages still counts as empty. clear() empties all four maps together.
 */
package ru.cyvatix.screen.calendar.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Minimum prices of the calendar, month by month: each month's average price and its days whose
 * price is below, above or about equal to that average. Months are keyed by month (0-11) and year.
 */
public class CalendarPricesModel {

    /**
     * All four maps use key(month, year), so the same month always hits the same entry in each
     * map, e.g. month 0 of 2024 is stored under "2024-0".
     */
    private final Map<String, Integer> averagePrices = new HashMap<>();
    private final Map<String, List<Date>> datesBelowAveragePrice = new HashMap<>();
    private final Map<String, List<Date>> datesAboveAveragePrice = new HashMap<>();
    private final Map<String, List<Date>> datesEqualsAveragePrice = new HashMap<>();

    public void setAveragePrice(int month, int year, int averagePrice) {
        averagePrices.put(key(month, year), averagePrice);
    }

    /**
     * Zero when the month has no prices.
     */
    public int getAveragePrice(int month, int year) {
        Integer price = averagePrices.get(key(month, year));
        return price == null ? 0 : price;
    }

    public void setDatesBelowAveragePrice(int month, int year, List<Date> dates) {
        // The setter copies the caller's list, so later changes to that list do not reach the
        // model; setting a month again replaces its list instead of adding to it.
        datesBelowAveragePrice.put(key(month, year), new ArrayList<>(dates));
    }

    public void setDatesAboveAveragePrice(int month, int year, List<Date> dates) {
        datesAboveAveragePrice.put(key(month, year), new ArrayList<>(dates));
    }

    public void setDatesEqualsAveragePrice(int month, int year, List<Date> dates) {
        datesEqualsAveragePrice.put(key(month, year), new ArrayList<>(dates));
    }

    public List<Date> getDatesBelowAveragePrice(int month, int year) {
        return get(datesBelowAveragePrice, month, year);
    }

    public List<Date> getDatesAboveAveragePrice(int month, int year) {
        return get(datesAboveAveragePrice, month, year);
    }

    public List<Date> getDatesEqualsAveragePrice(int month, int year) {
        return get(datesEqualsAveragePrice, month, year);
    }

    /**
     * Only the averages count here: date lists set without an average leave the model empty.
     */
    public boolean isEmpty() {
        return averagePrices.isEmpty();
    }

    public void clear() {
        averagePrices.clear();
        datesBelowAveragePrice.clear();
        datesAboveAveragePrice.clear();
        datesEqualsAveragePrice.clear();
    }

    /**
     * The getters hand back the stored list itself; a month never set gets a shared immutable
     * empty list.
     */
    private static List<Date> get(Map<String, List<Date>> map, int month, int year) {
        List<Date> dates = map.get(key(month, year));
        return dates == null ? Collections.<Date>emptyList() : dates;
    }

    /**
     * Month comes first in the parameters but second in the key; both orders must match for every
     * setter and getter.
     */
    private static String key(int month, int year) {
        return year + "-" + month;
    }
}
