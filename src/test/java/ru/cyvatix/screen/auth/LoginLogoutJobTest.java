/*
 * Runs the real LoginInteractor, pulled out of a Dagger-built LoginPresenter by reflection,
 * against a MockWebServer that answers by path and records every request as "METHOD path" in
 * order. The first test checks the request order and what ProfileStorage holds after login, and
 * that logout clears it. The second changes the integration status so that login fails. The third
 * binds each network's button and checks the contrast of its text against its fill.
 */
package ru.cyvatix.screen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.ixdelia.core.socialauth.api.SocialToken;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.screen.auth.di.DaggerLoginComponent;
import ru.cyvatix.screen.auth.di.LoginModule;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;

/**
 * Log in / log out: the login screen's interactor trades the social network's token for
 * the app's JWT (auth.json), stores it with its "sub" claim as the user id, checks the installation's
 * integration, and syncs the profile data (whose failures don't stop the login); logging out signs
 * the user out locally. The login sheet's network buttons keep their text readable on their fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class LoginLogoutJobTest {

    // {"alg":"HS256"} . {"sub":"42"} . signature
    private static final String JWT = "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiI0MiJ9.c2ln";

    private final MockWebServer server = new MockWebServer();
    /**
     * Written on the server's dispatcher thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Status returned by user_integration.json; the second test changes it before logging in.
     */
    private String integrationStatus = "completed";

    @Before
    public void setUp() throws Exception {
        // Unknown paths get 404, and user_log_out.json gets an empty 200.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                paths.add(request.getMethod() + " " + path);
                if (path.endsWith("/auth.json")) {
                    // The auth response carries the JWT constant as the app's token.
                    return new MockResponse().setBody("{\"jwt\":\"" + JWT + "\"}");
                }
                if (path.endsWith("/user_integration.json")) {
                    return new MockResponse().setBody("{\"status\":\"" + integrationStatus + "\"}");
                }
                if (path.endsWith("/user_log_out.json")) {
                    return new MockResponse();
                }
                if (path.endsWith("/access_conditions.json")) {
                    return new MockResponse().setBody("{\"user_required\":true}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        FlightsJobsTestApp.server = server;
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void tokenIsTradedForTheJwtAndItsUserThenLogoutSignsOut() throws Exception {
        AppComponent component = FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
        LoginInteractor interactor = interactor(component);
        ProfileStorage storage = component.profileStorage();

        // The network is saved before login, and storage later reports it as the social network.
        interactor.saveNetwork("vk");
        // blockingAwait blocks until login completes and rethrows any error, which would fail this
        // test.
        interactor.login(new SocialToken("vk-access", "vk", "", "1001", "Anna")).blockingAwait();

        // The first request is the POST to auth.json under the v2 API path.
        assertEquals("POST /api/v2/android/cyvatix/auth.json", paths.get(0));
        // The second is the integration check under this installation's token.
        assertTrue(paths.toString(), paths.get(1).endsWith("/installations/" + component.userIdentificationPrefs().getToken()
                + "/user_integration.json"));
        assertEquals(JWT, storage.getJwtToken());
        // The user id is "42", taken from the app's token, not "1001" from the social token.
        assertEquals("42", storage.getUserId());
        assertEquals("vk", storage.getSocialNetwork());
        assertTrue(storage.isLoggedIn());
        assertEquals("vk", interactor.getCurrentSocialNetwork().getCode());

        interactor.logout().blockingAwait();

        // size() - 2: the log-out call is the second-to-last request, so exactly one more request
        // follows it.
        assertTrue(paths.toString(), paths.get(paths.size() - 2).endsWith("/user_log_out.json"));
        assertFalse(storage.isLoggedIn());
        // After sign-out the JWT reads back as an empty string, not null.
        assertEquals("", storage.getJwtToken());
    }

    @Test
    public void anUnknownIntegrationStatusFailsTheLoginAndSignsOut() throws Exception {
        // Set before the interactor is built, so the integration check receives a status that
        // login rejects.
        integrationStatus = "blocked";
        AppComponent component = FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
        LoginInteractor interactor = interactor(component);

        interactor.saveNetwork("vk");
        // blockingGet on the Completable returns the error, or null if login completed, hence
        // String.valueOf in the failure message.
        Throwable error = interactor.login(new SocialToken("vk-access", "vk", "", "1001", "Anna")).blockingGet();

        assertTrue(String.valueOf(error), error instanceof IllegalStateException);
        assertFalse(component.profileStorage().isLoggedIn());
        assertEquals("", component.profileStorage().getJwtToken());
    }

    @Test
    public void theLoginSheetsNetworkButtonsKeepTheirTextReadable() {
        // The click callback is a Kotlin function type, so it must return Unit.INSTANCE.
        SocialNetworkButtonsAdapter adapter = new SocialNetworkButtonsAdapter(code -> Unit.INSTANCE);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // the networks whose buttons carry white text (Google's carries grey text on a cream fill)
        for (String code : new String[] {"facebook", "vk", "ok", "twitter", "line", "mail_ru", "wechat"}) {
            // One item per pass, so position 0 is always the current code.
            adapter.setItems(Collections.singletonList(code));
            SocialNetworkButtonsAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, 0);
            TextView text = holder.itemView.findViewById(R.id.tvText);
            // The button's background must be a GradientDrawable; its default color is the fill
            // the text sits on.
            int fill = ((GradientDrawable) holder.itemView.getBackground()).getColor().getDefaultColor();
            double contrast = ColorUtils.calculateContrast(text.getCurrentTextColor(), fill);
            // 4.5:1 is the WCAG minimum contrast ratio for normal-size text.
            assertTrue(text.getText() + " has contrast " + contrast, contrast >= 4.5);
        }
    }

    /**
     * LoginPresenter keeps its interactor in a private field named loginInteractor. Reading it by
     * reflection lets the test drive the same instance the graph wired, built with "profile" as
     * the referring screen.
     */
    private static LoginInteractor interactor(AppComponent component) throws Exception {
        LoginPresenter presenter = DaggerLoginComponent.builder()
                .appComponent(component)
                .referringScreen("profile")
                .fragmentModule(new FragmentModule(new Fragment()))
                .loginModule(new LoginModule())
                .build()
                .getLoginPresenter();
        Field field = LoginPresenter.class.getDeclaredField("loginInteractor");
        field.setAccessible(true);
        return (LoginInteractor) field.get(presenter);
    }
}
