/*
 * Checks when the rate-us dialog is offered and where a rating leads, by attaching a
 * RateUsPresenter to a recording view and pushing actions through a relay. Every presenter a test
 * opens shares one conditions tracker over the app's rate-us preferences, so a rating made in one
 * dialog affects the conditions seen afterwards. open builds the build info for an app type, the
 * config from it and a remote config whose every value is empty. It runs all schedulers on the
 * trampoline, so each accepted action is handled before accept returns.
 */
package com.calbelor.rateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.calbelor.core.email.composer.DefaultFeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.config.RateUsConfigFactory;
import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.calbelor.utils.di.CoreUtilsModule;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import com.jakewharton.rxrelay2.PublishRelay;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hotels rate-us dialog's presenter with the rate-us config of the build, the
 * conditions tracker over its preferences, the default feedback composer and the app's strings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotelsRateUsTest {

    private final PublishRelay<RateUsMvpView.ViewAction> actions = PublishRelay.create();
    /**
     * Titles, button texts and the markers play store and mail, in the order the view was given
     * them.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Events the analytics passed to the tracker.
     */
    private final List<StatisticsEvent> tracked = new ArrayList<>();
    private Application app;
    private RateUsConditionsTrackerImpl tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh tracker for each test, over preferences stored in the test's application.
        tracker = new RateUsConditionsTrackerImpl(new RateUsPreferencesImpl(app));
    }

    @Test
    public void askedAfterThreeSearchesAndNotAgainSoonAfterLater() {
        tracker.onSearchSucceed();
        tracker.onSearchSucceed();
        // Two successful searches are not enough; the third meets the conditions.
        assertFalse(tracker.areConditionsMet());
        tracker.onSearchSucceed();
        assertTrue(tracker.areConditionsMet());

        open(BuildInfo.AppType.CALBELOR);
        // Later is clicked in a dialog of the app type that mails low ratings.
        actions.accept(RateUsMvpView.ViewAction.OnLaterClicked.INSTANCE);

        assertFalse(tracker.areConditionsMet());
        tracker.onSearchSucceed();
        tracker.onSearchSucceed();
        tracker.onSearchSucceed();
        // three more searches, but "later" was said less than a week ago
        assertFalse(tracker.areConditionsMet());
        // Opening the dialog and clicking later send one analytics event between them.
        assertEquals(1, tracked.size());
    }

    @Test
    public void aLowRatingInTheHotelsAppIsMailedToSupportAndAHighOneGoesToThePlayStore() {
        open(BuildInfo.AppType.CALBELOR);
        // In this app type a rating of 2 switches the dialog to the send title and button before
        // anything is confirmed.
        actions.accept(new RateUsMvpView.ViewAction.OnRated(2));
        assertEquals(app.getString(R.string.hl_rate_us_dialog_send_title), shown.get(0));
        assertEquals(app.getString(R.string.hl_rate_dialog_btn_send), shown.get(1));
        actions.accept(RateUsMvpView.ViewAction.OnConfirmed.INSTANCE);

        // Confirming a low rating hands a mail intent to the view instead of opening the store.
        assertEquals("mail", shown.get(2));
        // The sent intent wraps the mail intent in EXTRA_INTENT: a SENDTO whose subject starts
        // with the mail subject string and a colon.
        Intent chosen = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, chosen.getAction());
        assertTrue(chosen.getStringExtra(Intent.EXTRA_SUBJECT), chosen.getStringExtra(Intent.EXTRA_SUBJECT)
                .startsWith(app.getString(R.string.hl_about_mail_subject) + ": "));
        // The confirmed rating marks the tracker as rated, which keeps the conditions unmet from
        // then on.
        assertTrue(tracker.isRated());
        assertFalse(tracker.areConditionsMet());

        // Cleared so that the second dialog's entries start at index 0.
        shown.clear();
        open(BuildInfo.AppType.CALBELOR);
        actions.accept(new RateUsMvpView.ViewAction.OnRated(5));
        actions.accept(RateUsMvpView.ViewAction.OnConfirmed.INSTANCE);
        // A rating of 5 shows the thanks title first and ends in the store.
        assertEquals(app.getString(R.string.hl_rate_us_dialog_thanks_title), shown.get(0));
        assertEquals("play store", shown.get(shown.size() - 1));
    }

    @Test
    public void inAHostAppEvenALowRatingGoesToThePlayStore() {
        open(BuildInfo.AppType.SDK);
        // In the SDK app type a rating of 1 still gets the store button text and opens the store.
        actions.accept(new RateUsMvpView.ViewAction.OnRated(1));
        actions.accept(RateUsMvpView.ViewAction.OnConfirmed.INSTANCE);

        assertEquals(app.getString(R.string.hl_rate_dialog_to_google_play), shown.get(1));
        assertEquals("play store", shown.get(shown.size() - 1));
        assertTrue(tracker.isRated());
    }

    /**
     * The mail intent given to the view's sendMessage; null until then.
     */
    private Intent sent;

    private void open(BuildInfo.AppType type) {
        // Only the app type differs between dialogs; all keys and strings are empty.
        BuildInfo buildInfo = new BuildInfo(null, "Travel", type, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "", "marker", "", "", "",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        // The build info reaches the presenter only through this config, so the config is what
        // makes the two app types end differently.
        RateUsConfig config = RateUsConfigFactory.INSTANCE.create(buildInfo, new HlRemoteConfigRepository(new Defaults()));
        // Trampoline runs each task at once on the calling thread, so the assertions right after
        // accept see the result.
        Scheduler direct = Schedulers.trampoline();
        RateUsPresenter presenter = new RateUsPresenter(new RateUsAnalytics(new Tracker()), new AppRouter(message -> kotlin.Unit.INSTANCE), config,
                new DefaultFeedbackEmailComposer(app, "token"), tracker, new RxSchedulers() {
                    @Override public Scheduler ui() { return direct; }
                    @Override public Scheduler io() { return direct; }
                    @Override public Scheduler computation() { return direct; }
                }, new CoreUtilsModule().provideStringProvider(app.getResources()));
        // Attaching subscribes the presenter to the test's relay.
        presenter.attachView(new View());
    }

    /** The dialog: its actions come from the test; what it is told to show is written down. */
    private class View implements RateUsMvpView {
        @Override public Observable<ViewAction> observeViewActions() { return actions; }
        @Override public void showConfirmButton(String text) { shown.add(text); }
        @Override public void starsMode(boolean isStarsMode) { }
        @Override public void showTitle(String title) { shown.add(title); }
        @Override public void openGooglePlay() { shown.add("play store"); }
        /**
         * Keeps the intent for the assertions and records mail as the step.
         */
        @Override public void sendMessage(Intent emailIntent) { sent = emailIntent; shown.add("mail"); }
    }

    private class Tracker implements StatisticsTracker {
        @Override public void setUserId(String id) { }
        @Override public void setProperties(Map<StatisticsProperty, ?> properties) { }
        @Override public void setProperty(StatisticsProperty property, Object value) { }
        /**
         * Only events are recorded; the user id and properties are dropped.
         */
        @Override public void trackEvent(StatisticsEvent event, Map<StatisticsParam, ?> params) { tracked.add(event); }
    }

    /**
     * Every key reads as empty, false or zero, and initialization completes at once.
     */
    private static class Defaults implements RemoteConfig {
        @Override public void setDeveloperModeEnabled(boolean enabled) { }
        @Override public void setDefaults(Map<String, ?> defaults) { }
        @Override public Completable observeInitialized() { return Completable.complete(); }
        @Override public String getString(String key) { return ""; }
        @Override public boolean getBoolean(String key) { return false; }
        @Override public long getLong(String key) { return 0; }
        @Override public double getDouble(String key) { return 0; }
    }
}
