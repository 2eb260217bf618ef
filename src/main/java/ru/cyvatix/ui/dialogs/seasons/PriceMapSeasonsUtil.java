/*
 * Turns price-map date intervals, given as "yyyy-MM-dd" strings, into display labels.
 * getCustomGroupName and getCustomSeasonName both switch on the same three group ids, 84, 85 and
 * 86. Ids 84, 85 and 86 select a season label, a weekend range and a month with year. The
 * formatters and the seasons array are static, so every caller shares them. The season names are
 * read from application resources the first time they are needed.
 */
package ru.cyvatix.ui.dialogs.seasons;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.cyvatix.base.R;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.repositories.pricemap.PriceMapDateInterval;
import ru.cyvatix.utils.StringUtils;

public class PriceMapSeasonsUtil {

	/**
	 * Starts null and is filled by getSeasons on first use; after that it is reused and never
	 * reloaded.
	 */
	public static String[] seasons;

	/**
	 * Every parse goes through this pattern; the other four formatters only render the Date it
	 * produces.
	 */
	public static SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static SimpleDateFormat fridayDateFormat = new SimpleDateFormat("d", Locale.getDefault());
	public static SimpleDateFormat sundayDateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
	public static SimpleDateFormat monthDateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
	public static SimpleDateFormat exactDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

	/**
	 * Only ids 84, 85 and 86 return a label; any other id throws a RuntimeException. A null
	 * groupId fails while being unboxed for the switch.
	 */
	public static String getCustomGroupName(Context context, Integer groupId) {
		switch (groupId) {
			case 84:
				return context.getString(R.string.price_map_label_season);
			case 85:
				return context.getString(R.string.price_map_filters_weekend);
			case 86:
				return context.getString(R.string.label_month);
		}
		throw new RuntimeException("Wrong group id.");
	}

	/**
	 * Dispatches on the same ids as getCustomGroupName. 84 uses only the depart date, 85 uses both
	 * dates and 86 uses only the depart date; any other group throws.
	 */
	public static String getCustomSeasonName(PriceMapDateInterval item) {
		switch (item.getGroup()) {
			case 84:
				return getSeasonName(item.getDepartDate());
			case 85:
				return getWeekendName(item.getDepartDate(), item.getReturnDate());
			case 86:
				return getMonthWithYear(item.getDepartDate());

		}
		throw new RuntimeException("Wrong group id.");
	}

	/**
	 * Re-renders a server date as day, full month name and year, and returns an empty string if
	 * the input does not parse.
	 */
	public static String getExactDateName(String date) {
		try {
			return exactDateFormat.format(serverDateFormat.parse(date));
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * If a date fails to parse, its side stays empty but the dash is still added, so two bad
	 * inputs yield just the separator with its spaces.
	 */
	public static String getWeekendName(String startDate, String endDate) {
		String friday = "";
		String sunday = "";
		try {
			friday = fridayDateFormat.format(serverDateFormat.parse(startDate));
			sunday = sundayDateFormat.format(serverDateFormat.parse(endDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return friday + " \u2013 " + sunday; //NoI18N
	}

	public static String getMonthWithYear(String date) {
		try {
			return StringUtils.capitalizeFirstLetter(monthDateFormat.format(serverDateFormat.parse(date)));
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * If parsing fails, the calendar keeps the current time from Calendar.getInstance(), so the
	 * label reflects the present month and year. No case is left unhandled, because the four
	 * three-month groups cover all twelve months.
	 */
	public static String getSeasonName(String startDate) {
		Calendar calendar = Calendar.getInstance();
		String[] seasons = getSeasons();
		String result = "";
		try {
			calendar.setTime(serverDateFormat.parse(startDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int month = calendar.get(Calendar.MONTH);
		switch (month) {
			case Calendar.DECEMBER:
			case Calendar.JANUARY:
			case Calendar.FEBRUARY:
				// Winter spans two years and is labelled from the start date's year. A January or
				// February start in year Y therefore also reads "seasons[0] Y – Y+1", not "Y-1 –
				// Y".
				int year = calendar.get(Calendar.YEAR);
				result = seasons[0] + " " + year + " \u2013 " + (year + 1); //NoI18N
				break;
			case Calendar.MARCH:
			case Calendar.APRIL:
			case Calendar.MAY:
				result = seasons[1] + " " + calendar.get(Calendar.YEAR);
				break;
			case Calendar.JUNE:
			case Calendar.JULY:
			case Calendar.AUGUST:
				result = seasons[2] + " " + calendar.get(Calendar.YEAR);
				break;
			case Calendar.SEPTEMBER:
			case Calendar.OCTOBER:
			case Calendar.NOVEMBER:
				result = seasons[3] + " " + calendar.get(Calendar.YEAR);
				break;
		}
		return result;
	}

	/**
	 * The code indexes entries 0 to 3, so the R.array.seasons resource must hold at least four
	 * names, in winter, spring, summer, autumn order.
	 */
	public static String[] getSeasons() {
		if (seasons == null) {
			seasons = CyvatixDependencies.Companion.get().application()
					.getResources().getStringArray(R.array.seasons);
		}
		return seasons;
	}
}
