/*
 * Drives a date-picker screen. Setters configure the presenter and the interactor before the view
 * attaches; the presenter then pushes calendar contents to the view and reacts to taps and bus
 * events. A picked date is posted on the bus and stored through the interactor, and then the
 * picker either moves to a follow-up calendar (return or range end) or closes through the router.
 * attachView registers with the bus and detachView unregisters, so the @Subscribe handlers run
 * only while a view is attached. Month price loads run on the io scheduler, and the view
 * highlights dates when a successful load leaves no other load outstanding.
 */
package ru.cyvatix.screen.calendar.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import kotlin.Unit;

import ru.cyvatix.BusProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.CalendarDepartDateClickedEvent;
import ru.cyvatix.otto_events.CalendarReturnDateClickedEvent;
import ru.cyvatix.otto_events.CalendarReturnDateEnabledClickedEvent;
import ru.cyvatix.otto_events.InternetAvailabilityChangedEvent;
import ru.cyvatix.otto_events.MonthPricesLoadEvent;
import ru.cyvatix.otto_events.search.CalendarPickerOneWayClickedEvent;
import ru.cyvatix.screen.calendar.events.CalendarPickerDateSelectedEvent;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel;
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter;
import ru.cyvatix.screen.calendar.view.CalendarPickerMvpView;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.utils.DateUtils;

public class CalendarPickerPresenter extends BasePresenter<CalendarPickerMvpView> {
	/**
	 * Selects the calendar shown: the code treats 0 as departure, 1 as return, and 4 as a range
	 * start that switches to 5 after a pick; any other value closes the picker on a pick.
	 */
	public int calendarType;
	public final CalendarPickerRouter router;
	public final BusProvider eventBus;
	public final CalendarPickerInteractor interactor;
	public SearchFormValidatorState searchFormValidatorState;
	/**
	 * Shared price model: month loads write into it and the view reads it, and every calendar
	 * switch clears it so prices from one calendar type don't carry over to another.
	 */
	public final CalendarPricesModel calendarPricesModel = new CalendarPricesModel();
	/**
	 * Number of month price loads in flight, raised before subscribing and lowered on either
	 * success or error.
	 */
	public AtomicInteger activeSubscriptionsCount = new AtomicInteger(0);

	/**
	 * Must be set before attachView, which reads it to decide whether to preload prices.
	 */
	public boolean withMinPrices = false;
	/**
	 * Carried in each date-selected event so receivers can match it to their request; it may stay
	 * null.
	 */
	@Nullable
	public String requestCode;

	@Inject
	public CalendarPickerPresenter(CalendarPickerRouter router,
							CalendarPickerInteractor interactor,
							BusProvider eventBus,
							SearchFormValidatorState searchFormValidatorState) {
		this.router = router;
		this.interactor = interactor;
		this.eventBus = eventBus;
		this.searchFormValidatorState = searchFormValidatorState;
	}

	@Override
	public void attachView(CalendarPickerMvpView view) {
		super.attachView(view);
		// Pairs with the unregister in detachView; the handlers call getView(), so they must not
		// run without a view.
		eventBus.register(this);
		if (withMinPrices) {
			interactor.preloadCalendarPrices(calendarPricesModel, calendarType);
		}
	}

	@Override
	public void detachView(boolean retainInstance) {
		eventBus.unregister(this);
		super.detachView(retainInstance);
	}

	public void onViewInitialized() {
		List<Date> selectedDates = interactor.getSelectedDates();
		// The final true flag is passed only on this first load, while switchCalendar passes
		// false.
		getView().loadCalendar(calendarType, interactor.getFirstCalendarDate(), interactor.getLastCalendarDate(),
				interactor.getCurrentDate(), selectedDates, interactor.needToShowFaq(withMinPrices), withMinPrices && interactor.canShowPriceCalendarButton(), calendarPricesModel, withMinPrices, interactor.getPassengersCount(), interactor.isReturnEnabled(), true);
		getView().setHeaderTitle(buildHeaderTitle());
	}

	public void dateSelected(Date date) {
		// A date equal to yesterday needs confirmation: the date is applied only from the alert's
		// callback, which first allows yesterday in the validator state.
		if (DateUtils.isYesterday(DateUtils.dateToServerDateFormat(date))) {
			router.showYesterdayAlert(() -> {
				searchFormValidatorState.setYesterdayAllowed(true);
				onDateSelected(date);
				return Unit.INSTANCE;
			});
		} else {
			onDateSelected(date);
		}
	}

	public final void onDateSelected(Date date) {
		// The event is posted before the interactor stores the date, for every calendar type.
		eventBus.post(new CalendarPickerDateSelectedEvent(DateUtils.dateToServerDateFormat(date), calendarType, requestCode));
		// Type 1 stores the date in slot 1, and types 4 and 0 store it in slot 0; any other type,
		// such as range-end 5, closes the picker without storing.
		if (calendarType == 1) {
			onDateSelected(1, date);
		} else if (calendarType == 4) {
			onDateSelected(0, date);
		} else if (calendarType == 0) {
			onDateSelected(0, date);
		} else {
			closeCalendar();
		}
		// Runs even after closeCalendar, so the view always shows the current selection.
		getView().selectDates(interactor.getSelectedDates());
	}

	/**
	 * For example, with return enabled a pick on type 0 switches to the return calendar and a pick
	 * on type 1 closes. With return disabled, every type except 4 closes.
	 */
	public final void onDateSelected(final int type, final Date date) {
		interactor.setDate(type, date);
		if (calendarType == 4) {
			switchToRangeEndCalendar();
		} else {
			// With a return date enabled, only the return calendar closes the picker
			if (interactor.isReturnEnabled() && calendarType != 1) {
				if (calendarType == 0) {
					switchToReturnCalendar();
				}
			} else {
				closeCalendar();
			}
		}
	}

