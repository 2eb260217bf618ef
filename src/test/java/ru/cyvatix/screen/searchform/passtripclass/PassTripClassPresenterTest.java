/*
 * Exercises PassTripClassPresenter against a View stub while the test registers itself on
 * BusProvider's bus, collecting every PassengersChangedEvent and
 * PassengersAndTripClassChangedEvent. start hands the presenter a model with trip class "Y" and
 * attaches the stub. After that, every passenger change must both update the stub's counter models
 * and post the new Passengers, and last() checks that the two agree on adults. Passengers takes
 * adults, children and infants in that order, as the increments show. The third test builds the
 * real PassTripClassView under AppTheme with native graphics, so the close icon can be drawn and
 * sampled pixel by pixel.
 */
package ru.cyvatix.screen.searchform.passtripclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.cyvatix.BusProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.otto_events.search.PassengersAndTripClassChangedEvent;
import ru.cyvatix.otto_events.search.PassengersChangedEvent;
import ru.cyvatix.screen.searchform.passtripclass.model.PassengerModel;
import ru.cyvatix.screen.searchform.passtripclass.presenter.PassTripClassPresenter;
import ru.cyvatix.screen.searchform.passtripclass.view.PassTripClassMvpView;
import ru.cyvatix.screen.searchform.passtripclass.view.PassTripClassView;
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel;

/**
 * Passengers and class: the picker's rules, at most nine passengers and no more infants
 * than adults, and what it tells the search form over the (main-thread) bus. The sheet's own view
 * holds the class buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassTripClassPresenterTest {

    /**
     * Every posted Passengers in order; the last entry is the current choice.
     */
    private final List<Passengers> changes = new ArrayList<>();
    /**
     * One entry for each close, holding the final passengers and class.
     */
    private final List<PassengersAndTripClassChangedEvent> closed = new ArrayList<>();
    private final View view = new View();
    /**
     * A new presenter with each test instance, so counts never carry over between tests.
     */
    private final PassTripClassPresenter presenter = new PassTripClassPresenter();

    @Before
    public void setUp() {
        // Registered before any presenter call so no event is missed, and unregistered in tearDown
        // so this instance is not left on the shared bus.
        BusProvider.getInstance().register(this);
    }

    @After
    public void tearDown() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPassengersChanged(PassengersChangedEvent event) {
        changes.add(event.getPassengers());
    }

    @Subscribe
    public void onClosed(PassengersAndTripClassChangedEvent event) {
        closed.add(event);
    }

    @Test
    public void infantsNeedAnAdultEachAndLeaveWithThem() {
        start(new Passengers(2, 0, 1));

        // Two infants with two adults reaches one infant per adult, so the infant increment is
        // disabled.
        presenter.onInfantsIncremented();
        assertEquals(new Passengers(2, 0, 2), last());
        assertFalse(view.infants.isIncrementEnabled());

        // Refused: a toast is counted and the passengers stay (2,0,2).
        presenter.onInfantsIncremented();
        assertEquals(1, view.infantToasts);
        assertEquals(new Passengers(2, 0, 2), last());

        // one adult leaves, and takes an infant off the lap
        presenter.onAdultsDecremented();
        // Going down to one adult with two infants would break one infant per adult, so the
        // infants drop to one as well.
        assertEquals(new Passengers(1, 0, 1), last());
        // One adult is the minimum, so the adult decrement is disabled.
        assertFalse(view.adults.isDecrementEnabled());
        // the last adult stays
        presenter.onAdultsDecremented();
        assertEquals(new Passengers(1, 0, 1), last());
    }

    @Test
    public void nineIsTheMostAndClosingSendsTheChoice() {
        // 7+1+0 is eight passengers; one more child makes nine, the cap, which disables both
        // increments while the decrements stay enabled.
        start(new Passengers(7, 1, 0));

        presenter.onChildrenIncremented();
        assertEquals(new Passengers(7, 2, 0), last());
        assertFalse(view.adults.isIncrementEnabled());
        assertFalse(view.children.isIncrementEnabled());
        assertTrue(view.children.isDecrementEnabled());
        // Both taps at nine are ignored and leave (7,2,0).
        presenter.onAdultsIncremented();
        presenter.onChildrenIncremented();
        assertEquals(new Passengers(7, 2, 0), last());

        presenter.onTripClassChanged("C");
        // Closing posts exactly one event, carrying the passengers and the class set just before.
        presenter.onCloseButtonClicked();
        assertEquals(1, closed.size());
        assertEquals(new Passengers(7, 2, 0), closed.get(0).getPassengers());
        assertEquals("C", closed.get(0).getTripClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sheetOpensWithItsClassButtons() {
        // Wrapped in AppTheme so the layout's themed attributes resolve.
        PassTripClassView sheet = new PassTripClassView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        sheet.updateView(new PassengersAndTripClassModel(new Passengers(1, 0, 0), "Y"));

        // The last assertion expects "C" in the close event, so this button selects that class.
        sheet.findViewById(R.id.rbBusiness).performClick();
        // the close button is seen and told: it has an image and a description
        ImageView close = sheet.findViewById(R.id.btnClosePassengers);
        assertNotNull(close.getDrawable());
        assertEquals("Close", close.getContentDescription());
        // a solid cross, not a box that reads as one more empty checkbox: clear at the corner, dark in the middle
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        close.getDrawable().setBounds(0, 0, 48, 48);
        close.getDrawable().draw(new Canvas(icon));
        // Near the corner the pixel must be fully transparent, and at the centre the red channel
        // must be below 128.
        assertEquals(0, Color.alpha(icon.getPixel(9, 9)));
        assertTrue(Color.red(icon.getPixel(24, 24)) < 128);
        close.performClick();

        // The close click posts the event, and its class is the one the button chose rather than
        // the initial "Y".
        assertEquals("C", closed.get(0).getTripClass());
    }

    /**
     * Also checks the starting state: the view gets the initial class and the initial passengers
     * are posted on attach.
     */
    private void start(Passengers passengers) {
        presenter.setUp(new PassengersAndTripClassModel(passengers, "Y"));
        presenter.attachView(view);
        assertEquals("Y", view.tripClass);
        assertEquals(passengers, last());
    }

    /**
     * Fails on the equality check if the view's adult count and the last posted adults differ.
     * With no posted event it throws instead.
     */
    private Passengers last() {
        assertEquals(view.adults.getCount(), changes.get(changes.size() - 1).getAdults());
        return changes.get(changes.size() - 1);
    }

    /**
     * Keeps only the latest counter models handed to the view and counts infant-limit toasts.
     */
    private static class View implements PassTripClassMvpView {
        PassengerModel adults;
        PassengerModel children;
        PassengerModel infants;
        String tripClass;
        int infantToasts;

        @Override public void updatePassengersViewModel(PassengerModel adults, PassengerModel children, PassengerModel infants) {
            this.adults = adults;
            this.children = children;
            this.infants = infants;
        }
        @Override public void updateTripClass(String tripClass) { this.tripClass = tripClass; }
        @Override public void showToastInfantsNumberExceeded() { infantToasts++; }
    }
}
