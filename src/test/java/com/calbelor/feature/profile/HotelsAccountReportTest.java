/*
 * Checks the account screen's personal data report flow: AccountInfoPresenter is driven by actions
 * pushed through a relay, and what it binds is recorded into lists. A MockWebServer dispatcher
 * answers the report endpoints from a call counter and two flags. The presenter therefore sees no
 * report, then a report in progress, then a ready one with file id file-7, and the dispatcher also
 * keeps the download request. Every scheduler the presenter and the API use is one TestScheduler,
 * so nothing runs until the test triggers actions or advances time, which lets the five-second
 * polls be stepped through. tearDown restores the global Rx hook, the time zone and the server.
 */
package com.calbelor.feature.profile;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkModule;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.api.model.AccountInfo;
import com.calbelor.api.model.AuthState;
import com.calbelor.api.proto.ActivityReport;
import com.calbelor.api.proto.ActivityReportContainer;
import com.calbelor.api.proto.ActivityReportDownloadRequest;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.calbelor.core.email.composer.DefaultFeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.feature.profile.account.AccountInfoMvpView;
import com.calbelor.feature.profile.account.AccountInfoPresenter;
import com.calbelor.feature.profile.analytics.ProfileAnalytics;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.feature.profile.main.ProfileItemModel;
import com.calbelor.feature.profile.main.item.auth.ProfileUnauthorizedItemView;
import com.calbelor.utils.di.CoreUtilsModule;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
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
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The personal data (GDPR) report of the hotels profile's account screen: the presenter
 * polls the report's state every five seconds until it is ready, a request starts one, and the
 * ready file is shared. The account API is built by the hotels network module and answered by a
 * local server; time is driven by a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotelsAccountReportTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The default time zone as found at construction, put back in tearDown because setUp switches
     * the JVM-wide default to UTC.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final TestScheduler time = new TestScheduler();
    private final PublishRelay<AccountInfoMvpView.ViewAction> actions = PublishRelay.create();
    /**
     * GDPR models in the order the presenter bound them; showGdprError appends null, so after an
     * error the last element equals no expected model.
     */
    private final List<AccountInfoMvpView.ViewModel> gdpr = new ArrayList<>();
    /**
     * Intents the presenter asked the view to start; the share intent is expected to be the first
     * one.
     */
    private final List<Intent> started = new ArrayList<>();
    /**
     * Counts calls to the latest-report endpoint. The dispatcher picks its answer from this count,
     * and the test compares it across a minute to see that polling has stopped.
     */
    private final AtomicInteger latest = new AtomicInteger();
    /**
     * Written on the server's dispatch thread and read on the test thread, hence volatile; null
     * until a download request arrives.
     */
    private volatile ActivityReportDownloadRequest download;
    /**
     * Set when the create endpoint is hit and never reset, as JUnit builds a fresh instance for
     * each test.
     */
    private volatile boolean created;
    private AccountInfoPresenter presenter;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // the poll's five-second delay runs on RxJava's default computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Only the encoded path chooses the answer, so query parameters never change
                    // it; any other path gets 404.
                    switch (request.getRequestUrl().encodedPath()) {
                        case "/mobile/v1/account/report/latest":
                            // incrementAndGet keeps the count atomic across the server's threads,
                            // so each call gets its own number, counting up from 1.
                            int call = latest.incrementAndGet();
                            // no report yet; then the one requested, in progress; then ready
                            return report(call == 1 ? null : call == 2 ? "in_progress" : "done");
                        case "/mobile/v1/account/report/create":
                            // Creating a report leaves the latest-report counter untouched, so the
                            // next poll still counts as the following call.
                            created = true;
                            return report("in_progress");
                        case "/mobile/v1/account/report/download":
                            // The body is parsed as the download request proto so its file id can
                            // be checked; a body that does not parse ends in the catch below with
                            // a 400.
                            download = ActivityReportDownloadRequest.parseFrom(request.getBody().readByteArray());
                            // Plain text that the presenter is expected to write unchanged into
                            // the cache file checked at the end of the test.
                            return new MockResponse().setBody("hotel,date\nNevsky,2027-02-01\n");
                        default:
                            return new MockResponse().setResponseCode(404);
                    }
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        // Every scheduler is the same TestScheduler, so subscriptions, network calls and UI work
        // all wait for triggerActions or advanceTimeBy on the test thread.
        RxSchedulers schedulers = new RxSchedulers() {
            @Override public Scheduler ui() { return time; }
            @Override public Scheduler io() { return time; }
            @Override public Scheduler computation() { return time; }
        };
        // Build info of an SDK-type app in meta search mode with all keys empty; the thirteenth
        // argument is the string that the share URI's authority is expected to equal.
        BuildInfo buildInfo = new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "", "marker", "", "", "com.quaberen.travel.files",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        // The account API comes from the production network module. It is given an OkHttp builder
        // with the local-server interceptor and a call adapter factory on the test schedulers
        // whose error handler ignores errors. It also gets the device-info header interceptor with
        // no extra headers and a JWT supplier that always gives jwt.
        NetworkModule network = new NetworkModule(null);
        AccountApi account = network.provideAccountApi(new DeveloperPreferencesImpl(app),
                new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)),
                network.provideCallAdapterFactory(schedulers, error -> { }),
                new CalbelorApiInterceptor(new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())),
                new JwtHeaderInterceptor(() -> "jwt"));
        ProfilePreferencesImpl profile = new ProfilePreferencesImpl(app, buildInfo);
        // The account is stored as signed in before the presenter is created.
        profile.getAuthState().set(new AuthState.Authorized(new AccountInfo("u-1", "Anna", null), "google"));
        // Along with the account API, the presenter gets a login processor stub, a router that
        // drops its messages, the navigator and tracker below that do nothing, and the real string
        // provider over the app's resources.
        presenter = new AccountInfoPresenter(account, new AuthProcessor.Stub(), app, new AppRouter(message -> kotlin.Unit.INSTANCE),
                buildInfo, new NoNavigation(), new DefaultFeedbackEmailComposer(app, "token"), profile, schedulers,
                new CoreUtilsModule().provideStringProvider(app.getResources()), new ProfileAnalytics(new NoTracker()));
    }

    @After
    public void tearDown() throws Exception {
        // Removes the computation scheduler hook so later tests get RxJava's own schedulers again.
        RxJavaPlugins.reset();
        TimeZone.setDefault(zone);
        server.shutdown();
    }

    @Test
    public void aRequestedReportIsPolledUntilReadyAndItsFileIsShared() throws Exception {
        // Attaching subscribes to the relay; triggerActions then runs whatever the attach
        // scheduled.
        presenter.attachView(new View());
        time.triggerActions();
        // Five seconds with no report still leave the initial model as the last one bound.
        time.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(AccountInfoMvpView.ViewModel.GdprModel.Initial.INSTANCE, gdpr.get(gdpr.size() - 1));

        // The relay hands the click over at once, but the create call only runs on the next
        // triggerActions.
        actions.accept(AccountInfoMvpView.ViewAction.RequestGdprReportClicked.INSTANCE);
        time.triggerActions();
        assertTrue(created);
        // just requested: no restart offered yet
        assertEquals(new AccountInfoMvpView.ViewModel.GdprModel.Progress(false), gdpr.get(gdpr.size() - 1));

        // Ten seconds span two five-second steps, enough for the counter to pass the in-progress
        // answer and reach done, whose file id is file-7.
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(new AccountInfoMvpView.ViewModel.GdprModel.Result("file-7"), gdpr.get(gdpr.size() - 1));
        time.advanceTimeBy(30, TimeUnit.SECONDS);
        // Thirty more seconds let any poll already due run first; the count taken after them is
        // the baseline.
        int polls = latest.get();
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        // ready: the polling has stopped
        assertEquals(polls, latest.get());

        // Asks for file-7, which the dispatcher records as the download request.
        actions.accept(new AccountInfoMvpView.ViewAction.DownloadGdprReportClicked("file-7"));
        time.triggerActions();

        assertEquals("file-7", download.getFileId());
        Intent share = started.get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is a content URI under the build's files authority, naming the report file.
        assertEquals("content://com.quaberen.travel.files/" + AccountInfoPresenter.REPORT_FILE,
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        // The cached file holds the server's body byte for byte, read back as UTF-8.
        assertEquals("hotel,date\nNevsky,2027-02-01\n", new String(Files.readAllBytes(
                new File(app.getCacheDir(), AccountInfoPresenter.REPORT_FILE).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Builds the latest or create answer. A null state gives an empty container, meaning no
     * report. Any other state gives report 7 with that state, a file id only when done, and the
     * current time in seconds as its creation timestamp.
     */
    private static MockResponse report(String state) {
        ActivityReportContainer.Builder container = ActivityReportContainer.newBuilder();
        if (state != null) {
            container.setActivityReport(ActivityReport.newBuilder().setId(7).setState(state)
                    .setFileId("done".equals(state) ? "file-7" : "")
                    .setCreationTimestamp(System.currentTimeMillis() / 1000));
        }
        return new MockResponse().setBody(new Buffer().write(container.build().toByteArray()));
    }

    /** The account screen: its actions come from the test; the GDPR item it is given is written down. */
    @Test
    public void theSignedOutProfileItemBinds() {
        // Created through the companion factory inside a plain frame, with its own relay that
        // nothing observes.
        ProfileUnauthorizedItemView item = ProfileUnauthorizedItemView.Companion.create(new FrameLayout(app), PublishRelay.create());
        item.bindTo(ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel.INSTANCE);
        // Bound a second time through the payload overload with an empty list, which must also
        // succeed.
        item.bindTo(ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel.INSTANCE, Collections.emptyList());
        assertTrue(item.findViewById(com.calbelor.feature.profile.R.id.loginButton) != null);
    }

    /** The profile's About us: a titled screen whose licence entry has words to tap. */
    @Test
    public void aboutUsNamesItselfAndItsLicence() {
        // Inflated against a frame parent without attaching, so the root takes its layout params
        // from that parent.
        android.view.ViewGroup screen = (android.view.ViewGroup) android.view.LayoutInflater.from(app)
                .inflate(com.calbelor.feature.profile.R.layout.hl_fragment_about_us, new FrameLayout(app), false);
        android.view.ViewGroup appBar = screen.findViewById(com.calbelor.feature.profile.R.id.appBar);
        // The app bar's first child is expected to be the title TextView.
        assertEquals("About us", ((android.widget.TextView) appBar.getChildAt(0)).getText().toString());
        android.widget.TextView licence = screen.findViewById(com.calbelor.feature.profile.R.id.licenseView);
        assertEquals("License agreement", licence.getText().toString());
    }

    /**
     * Records the GDPR models, started intents and errors into the test's lists, and returns the
     * shared relay as its actions.
     */
    private class View implements AccountInfoMvpView {
        @Override public void bindTo(List<? extends ViewModel> models) {
            for (ViewModel model : models) {
                if (model instanceof ViewModel.GdprModel) gdpr.add(model);
            }
        }
        @Override public Observable<ViewAction> observeViewActions() { return actions; }
        @Override public void startIntent(Intent intent) { started.add(intent); }
        @Override public void showGdprError() { gdpr.add(null); }
    }

    /**
     * Navigation that does nothing; logout completes at once.
     */
    private static class NoNavigation implements ProfileFeatureExternalNavigator {
        @Override public void openLoginScreen(AuthProcessor processor) { }
        @Override public Completable requestLogout(String networkCode) { return Completable.complete(); }
        @Override public void openDeveloperScreen() { }
        @Override public void openRateUsDialog(RateUsConfig config) { }
        @Override public void restartSearch() { }
    }

    /**
     * Drops every statistics call.
     */
    private static class NoTracker implements StatisticsTracker {
        @Override public void setUserId(String id) { }
        @Override public void setProperties(Map<StatisticsProperty, ?> properties) { }
        @Override public void setProperty(StatisticsProperty property, Object value) { }
        @Override public void trackEvent(StatisticsEvent event, Map<StatisticsParam, ?> params) { }
    }
}
