/*
 * Runs the document-expiry worker directly under Robolectric against five saved passengers and
 * checks the stage stored for each and the notifications posted. It then follows the reminder's
 * tap intent into the profile home presenter, which talks to a local HTTP server. The application
 * component comes from FlightsJobsTestApp and is shared by the worker run and the presenter. The
 * order matters: scheduling is checked before any data exists, the intent's id is read before the
 * presenter loads, and the static server field is cleared in a finally block so it never outlives
 * this test's server.
 */
package ru.cyvatix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.db.objects.PersonalInfo;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.launch_features.LaunchIntentHolder;
import ru.cyvatix.screen.profile.dependency.DaggerProfileHomeScreenComponent;
import ru.cyvatix.screen.profile.dependency.ProfileModule;
import ru.cyvatix.screen.profile.presenter.ProfileHomeScreenPresenter;
import ru.cyvatix.screen.profile.router.ProfileScreenRouter;
import ru.cyvatix.screen.profile.view.ProfileHomeMvpView;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * Document-expiry reminder: the worker reads the saved passengers and notifies once per
 * stage (3, 4 or 8 months before the document expires, the nearest stage that is due); the
 * notification opens MainActivity on the passenger (launch type 9). Each stage is remembered, so a
 * second run notifies nothing new. The app's start schedules the worker (daily). The tap opens the
 * profile's home with the passenger: for a signed-in user, the home showing keeps that passenger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class DocumentExpiryReminderJobTest {

    @Test
    public void eachPassengerIsRemindedOncePerStage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        // The unique work name is the worker's class name; exactly one entry means the app's start
        // enqueued the job before any test code ran.
        List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork(DocumentValidatingJob.class.getName()).get();
        assertEquals(1, scheduled.size());
        // Days from today map onto stages: 60 falls within 3 months, 105 within 4, 180 within 8,
        // 730 is past every stage and null means no expiry date, so only three passengers can be
        // reminded.
        component.documentsRepository().addAllSync(Arrays.asList(
                passenger("SOON", 60), passenger("LATER", 105), passenger("HALFYEAR", 180),
                passenger("FAR", 730), passenger("NEVER", null)));

        // The second run must find every stage already stored and post nothing more, which the
        // count of three below confirms.
        assertTrue(job(app).doWork() instanceof ListenableWorker.Result.Success);
        assertTrue(job(app).doWork() instanceof ListenableWorker.Result.Success);

        List<String> stages = new ArrayList<>();
        for (PersonalInfo info : component.documentsRepository().getAllSync()) {
            stages.add(info.getFirstName() + " " + info.getNotifiedAboutExpirationAfterMonths());
        }
        // Sorting by first name makes the check independent of the order the repository returns
        // rows in.
        Collections.sort(stages);
        assertEquals("[FAR " + PersonalInfo.NOT_NOTIFIED + ", HALFYEAR 8, LATER 4, NEVER " + PersonalInfo.NOT_NOTIFIED
                + ", SOON 3]", stages.toString());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Three notifications rather than six shows the second run added none.
        assertEquals(3, shown.size());
        Notification first = shown.get(0);
        assertEquals(app.getString(R.string.doc_expired_title), first.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_PASSENGERS, opens.getIntExtra(LaunchIntentHolder.KEY_LAUNCH_TYPE, -1));
        // The id extra is the key the repository resolves again at the end of the test.
        assertTrue(opens.getIntExtra("id", -1) > 0);

        // launch type 9 shows the profile's home, then the passenger's form reads it by the id
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Every request gets the same empty array, so whatever the presenter asks the
                // server for, only local documents can appear.
                return new MockResponse().setBody("[]"); // the user's passengers on the server: none yet
            }
        });
        server.start();
        FlightsJobsTestApp.server = server;
        try {
            // These writes prepare the signed-in state and must happen before attachView, when the
            // presenter reads them.
            component.profileStorage().saveUserId("42");
            component.profileStorage().setAuthStatus(0);
            component.sharedPreferences().edit().putBoolean("documents_merged", true).apply();
            // The router is a no-op proxy; the view module gets a bare View built on the
            // application context.
            ProfileHomeScreenPresenter home = DaggerProfileHomeScreenComponent.builder().appComponent(component)
                    .viewModule(new ViewModule(new View(app))).profileModule(new ProfileModule(proxy(ProfileScreenRouter.class)))
                    .build().getProfileMainViewPresenter();
            List<Object> homeDocuments = new ArrayList<>();
            // The view is a dynamic proxy that records only the setDocuments argument and returns
            // null from every call.
            home.attachView((ProfileHomeMvpView) java.lang.reflect.Proxy.newProxyInstance(ProfileHomeMvpView.class.getClassLoader(),
                    new Class<?>[] {ProfileHomeMvpView.class}, (p, m, a) -> {
                        if (m.getName().equals("setDocuments")) homeDocuments.add(a[0]);
                        return null;
                    }));
            // the documents are read on a background thread and shown on the main thread
            for (int i = 0; i < 100 && homeDocuments.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(homeDocuments.isEmpty());
            // The id carried by the notification must still resolve to a stored document once the
            // home screen has loaded.
            assertNotNull(component.documentsRepository().getDocument(opens.getIntExtra("id", -1)).blockingGet());
            home.detachView(false);
        } finally {
            FlightsJobsTestApp.server = null;
            server.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        // Every method of the proxy returns null, so it only suits interfaces whose used methods
        // return void or an object.
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    private static DocumentValidatingJob job(Application app) {
        // Runnable::run as the executor makes doWork run inline on the test thread; the id is
        // random and the input empty.
        return new DocumentValidatingJob(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }

    private static PersonalInfo passenger(String firstName, Integer expiresInDays) {
        String expires = null;
        // A null day count builds a passenger flagged as having no expiration date.
        if (expiresInDays != null) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, expiresInDays);
            // The date is today plus the given days, written as dd.MM.yyyy with Locale.US so the
            // digits don't depend on the device locale.
            expires = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date.getTime());
        }
        // Every passenger gets userId "42", the same id saved to profile storage before the
        // presenter is built.
        return new PersonalInfo.Builder().firstName(firstName).lastName("IVANOVA").sex(PersonalInfo.Sex.FEMALE)
                .birthday("05.03.1990").countryCode("RU").documentNumber("4510123456").expirationDate(expires)
                .withoutExpirationDate(expires == null).userId("42").build();
    }
}
