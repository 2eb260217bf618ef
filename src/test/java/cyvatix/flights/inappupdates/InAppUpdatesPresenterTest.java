/*
 * Tests a presenter that, once the view reports the app started, asks the view for an immediate or
 * a flexible update depending on the version code and on remote config values held in a map, and
 * reacts to later update events. Each call to start stands for one launch: it detaches the
 * previous presenter and builds a new one over the same preferences, a config stub reading the
 * shared map and a tracker stub recording events. It then attaches a view that logs each call as a
 * word and sends OnAppInitialized through one shared subject. The lists of calls, events and
 * approval callbacks build up across starts within a test. A separate test checks which activity
 * InAppUpdatesImpl's update flow holds after a second activity is attached.
 */
package cyvatix.flights.inappupdates;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;

import cyvatix.common.inappupdates.InAppUpdates;
import cyvatix.common.inappupdates.InAppUpdatesImpl;
import cyvatix.common.inappupdates.flow.UpdateFlow;
import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.inappupdates.di.InAppUpdatesComponent;
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferencesImpl;
import cyvatix.flights.inappupdates.statistics.InAppUpdatesStatistics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.Params;

/**
 * In-app update prompt: which update the app asks for once it has started, from the
 * remote config (broken versions and minimum version force an immediate update; otherwise a
 * flexible one at most once per period), and what cancelling or finishing a download does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppUpdatesPresenterTest {

    /**
     * Read by the Config stub on every lookup, so a test can change an entry before calling start.
     */
    private final Map<String, Object> config = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final List<StatisticsEvent> events = new ArrayList<>();
    /**
     * Approval callbacks that the presenter passes to its second constructor argument when a
     * flexible download finishes.
     */
    private final List<Function0<Unit>> downloadedMessages = new ArrayList<>();
    /**
     * Every View returns this same subject, so actions sent after start go to whichever presenter
     * observes it at that moment.
     */
    private final PublishSubject<InAppUpdatesMvpView.ViewAction> actions = PublishSubject.create();
    private InAppUpdatesPreferencesImpl preferences;
    private InAppUpdatesPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // ThreeTenABP needs this before LocalDate.now() can resolve the zone.
        AndroidThreeTen.init(app);
        preferences = new InAppUpdatesPreferencesImpl(app.getSharedPreferences("in-app-updates-test", Context.MODE_PRIVATE));
        // Read through getString, so the list is kept as text.
        config.put(Params.IMMEDIATE_UPDATE_BROKEN_VERSIONS, "[412, 415]");
        // Version 400 is still supported, so 399 is the first version that is too old.
        config.put(Params.IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION, 400L);
        // Counted in days, as the dates set in the flexible test show.
        config.put(Params.FLEXIBLE_UPDATE_REQUEST_PERIOD, 7L);
    }

    @Test
    public void brokenOrTooOldVersionsMustUpdateAndCancellingClosesTheApp() {
        // 415 is in the broken list, so an immediate update is requested.
        start(415);
        // Cancelling an immediate update closes the app and records AppUpdateAlertClose.
        actions.onNext(new InAppUpdatesMvpView.ViewAction.OnUpdateEvent(InAppUpdates.UpdateEvent.OnImmediateUpdateCanceled.INSTANCE));
        // 399 is not broken but is below 400, so an immediate update is requested again.
        start(399);

        assertEquals(List.of("immediate", "close", "immediate"), calls);
        assertEquals(List.of(StatisticsEvent.AppUpdateAlertClose.INSTANCE), events);
        // the flexible prompt was not asked for, so its date is not kept
        assertEquals(false, preferences.getLastFlexibleUpdateRequestDate().isSet());
    }

    @Test
    public void flexibleUpdateIsAskedForOncePerPeriod() {
        // 420 is neither broken nor too old and no date is stored yet, so a flexible update is
        // requested and today is saved.
        start(420);
        assertEquals(LocalDate.now(), preferences.getLastFlexibleUpdateRequestDate().get());
        // Same day: no request.
        start(420);
        preferences.getLastFlexibleUpdateRequestDate().set(LocalDate.now().minusDays(7));
        // With 7 days passed and a period of 7, there is still no request.
        start(420);
        preferences.getLastFlexibleUpdateRequestDate().set(LocalDate.now().minusDays(8));
        // With 8 days passed, the period is exceeded and the second flexible request follows.
        start(420);
        assertEquals(List.of("flexible", "flexible"), calls);

        // a finished download is installed when the user agrees to the message
        actions.onNext(new InAppUpdatesMvpView.ViewAction.OnUpdateEvent(InAppUpdates.UpdateEvent.OnFlexibleUpdateDownloaded.INSTANCE));
        // Exactly one message is expected, from the presenter of the last start.
        assertEquals(1, downloadedMessages.size());
        // Running the callback stands for the user agreeing, which leads to
        // completeFlexibleUpdate.
        downloadedMessages.get(0).invoke();
        assertEquals(List.of("flexible", "flexible", "complete"), calls);
    }

    @Test
    public void theDefaultPeriodNeverAsksForAFlexibleUpdate() {
        // With a period of -1, the flexible request is never made, even with no stored date.
        config.put(Params.FLEXIBLE_UPDATE_REQUEST_PERIOD, -1L);
        start(420);
        assertEquals(List.of(), calls);
    }

    @Test
    public void anUpdateStartedAfterTheActivityIsRecreatedGetsTheNewActivity() throws Exception {
        // A real AppUpdateManager is built on the Robolectric application rather than a stub.
        InAppUpdatesImpl updates = new InAppUpdatesImpl(AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication()));
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).create();
        updates.attachActivity(first.get());
        updates.startFlexibleUpdate();
        // The first activity is destroyed while a flexible update has already been started with
        // it.
        first.destroy();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        updates.attachActivity(second);
        updates.startImmediateUpdate();

        // The update flow is not reachable from the test, so it is read by reflection.
        Method flow = InAppUpdatesImpl.class.getDeclaredMethod("getUpdateFlow");
        flow.setAccessible(true);
        assertEquals(second, ((UpdateFlow) flow.invoke(updates)).getActivity());
    }

    /** A start of the app: the presenter of the previous start is gone. */
    private void start(int versionCode) {
        if (presenter != null) {
            // Detaching stops the old presenter from handling the actions meant for the new one.
            presenter.detachView();
        }
        presenter = new InAppUpdatesPresenter(
                new InAppUpdatesComponent.InAppUpdatesInitialData(versionCode),
                onApprove -> downloadedMessages.add(onApprove),
                preferences,
                new AsRemoteConfigRepository(new Config()),
                new InAppUpdatesStatistics(new Tracker()));
        presenter.attachView(new View());
        // A PublishSubject does not replay, so this must come after attachView or the presenter
        // would miss it.
        actions.onNext(InAppUpdatesMvpView.ViewAction.OnAppInitialized.INSTANCE);
    }

    private class View implements InAppUpdatesMvpView {
        @Override public void startImmediateUpdate() { calls.add("immediate"); }
        @Override public void startFlexibleUpdate() { calls.add("flexible"); }
        @Override public void completeFlexibleUpdate() { calls.add("complete"); }
        @Override public void closeApplication() { calls.add("close"); }
        @Override public Observable<ViewAction> observeViewActions() { return actions; }
    }

    private class Config implements RemoteConfig {
        @Override public void setDeveloperModeEnabled(boolean enabled) { }
        @Override public void setDefaults(Map<String, ?> defaults) { }
        /**
         * Reports itself ready at once, so the repository has nothing to wait for.
         */
        @Override public Completable observeInitialized() { return Completable.complete(); }
        /**
         * A missing key gives the empty string.
         */
        @Override public String getString(String key) { return String.valueOf(config.getOrDefault(key, "")); }
        @Override public boolean getBoolean(String key) { return false; }
        /**
         * The cast needs Long values, which is why the config entries use 400L, 7L and -1L, while
         * a missing key gives 0.
         */
        @Override public long getLong(String key) { return (Long) config.getOrDefault(key, 0L); }
        @Override public double getDouble(String key) { return 0; }
    }

    private class Tracker implements StatisticsTracker {
        @Override public void setUserId(String id) { }
        @Override public void setProperties(Map<StatisticsProperty, ?> properties) { }
        @Override public void setProperty(StatisticsProperty property, Object value) { }
        /**
         * Only the event is kept; its params are dropped.
         */
        @Override public void trackEvent(StatisticsEvent event, Map<StatisticsParam, ?> params) { events.add(event); }
    }
}