	@StringRes
	public final int buildHeaderTitle() {
		// Every type other than 0 and 1, including 4 and 5, falls back to the default title.
		int titleResId = R.string.cal_header_default_title;
		if (calendarType == 0) {
			titleResId = R.string.calendar_fragment_title_departure;
		} else if (calendarType == 1) {
			titleResId = R.string.calendar_fragment_title_return;
		}
		return titleResId;
	}

	public void setCalendarType(int calendarType) {
		this.calendarType = calendarType;
	}

	public void setMinDateString(String minDateString) {
		interactor.setFirstCalendarDate(minDateString);
	}

	public void setSelectedDates(List<String> dates) {
		interactor.setSelectedDates(dates);
	}

	public void setWithMinPrices(boolean withMinPrices) {
		this.withMinPrices = withMinPrices;
	}

	public void switchCalendar(int calendarType, Date firstCalendarDate) {
		// Prices are cleared before the reload below, so the new calendar starts with no
		// highlights.
		calendarPricesModel.clear();
		this.calendarType = calendarType;
		interactor.setFirstCalendarDate(firstCalendarDate);
		getView().setHeaderTitle(buildHeaderTitle());
		getView().loadCalendar(this.calendarType, interactor.getFirstCalendarDate(), interactor.getLastCalendarDate(),
				interactor.getCurrentDate(), interactor.getSelectedDates(), interactor.needToShowFaq(withMinPrices), withMinPrices && interactor.canShowPriceCalendarButton(), calendarPricesModel, withMinPrices, interactor.getPassengersCount(), interactor.isReturnEnabled(), false);
	}

	public void switchToReturnCalendar() {
		List<Date> selectedDates = interactor.getSelectedDates();
		// The first selected date becomes the return calendar's first selectable date; with no
		// selection, null is passed.
		switchCalendar(1, selectedDates.size() > 0 ? selectedDates.get(0) : null);
	}

	public void switchToRangeEndCalendar() {
		List<Date> selectedDates = interactor.getSelectedDates();
		switchCalendar(5, selectedDates.size() > 0 ? selectedDates.get(0) : null);
	}

	public void closeCalendar() {
		router.closeCalendarPicker();
	}

	public void setReturnEnabled(boolean returnEnable) {
		interactor.setReturnEnabled(returnEnable);
	}

	@SuppressWarnings("WeakerAccess")
	public void onOneWayClicked() {
		closeCalendar();
		eventBus.post(new CalendarPickerOneWayClickedEvent());
	}

	public void onPriceChartClicked() {
		// True only when the return calendar is showing.
		router.openPriceChart(calendarType == 1);
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onCalendarDepartDateClickedEvent(CalendarDepartDateClickedEvent e) {
		switchCalendar(0, null);
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onCalendarReturnDateClickedEvent(CalendarReturnDateClickedEvent e) {
		// Starts the return calendar from the first selected date, so the selection list must not
		// be empty here.
		switchCalendar(1, interactor.getSelectedDates().get(0));
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onMonthPricesLoadEvent(MonthPricesLoadEvent e) {
		// Counted before subscribing, so the decrement in onMonthPricesLoaded or
		// onMonthPricesLoadError always has an increment to balance.
		activeSubscriptionsCount.incrementAndGet();
		// Only type 0 loads departure prices; every other type, including 1, 4 and 5, loads return
		// prices. Results are observed on the main thread so the handlers can touch the view, and
		// the subscription is handed to manageSubscription.
		manageSubscription((calendarType == 0
				? interactor.loadDepartPricesForMonth(calendarPricesModel, e.date)
				: interactor.loadReturnPricesForMonth(calendarPricesModel, e.date))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onMonthPricesLoaded, this::onMonthPricesLoadError));
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onCalendarReturnDateEnabledClickedEvent(CalendarReturnDateEnabledClickedEvent event) {
		// Enabling re-selects the stored return date and disabling removes it. On the departure
		// calendar, the view is refreshed in place with its prices cleared; from any other
		// calendar, the picker goes back to departure.
		interactor.setReturnEnabled(event.enabled);
		if (event.enabled) {
			interactor.selectDate(interactor.getReturnDate());
		} else {
			interactor.removeReturnDate();
		}
		if (calendarType == 0) {
			calendarPricesModel.clear();
			getView().clearCalendarPrices();
			getView().selectDates(interactor.getSelectedDates());
		} else {
			switchCalendar(0, null);
		}
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onInternetAvailabilityChangedEvent(InternetAvailabilityChangedEvent event) {
		getView().updateCalendar();
	}

	public void setCurrentDate(String currentDate) {
		interactor.setCurrentDate(currentDate);
	}

	public void setReturnDate(@Nullable String date) {
		interactor.setReturnDate(date);
	}

	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}

	public void onOverlayClosed() {
		getView().setHeaderTitle(buildHeaderTitle());
	}

	public void onBackPressed() {
		router.goBack();
	}

	/**
	 * The parameter is ignored, and the view gets the presenter's own model, which the loads fill.
	 * With two loads in flight, the first success drops the count to 1 and does nothing, and the
	 * second drops it to 0 and highlights.
	 */
	public final void onMonthPricesLoaded(CalendarPricesModel calendarPricesModel) {
		activeSubscriptionsCount.decrementAndGet();
		if (activeSubscriptionsCount.get() == 0) {
			getView().highlightDates(this.calendarPricesModel);
		}
	}

	public final void onMonthPricesLoadError(Throwable error) {
		// An error only balances the counter, so if the last outstanding load fails, nothing is
		// highlighted for that batch.
		activeSubscriptionsCount.decrementAndGet();
	}
}
