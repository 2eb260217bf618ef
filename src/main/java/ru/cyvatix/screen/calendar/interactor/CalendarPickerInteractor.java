/*
 * Keeps the calendar picker's date state and sorts a month's minimum prices into below, equal and
 * above average groups. The constructor reads the search form's params once and the FAQ flag from
 * SharedPreferences, then increments a shown counter that clears the stored flag on first use.
 * Selected dates sit in one mutable list shared by the setters and preloadCalendarPrices. Price
 * loads resolve city codes for the first segment's origin and destination before building the
 * Single. They then map the result through putToCalendarModel, which writes the average and three
 * date lists into the model keyed by month and year.
 */
package ru.cyvatix.screen.calendar.interactor;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.BuildInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import ru.cyvatix.api.min_prices.object.DatePrice;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.DateUtils;

public class CalendarPickerInteractor {

	public final SharedPreferences preferences;
	public final MinPricesRepository minPricesRepository;
	public final SearchParamsStorage searchParamsStorage;
	/**
	 * Read once in the constructor. The price loaders and getPassengersCount use this snapshot
	 * rather than asking the storage again.
	 */
	public final SearchParams searchParams;
	public final PlacesRepository placesRepository;
	public final AppBuildInfo appBuildInfo;

	/**
	 * preloadCalendarPrices uses index 0 as its reference month. removeReturnDate treats index 1
	 * of a two-element list as the return date.
	 */
	public final List<Date> selectedDates = new ArrayList<>();
	public Date returnDate;
	public Date currentDate;
	public Date firstCalendarDate;
	public boolean showMinPricesFaq = false;
	public boolean returnEnabled;

