/*
 * Drives the passenger document presenters against a mock profile server with user id "42" stored.
 * The tests check the uploads and the stored rows after a create, an edit and a removal. They also
 * check that a document expiring soon stops at a confirmation dialog, and that the document
 * screen's toolbar arrow finishes the activity. Each presenter is given a proxy view that turns
 * callbacks into strings in calls; await polls the main looper until an expected string appears.
 */
package ru.cyvatix.screen.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.db.objects.PersonalInfo;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentCreationComponent;
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentsComponent;
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter;
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter;
import ru.cyvatix.screen.documents.view.DocumentCreationView;
import ru.cyvatix.screen.documents.view.DocumentsMvpView;
import ru.cyvatix.ui.toolbar.AsToolbar;

/**
 * Passenger documents: the document screen's presenter creates and edits a passenger of the
 * signed-in user, each change stored on the device and uploaded to the profile service
 * (user/passengers/actualize.json); removing it from the document screen goes through the
 * documents list's presenter, which deletes it and uploads the shorter list. The document screen's bar
 * has a back arrow that closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class PassengerDocumentsJobTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> views = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    /**
     * Built in setUp after the static server is set, so the app's network client targets this
     * test's mock server.
     */
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        server.start();
        FlightsJobsTestApp.server = server;
        component = FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
        // Every stored passenger carries this id; the create case asserts "42" on the stored row.
        component.profileStorage().saveUserId("42");
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void passengerIsCreatedEditedAndRemovedWithEachChangeUploaded() throws Exception {
        // One empty response for each of the three uploads: create, edit and remove.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        // Document id -1 opens the presenter for a new passenger; a stored id opens it for
        // editing.
        DocumentCreationPresenter create = creationPresenter(-1);
        create.checkAndSaveDocument(passenger("ANNA"));
        await(() -> calls.contains("saved"));
        RecordedRequest created = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /api/v1/android/cyvatix/user/passengers/actualize.json", created.getMethod() + " " + created.getPath());
        assertTrue(created.getBody().readUtf8().contains("\"first_name\":\"ANNA\""));
        List<PersonalInfo> stored = component.documentsRepository().observe().blockingGet();
        assertEquals(1, stored.size());
        // The generated id of the stored row is read back so the edit presenter can load it.
        int id = stored.get(0).getId();
        assertEquals("42", stored.get(0).getUserId());
        assertEquals(PersonalInfo.DocumentType.PASSPORT, stored.get(0).getDocumentType());
        create.detachView(false);

        // Cleared so the next await for "saved" waits for the edit's own callback, not the
        // create's.
        calls.clear();
        DocumentCreationPresenter edit = creationPresenter(id);
        // The edit presenter pushes the stored passenger to the view through update once attached.
        // Waiting for it ensures the old data has loaded before the edit is saved.
        await(() -> calls.contains("update ANNA"));
        edit.checkAndSaveDocument(passenger("MARIA"));
        await(() -> calls.contains("saved"));
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("\"first_name\":\"MARIA\""));
        stored = component.documentsRepository().observe().blockingGet();
        // Still one row after the edit, so saving with a known id replaces the passenger instead
        // of adding one.
        assertEquals(1, stored.size());
        assertEquals("MARIA", stored.get(0).getFirstName());

        DocumentsPresenter list = DaggerDocumentsComponent.builder().appComponent(component)
                .viewModule(new ViewModule(new View(RuntimeEnvironment.getApplication()))).build().getPassengersPresenter();
        // The list presenter is attached before removeDocument is called, and it gets its own kept
        // proxy view.
        list.attachView(keep(proxy(DocumentsMvpView.class)));
        edit.removeDocument();
        RecordedRequest removed = server.takeRequest(5, TimeUnit.SECONDS);
        // The removal uploads the whole remaining list, which here is empty.
        assertEquals("{\"passengers\":[]}", removed.getBody().readUtf8());
        assertEquals(0, component.documentsRepository().observe().blockingGet().size());
        list.detachView(false);
        edit.detachView(false);
    }

    @Test
    public void aDocumentExpiringWithinThreeMonthsIsNotSavedBeforeTheUserConfirms() throws Exception {
        java.util.Calendar soon = java.util.Calendar.getInstance();
        soon.add(java.util.Calendar.MONTH, 1);
        // A date one month ahead, in the dd.MM.yyyy form the builder uses elsewhere. Locale.US
        // keeps the digits ASCII.
        String expires = new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(soon.getTime());

        creationPresenter(-1).checkAndSaveDocument(passenger("ANNA").expirationDate(expires));
        // A single idle is enough here because no network call is expected before the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[expiring ANNA]", calls.toString());
        assertEquals(0, component.documentsRepository().observe().blockingGet().size());
        // Nothing is stored or uploaded until the user confirms the dialog.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theDocumentScreensBarHasABackArrowThatClosesIt() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DocumentCreationActivity.Companion.create(from, 7);
        // The intent DocumentCreationActivity.Companion.create started from the host activity is
        // captured, so the screen is launched with the extras it really builds.
        Intent form = shadowOf(from).getNextStartedActivity();
        DocumentCreationActivity activity = Robolectric.buildActivity(DocumentCreationActivity.class, form).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AsToolbar bar = activity.findViewById(R.id.toolbar);
        assertNotNull("the Documents bar has no arrow", bar.getNavigationIcon());
        // The toolbar's navigation arrow is an ImageButton child of the toolbar, so clicking every
        // ImageButton child presses it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    private DocumentCreationPresenter creationPresenter(int documentId) {
        DocumentCreationPresenter presenter = DaggerDocumentCreationComponent.builder().appComponent(component)
                .fragmentModule(new FragmentModule(new Fragment())).build().getPresenter();
        // The document id is set before attachView, so the edit case's update callback comes from
        // the attach.
        presenter.setDocumentId(documentId);
        presenter.attachView(keep(proxy(DocumentCreationView.class)));
        return presenter;
    }

    /**
     * Package-private so the upload worker test reuses the same passenger. The 2035 expiry is far
     * enough ahead that saving never triggers the expiring dialog.
     */
    static PersonalInfo.Builder passenger(String firstName) {
        return new PersonalInfo.Builder().firstName(firstName).lastName("IVANOVA").sex(PersonalInfo.Sex.FEMALE)
                .birthday("05.03.1990").nationality("Russia").countryCode("RU").documentNumber("4510123456")
                .expirationDate("07.11.2035");
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        // One proxy serves both DocumentCreationView and DocumentsMvpView by matching method
        // names. Both error callbacks record "error" plus their first argument, so a failure shows
        // up in await's message.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            switch (method.getName()) {
                case "onPassengerSaved": calls.add("saved"); break;
                case "update": calls.add("update " + ((PersonalInfo) args[0]).getFirstName()); break;
                case "showDocumentIsExpiringDialog": calls.add("expiring " + ((PersonalInfo) args[0]).getFirstName()); break;
                case "passengerCreatingError":
                case "showPassengerRemoveError": calls.add("error " + args[0]); break;
                default: break;
            }
            return null;
        });
    }

    /**
     * Waits up to 250 × 20 ms, about 5 s, idling the main looper between checks. It then asserts
     * the condition with the recorded calls as the failure message.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(calls.toString(), done.getAsBoolean());
    }

    /** Presenters hold their view weakly; the test keeps it alive. */
    private <V> V keep(V view) {
        views.add(view);
        return view;
    }
}
