/*
 * Bundles the settings a MonthView is built with into one object whose fields are all final and
 * set once by its single constructor, so it can be passed around in place of nine separate
 * arguments.
 */
package ru.cyvatix.screen.calendar.view;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthViewOptions {
    public final MonthView.Listener listener;
    /**
     * Stored by reference: Calendar is mutable, so later changes made through the caller's object
     * show up in these options too.
     */
    public final Calendar today;
    public final int rowHeight;
    public final int dayBackgroundResId;
    public final int dayTextColorResId;
    public final int titleTextColor;

    /**
     * The list is kept as passed, not copied, so it may be null or change after construction.
     */
    public final List<CalendarCellDecorator> decorators;
    public final Locale locale;

    public final boolean showPrices;

    public MonthViewOptions(MonthView.Listener listener, Calendar today,
                     int rowHeight,
                     int dayBackgroundResId, int dayTextColorResId,
                     int titleTextColor,
                     List<CalendarCellDecorator> decorators, Locale locale,
                     boolean showPrices) {
        this.listener = listener;
        this.today = today;
        this.rowHeight = rowHeight;
        this.dayBackgroundResId = dayBackgroundResId;
        this.dayTextColorResId = dayTextColorResId;
        this.titleTextColor = titleTextColor;
        this.decorators = decorators;
        this.locale = locale;
        this.showPrices = showPrices;
    }
}
