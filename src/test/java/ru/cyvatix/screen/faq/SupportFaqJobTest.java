/*
 * Loads the FAQ from a mock server into the app's repository through the support presenter's
 * interactor. The test then checks the categories the presenter shows, the questions stored under
 * one category, the clipboard text from "copy tech info", and the support screen's toolbar. A
 * second test inflates the profile home and measures text contrast against the backgrounds of its
 * contact buttons. Private fields are reached by reflection because the test has no other access
 * to the interactor and repository.
 */
package ru.cyvatix.screen.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.db.faq.FaqQuestionItem;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.support_contacts.model.SupportContact;
import ru.cyvatix.screen.faq.view.SupportMvpView;
import ru.cyvatix.screen.faq.view.SupportView;
import ru.cyvatix.screen.profile.router.ProfileScreenRouter;
import ru.cyvatix.screen.profile.view.ProfileHomeScreenView;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.ui.toolbar.AsToolbar;

/**
 * Help/FAQ: the FAQ is loaded from the mobile-info host (frequently_asked_questions.json)
 * and the support screen's presenter lists its categories in order of first appearance, questions
 * without a category under "FAQ"; "copy tech info" puts the support id on the clipboard. The screen
 * carries its own toolbar with its title and a back arrow. The profile's "contact us" card ("Write
 * to us", "Questions and answers") keeps its text readable on its fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class SupportFaqJobTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> views = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        FlightsJobsTestApp.server = server;
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void loadedFaqIsListedByCategoryAndTechInfoIsCopied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        // The FAQ body comes from a test resource and is served as the next response to any
        // request.
        server.enqueue(json("/flightsB/faq.json"));
        SupportPresenter presenter = DaggerSupportComponent.builder()
                .appComponent(component)
                .viewModule(new ViewModule(new View(app)))
                .build()
                .supportPresenter();
        // the FAQ is refreshed (by the profile screen) through the same interactor
        FaqInteractor interactor = (FaqInteractor) field(presenter, "faqInteractor");
        // blockingAwait returns only after the download has finished, so the request below is
        // already recorded.
        interactor.updateFaq().blockingAwait();
        assertEquals("/v1/frequently_asked_questions.json", server.takeRequest().getRequestUrl().encodedPath());

        presenter.attachView(keep(view()));
        // Waits up to 100 × 20 ms, about 2 s, for the first showCategories call, idling the main
        // looper so it is delivered.
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        presenter.onCopyTechInfoClicked();

        // Categories arrive before the copy, as one list. Category 1 is named Baggage; the
        // questions without a category are grouped under id 2, named FAQ.
        assertEquals("[[FaqCategoryItem(id=1, name=Baggage), FaqCategoryItem(id=2, name=FAQ)], copied]", calls.toString());
        // a category's screen lists its questions
        FaqRepository repository = (FaqRepository) field(interactor, "faqRepository");
        List<String> baggage = new ArrayList<>();
        // Category id 1 is Baggage from the list above. Its questions come back as ids 11 and 13,
        // in that order.
        for (FaqQuestionItem question : repository.getQuestions(1L).blockingGet()) {
            baggage.add(question.getId() + " " + question.getQuestion());
        }
        assertEquals("[11 Can I take skis?, 13 How heavy may my bag be?]", baggage.toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the first line is checked: the "Support ID: " prefix, the stored token and a
        // newline.
        assertTrue(copied, copied.startsWith("Support ID: " + component.userIdentificationPrefs().getToken() + "\n"));

        // the profile shows the screen under a toolbar of its own (a phone has no other title bar):
        // its title and a back arrow
        View screen = SupportView.create(new FrameLayout(Robolectric.buildActivity(MainActivity.class).get()));
        AsToolbar toolbar = screen.findViewById(R.id.toolbar);
        List<String> titles = new ArrayList<>();
        // The toolbar shows its title as a TextView child, so all TextView children are collected
        // and searched for the title.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                titles.add(((TextView) toolbar.getChildAt(i)).getText().toString());
            }
        }
        assertTrue(titles.toString(), titles.contains("Support"));
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void theProfileContactUsButtonsKeepTheirTextReadable() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        // Initialized at most once per process, since Fresco may already be set up by another test
        // in the same run. It uses the app's OkHttp client so image requests share its
        // configuration.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app, OkHttpImagePipelineConfigFactory.newBuilder(app, component.defaultOkHttpClient()).build());
        }
        // A router proxy that ignores every call is enough, because no navigation is triggered
        // here.
        ProfileHomeScreenView home = ProfileHomeScreenView.create(new FrameLayout(Robolectric.buildActivity(MainActivity.class).get()),
                (ProfileScreenRouter) Proxy.newProxyInstance(ProfileScreenRouter.class.getClassLoader(),
                        new Class<?>[]{ProfileScreenRouter.class}, (proxy, method, args) -> null));
        // "Questions and answers": its text on its translucent fill over the white card
        TextView faq = home.findViewById(R.id.contactUsFAQ);
        // The button's background is a ripple whose first layer is the gradient fill; its default
        // color is the fill with no state applied.
        int faqFill = ((GradientDrawable) ((RippleDrawable) faq.getBackground()).getDrawable(0)).getColor().getDefaultColor();
        // The fill is translucent, so it is first blended over the white card to get an opaque
        // color. ColorUtils.calculateContrast rejects a translucent background.
        assertReadable("Questions and answers", faq.getCurrentTextColor(), ColorUtils.compositeColors(faqFill, Color.WHITE));
        // "Write to us" by e-mail, Facebook or VK: white text on the network's fill
        Object[][] buttons = {{SupportContact.EMAIL.INSTANCE, R.drawable.btn_email},
                {new SupportContact.FACEBOOK("https://fb.example"), R.drawable.btn_facebook},
                {new SupportContact.VK("https://vk.example"), R.drawable.btn_vkontakte}};
        for (Object[] b : buttons) {
            // Each button is built with the write-to-us label and the email icon; only the fill
            // drawable and the contact differ.
            View button = home.createContactButton((SupportContact) b[0], false, true, R.string.contact_us_write, R.drawable.ic_email, (Integer) b[1]);
            // These buttons have the gradient fill as their background directly, with no ripple
            // around it.
            int fill = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
            assertReadable(((SupportContact) b[0]).getCode(), ((TextView) button.findViewById(R.id.tvText)).getCurrentTextColor(), fill);
        }
    }

    static void assertReadable(String what, int text, int fill) {
        // The contrast ratio runs from 1, for identical colors, to 21, for black on white. 4.5 is
        // the pass mark used here.
        double contrast = ColorUtils.calculateContrast(text, fill);
        assertTrue(what + ": text " + Integer.toHexString(text) + " on " + Integer.toHexString(fill) + " has contrast " + contrast, contrast >= 4.5);
    }

    /**
     * Records the categories list by its toString and the copy toast as "copied"; other view calls
     * are ignored.
     */
    private SupportMvpView view() {
        return (SupportMvpView) Proxy.newProxyInstance(SupportMvpView.class.getClassLoader(),
                new Class<?>[]{SupportMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCategories")) {
                        calls.add(String.valueOf(args[0]));
                    } else if (method.getName().equals("showInfoCopiedToast")) {
                        calls.add("copied");
                    }
                    return null;
                });
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses, and fails
        // with NoSuchFieldException if the field is renamed.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static MockResponse json(String resource) {
        InputStream in = SupportFaqJobTest.class.getResourceAsStream(resource);
        // With \A, the start of input, as the delimiter, the whole resource comes back as one
        // token. A missing resource gives a null stream and fails here.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Presenters hold their view weakly; the test keeps it alive. */
    private <V> V keep(V view) {
        views.add(view);
        return view;
    }
}
