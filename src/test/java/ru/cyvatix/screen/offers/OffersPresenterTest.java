/*
 * Tests the offers presenter with a fake navigator that supplies the directions, reports whether
 * the weekday filter is available, and records the chosen offer and the applied weekdays. A fake
 * view records every list it is asked to bind, plus error and no-results counts. Rx schedulers are
 * replaced with trampoline, so attachView and each action finish their work before returning.
 * bound.get(0) is the progress list, bound.get(1) the loaded list and bound.get(2) the list after
 * a filter change.
 */
package ru.cyvatix.screen.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import ru.cyvatix.screen.offers.domain.OffersDirection;
import ru.cyvatix.screen.offers.domain.OffersExternalNavigator;
import ru.cyvatix.screen.offers.domain.OffersFilterInteractor;
import ru.cyvatix.screen.offers.presentation.OffersPresenter;
import ru.cyvatix.screen.offers.presentation.OffersView;
import ru.cyvatix.screen.offers.presentation.adapter.AllOffersAdapter;
import ru.cyvatix.screen.offers.presentation.model.OffersListItem;
import ru.cyvatix.ui.views.weekdays.AllOffersWeekDaysPickerView;

/**
 * Flexible offers / cheaper dates: the offers sheet's presenter with the directions its
 * caller (results or subscriptions) loads, the weekday filter and the choice of a direction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OffersPresenterTest {

    // 2027-03-01 is a Monday
    private final OffersDirection mondayOneWay = direction("2027-03-01", null, 4100);
    /**
     * Wednesday 3 March back on 9 March: a 6-day trip.
     */
    private final OffersDirection wednesdayWeek = direction("2027-03-03", "2027-03-09", 7300);
    /**
     * Friday 5 March back on 20 April: a 46-day trip, past the 35-day limit, so any list
     * containing it shows every offer as one-way.
     */
    private final OffersDirection fridayLong = direction("2027-03-05", "2027-04-20", 9900);

    private final Navigator navigator = new Navigator();
    private final View view = new View();

    @Before
    public void setUp() {
        // Trampoline runs scheduled work immediately on the calling thread, so binds happen inside
        // attachView and accept.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets the global scheduler hooks so other tests get the normal schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offersAreListedThenFilteredByWeekdayAndChosen() {
        navigator.offers = Single.just(Arrays.asList(mondayOneWay, wednesdayWeek, fridayLong));
        // The same fake serves as the presenter's navigator and as the filter interactor's source.
        OffersPresenter presenter = new OffersPresenter(navigator, new OffersFilterInteractor(navigator));

        presenter.attachView(view);

        // progress rows first, then the offers; a trip of 35 days or more shows every offer as one-way
        assertEquals(11, view.bound.get(0).size());
        List<OffersListItem> list = view.bound.get(1);
        OffersListItem.OffersFiltersListItem filters = (OffersListItem.OffersFiltersListItem) list.get(0);
        // Departures fall on Monday, Wednesday and Friday, so the other four days are disabled,
        // listed in week order.
        assertEquals(Arrays.asList(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), filters.getDisabledWeekDays());
        // The filter row sits at index 0, followed by the offers in the order they were loaded.
        assertEquals(Arrays.asList(new OffersListItem.OneWayOfferListItem(mondayOneWay),
                new OffersListItem.OneWayOfferListItem(wednesdayWeek),
                new OffersListItem.OneWayOfferListItem(fridayLong)), list.subList(1, 4));

        presenter.getViewActions().accept(new OffersView.Action.OnWeekdaysSelectedChanged(DayOfWeek.WEDNESDAY, true));
        // The fake copies the applied days into a TreeSet, so it compares equal to a singleton
        // set.
        assertEquals(Collections.singleton(DayOfWeek.WEDNESDAY), navigator.weekDays);
        List<OffersListItem> wednesdays = view.bound.get(2);
        // After filtering, only the filter row and the single Wednesday departure are left.
        assertEquals(2, wednesdays.size());
        assertEquals(new OffersListItem.OneWayOfferListItem(wednesdayWeek), wednesdays.get(1));

        presenter.getViewActions().accept(new OffersView.Action.OnOfferClick(wednesdayWeek));
        assertEquals(wednesdayWeek, navigator.chosen);
    }

    @Test
    public void aTapOnTheSelectedWeekdayDeselectsIt() {
        navigator.offers = Single.just(Arrays.asList(mondayOneWay, wednesdayWeek, fridayLong));
        OffersPresenter presenter = new OffersPresenter(navigator, new OffersFilterInteractor(navigator));
        presenter.attachView(view);
        presenter.getViewActions().accept(new OffersView.Action.OnWeekdaysSelectedChanged(DayOfWeek.WEDNESDAY, true));

        // the filter row as the offers list shows it now, with Wednesday selected
        AllOffersAdapter adapter = new AllOffersAdapter(presenter.getViewActions());
        // Only the filter row is bound, as it was shown with Wednesday selected.
        adapter.setItems(view.bound.get(2).subList(0, 1));
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        AllOffersWeekDaysPickerView picker = row.itemView.findViewById(ru.cyvatix.base.R.id.weekDaysPickerView);
        // Child 2 is the Wednesday toggle, counting Monday as 0; tapping the selected day applies
        // an empty filter.
        picker.getChildAt(2).performClick();

        assertEquals(Collections.emptySet(), navigator.weekDays);
        // Stops the adapter's shimmer animation so it does not keep running after the test.
        adapter.getShimmerAnimator().cancel();
    }

    @Test
    public void shortTripsShowAsRoundTripsWithoutTheFilterRow() {
        // With the filter unavailable the loaded list has no filter row, so the offers start at
        // index 0.
        navigator.filterAvailable = false;
        navigator.offers = Single.just(Arrays.asList(mondayOneWay, wednesdayWeek));

        new OffersPresenter(navigator, new OffersFilterInteractor(navigator)).attachView(view);

        // Neither trip reaches 35 days, so the one without a return date shows as one-way and the
        // 6-day trip as round-trip.
        assertEquals(Arrays.asList(new OffersListItem.OneWayOfferListItem(mondayOneWay),
                new OffersListItem.RoundTripOfferListItem(wednesdayWeek)), view.bound.get(1));
    }

    @Test
    public void noOffersAndFailuresHaveTheirOwnStates() {
        // Two presenters share the view: the first gets an empty list, the second a failed load.
        navigator.offers = Single.just(Collections.emptyList());
        new OffersPresenter(navigator, new OffersFilterInteractor(navigator)).attachView(view);
        navigator.offers = Single.error(new RuntimeException("min prices down"));
        new OffersPresenter(navigator, new OffersFilterInteractor(navigator)).attachView(view);

        assertEquals(1, view.noResults);
        assertEquals(1, view.errors);
        // only the two progress lists were bound
        assertEquals(2, view.bound.size());
        // bound.get(1) is the second presenter's progress list, whose item 1 is a progress row.
        assertTrue(view.bound.get(1).get(1) instanceof OffersListItem.ProgressOfferListItem);
    }

    private static OffersDirection direction(String depart, String back, long price) {
        return new OffersDirection("MOW", "Moscow", "LED", "Saint Petersburg", LocalDate.parse(depart),
                back == null ? null : LocalDate.parse(back), price, false, "Y");
    }

    /**
     * Records the presenter's outgoing calls. offers must be set before a presenter is attached,
     * because loadOffers returns the field as it is.
     */
    private static class Navigator implements OffersExternalNavigator {
        Single<List<OffersDirection>> offers;
        boolean filterAvailable = true;
        OffersDirection chosen;
        Set<DayOfWeek> weekDays;

        @Override public boolean isFilterAvailable() { return filterAvailable; }
        @Override public Single<List<OffersDirection>> loadOffers() { return offers; }
        @Override public void handleOfferDirectionChosen(OffersDirection direction) { chosen = direction; }
        @Override public void handleWeekDayFilterApplying(Set<? extends DayOfWeek> days) { weekDays = new java.util.TreeSet<>(days); }
    }

    private static class View implements OffersView {
        final List<List<OffersListItem>> bound = new ArrayList<>();
        int errors;
        int noResults;

        /**
         * Binds are copied, so each entry keeps the list as it was when bound.
         */
        @Override public void bind(List<? extends OffersListItem> offers) { bound.add(new ArrayList<>(offers)); }
        @Override public void showError() { errors++; }
        @Override public void showNoResults() { noResults++; }
    }
}