	@Inject
	public CalendarPickerInteractor(SharedPreferences preferences,
							 MinPricesRepository minPricesRepository,
							 SearchParamsStorage searchParamsStorage,
							 PlacesRepository placesRepository,
							 AppBuildInfo appBuildInfo) {
		this.preferences = preferences;
		this.minPricesRepository = minPricesRepository;
		this.searchParamsStorage = searchParamsStorage;
		this.placesRepository = placesRepository;
		this.searchParams = searchParamsStorage.getSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource(), false);
		this.appBuildInfo = appBuildInfo;
		// Defaults to true when the key has never been written.
		this.showMinPricesFaq = this.preferences.getBoolean("show_calendar_faq", true);
		// Runs after the flag is read. On the first construction this instance still holds true,
		// while the stored flag becomes false for later instances.
		incrementFaqShownCount();
	}

	public boolean needToShowFaq(boolean showFaq) {
		return showFaq && showMinPricesFaq;
	}

	public boolean canShowPriceCalendarButton() {
		// getTripClass must return non-null here, since equals is called on it. The result is true
		// only for trip class "Y" outside SDK builds.
		return searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
				.getTripClass().equals("Y") &&
				appBuildInfo.getAppType() != BuildInfo.AppType.SDK;
	}

	public void setFaqWasShown() {
		preferences.edit().putBoolean("show_calendar_faq", false).apply();
	}

	@NonNull
	public List<Date> getSelectedDates() {
		return selectedDates;
	}

	/**
	 * Clears first, so null input leaves the list empty. Null entries are skipped and the rest are
	 * parsed in order.
	 */
	public void setSelectedDates(final List<String> dates) {
		selectedDates.clear();
		if (dates != null) {
			for (String currentDate : dates) {
				if (currentDate != null) {
					selectedDates.add(DateUtils.getDateFromServerFormat(currentDate));
				}
			}
		}
	}

	/**
	 * An index at or past the end appends, so setDate(5, d) on two dates puts d at index 2.
	 * Otherwise later non-null dates earlier than the new one are raised to it: [d10, d12] with
	 * setDate(0, d15) becomes [d15, d15].
	 */
	public void setDate(int index, Date selectedData) {
		final int selectedDateSize = selectedDates.size();
		if (index >= selectedDateSize) {
			selectedDates.add(selectedData);
		} else {
			selectedDates.set(index, selectedData);
			for (int i = index + 1; i < selectedDateSize; i++) {
				Date date = selectedDates.get(i);
				if (date != null && selectedData.after(date)) {
					selectedDates.set(i, selectedData);
				}
			}
		}
	}

	public void setFirstCalendarDate(@Nullable String service_data) {
		if (service_data != null) {
			this.firstCalendarDate = DateUtils.getDateFromServerFormat(service_data);
			fixFirstCalendarDate();
		}
	}

	/**
	 * Clamps firstCalendarDate to the last allowed day. The limit is recomputed from the current
	 * clock on each call.
	 */
	public final void fixFirstCalendarDate() {
		final Date lastCalendarDate = getLastCalendarDate();
		if (firstCalendarDate != null && firstCalendarDate.after(lastCalendarDate)) {
			firstCalendarDate = lastCalendarDate;
		}
	}

	@NonNull
	public Date getLastCalendarDate() {
		// One year ahead minus one day, in the default time zone.
		final Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, 1);
		calendar.add(Calendar.DATE, -1);
		return calendar.getTime();
	}

	@NonNull
	public Date getFirstCalendarDate() {
		// The GMT-11 fallback is computed on every call, even when a stored date exists.
		final Date defaultDate = DateUtils.getCurrentDateInGMTMinus11Timezone();
		return firstCalendarDate != null ? firstCalendarDate : defaultDate;
	}

	public void setFirstCalendarDate(@Nullable Date firstCalendarDate) {
		this.firstCalendarDate = firstCalendarDate;
		fixFirstCalendarDate();
	}

	public boolean isReturnEnabled() {
		return returnEnabled;
	}

	public void setReturnEnabled(boolean returnEnabled) {
		this.returnEnabled = returnEnabled;
	}

	public Single<CalendarPricesModel> loadDepartPricesForMonth(CalendarPricesModel calendarPricesModel, @NonNull Date month) {
		// Only the first segment is used; the search params must hold at least one.
		final Segment segment = searchParams.getSegments().get(0);
		final String originCityCode = placesRepository.getCityCodeForIataSync(segment.getOrigin());
		final String destinationCityCode = placesRepository.getCityCodeForIataSync(segment.getDestination());

		return minPricesRepository.getDepartPricesForMonth(originCityCode, destinationCityCode, true, month, null)
				.map(datePrice -> {
					// Mutates the caller's model and returns it, so the Single emits the very
					// object passed in.
					putToCalendarModel(calendarPricesModel, datePrice, month, 0);
					return calendarPricesModel;
				});
	}

	public Single<CalendarPricesModel> loadReturnPricesForMonth(CalendarPricesModel calendarPricesModel, @NonNull Date month) {
		final Segment segment = searchParams.getSegments().get(0);
		// The first segment's stored date, parsed from server format, is passed with the requested
		// month.
		final Date originalDate = DateUtils.getDateFromServerFormat(segment.getDate());
		final String originCityCode = placesRepository.getCityCodeForIataSync(segment.getOrigin());
		final String destinationCityCode = placesRepository.getCityCodeForIataSync(segment.getDestination());

		return minPricesRepository.getReturnPricesForMonth(originCityCode, destinationCityCode, false, originalDate, month)
				.map(datePrices -> {
					putToCalendarModel(calendarPricesModel, datePrices, month, 1);
					return calendarPricesModel;
				});
	}

	/**
	 * A type of 0 reads cached depart prices; any other value reads cached return prices. Nothing
	 * changes when no date is selected or the cache returns null.
	 */
	public void preloadCalendarPrices(CalendarPricesModel calendarPricesModel, int type) {
		if (!selectedDates.isEmpty()) {
			final Date referenceDate = selectedDates.get(0);
			List<DatePrice> datePrices;
			if (type == 0) {
				datePrices = minPricesRepository.getDepartPricesForMonthFromCache(referenceDate);
			} else {
				datePrices = minPricesRepository.getReturnPricesForMonthFromCache(referenceDate);
			}
			if (datePrices != null) {
				putToCalendarModel(calendarPricesModel, datePrices, referenceDate, type);
			}
		}
	}

	public Date getReturnDate() {
		return returnDate;
	}

	/**
	 * Null keeps the previous return date rather than clearing it.
	 */
	public void setReturnDate(String returnDateString) {
		if (returnDateString == null) {
			return;
		}
		returnDate = DateUtils.getDateFromServerFormat(returnDateString);
	}

	public void selectDate(Date date) {
		selectedDates.add(date);
	}

	public void removeReturnDate() {
		// Acts only with exactly two dates; one date, or three or more, leaves the list unchanged.
		if (selectedDates.size() == 2) {
			selectedDates.remove(1);
		}
	}

	public Date getCurrentDate() {
		return currentDate;
	}

	/**
	 * Null keeps the previous value.
	 */
	public void setCurrentDate(String currentDateString) {
		if (currentDateString == null) {
			return;
		}
		currentDate = DateUtils.getDateFromServerFormat(currentDateString);
	}

	/**
	 * Only type 1 uses return dates; any other type uses depart dates. Example: prices 9000, 10000
	 * and 11000 average to 10000 with delta 0.07, giving a band of 9300 to 10700. So 9000 is
	 * below, 10000 equal and 11000 above.
	 */
	public final CalendarPricesModel putToCalendarModel(CalendarPricesModel calendarPricesModel, List<DatePrice> datePrices, @NonNull Date month, int type) {
		final Calendar dateCalendar = new GregorianCalendar();
		dateCalendar.setTime(month);
		// Calendar.MONTH is zero-based, so January is stored under 0.
		final int rough = dateCalendar.get(Calendar.MONTH);
		final int year = dateCalendar.get(Calendar.YEAR);

		final List<Date> belowAverageDates = new ArrayList<>();
		final List<Date> aboveAverageDates = new ArrayList<>();
		final List<Date> equalToAverageDates = new ArrayList<>();

		final int averagePrice = calculateAveragePrice(datePrices);
		final float delta = getPriceEqualsDeltaByAveragePrice(averagePrice);
		calendarPricesModel.setAveragePrice(rough, year, averagePrice);
		for (DatePrice datePrice : datePrices) {
			final Date date;
			if (type == 1) {
				date = datePrice.getReturnDate();
			} else {
				date = datePrice.getDepartDate();
			}
			// Prices within the delta share of the average count as average
			if (datePrice.getPrice() < averagePrice - averagePrice * delta) {
				belowAverageDates.add(date);
			} else if (datePrice.getPrice() > averagePrice + averagePrice * delta) {
				aboveAverageDates.add(date);
			} else {
				equalToAverageDates.add(date);
			}
		}
		calendarPricesModel.setDatesBelowAveragePrice(rough, year, belowAverageDates);
		calendarPricesModel.setDatesAboveAveragePrice(rough, year, aboveAverageDates);
		calendarPricesModel.setDatesEqualsAveragePrice(rough, year, equalToAverageDates);
		return calendarPricesModel;
	}

	/**
	 * Integer division truncates: 100 and 101 sum to 201, and 201 / 2 gives 100. An empty list
	 * returns 0 instead of dividing by zero.
	 */
	public final int calculateAveragePrice(List<DatePrice> datePrices) {
		if (datePrices.isEmpty()) {
			return 0;
		}
		int averagePrice = 0;
		for (DatePrice datePrice : datePrices) {
			averagePrice += datePrice.getPrice();
		}

		return averagePrice / datePrices.size();
	}

	public int getPassengersCount() {
		return searchParams.getPassengers().getPassengersCount();
	}

	/**
	 * Each upper bound is inclusive. 10000 gives 0.07, 10001 gives 0.05, 20001 gives 0.03 and
	 * anything over 40000 gives 0.01. An average of 0 also gets 0.07.
	 */
	public final float getPriceEqualsDeltaByAveragePrice(final int averagePrice) {
		if (averagePrice <= 10_000) {
			return 0.07f;
		}
		if (averagePrice <= 20_000) {
			return 0.05f;
		}
		if (averagePrice <= 40_000) {
			return 0.03f;
		}
		return 0.01f;
	}

	public final void incrementFaqShownCount() {
		// Incremented on each construction. Only the step to exactly 1 touches the FAQ flag.
		final int shownCount = preferences.getInt("calendar_faq_shown_count", 0) + 1;
		preferences.edit().putInt("calendar_faq_shown_count", shownCount).apply();
		if (shownCount == 1) {
			setFaqWasShown();
		}
	}
}
