/*
 * Runs the support-contacts interactor under Robolectric with VK's package installed, so the
 * contacts shown depend on which network apps the device has. When no pages have been fetched yet,
 * a subscription emits e-mail alone, then, once the request succeeds, the pages followed by
 * e-mail. The repository keeps the last pages it fetched across subscriptions, and a later failed
 * request leaves those pages in place. Because of that shared state, the order of the queued
 * responses in the second test matters.
 */
package ru.cyvatix.repositories.support_contacts;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.constants.ExternalApplication;
import ru.cyvatix.repositories.support_contacts.model.SupportContact;
import ru.cyvatix.source.DeviceDataProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The support contacts of the help screen: the support pages (social_links.json) of the networks
 * whose app is installed, then e-mail. The info host is reached through an interceptor that sends
 * each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportContactsTest {

    private final MockWebServer server = new MockWebServer();
    private SupportContactsInteractor interactor;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo vk = new PackageInfo();
        vk.packageName = ExternalApplication.VKONTAKTE.getPackageId();
        // Only VK's package is installed in the shadow package manager, so any other network the
        // server lists has no installed app.
        shadowOf(app.getPackageManager()).installPackage(vk);
        // The header builder's lambda returns an empty map for any source.
        interactor = new SupportContactsInteractor(new SupportSocialNetworksRepository(MobileInfoApi.INSTANCE.getService(client)),
                new DeviceDataProvider(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void installedNetworksPagesThenEmail() throws Exception {
        server.enqueue(json("/mobileinfo/social_links.json"));

        // toList collects every emission, so shown holds one list of contacts per emission, in
        // order.
        List<List<String>> shown = codes(interactor.getSupportSocialContacts().toList().blockingGet());

        assertEquals("/v1/social_links.json", server.takeRequest().getRequestUrl().encodedPath());
        // e-mail while loading, then the installed VK app's page; Facebook's apps and unknown networks are left out
        assertEquals("[[email], [vk https://vk.example/support, email]]", shown.toString());
    }

    @Test
    public void failedRequestKeepsTheLastPagesFound() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(json("/mobileinfo/social_links.json"));
        // These are the responses for three subscriptions in turn: fail, succeed, fail.
        server.enqueue(new MockResponse().setResponseCode(500));

        // With nothing fetched before and the request failing, only e-mail is emitted and no error
        // reaches the subscriber, or blockingGet would throw.
        assertEquals("[[email]]", codes(interactor.getSupportSocialContacts().toList().blockingGet()).toString());
        // The second subscription uses up the successful response, and its pages are kept for
        // later subscriptions.
        interactor.getSupportSocialContacts().blockingSubscribe();
        // The third request fails, yet the pages from the second subscription are emitted once,
        // and the failure adds no further emission.
        assertEquals("[[vk https://vk.example/support, email]]", codes(interactor.getSupportSocialContacts().toList().blockingGet()).toString());
    }

    /**
     * Reduces each emission to codes, with the URL added for Linkable contacts, so whole emissions
     * can be compared as one string.
     */
    private static List<List<String>> codes(List<List<SupportContact>> emitted) {
        List<List<String>> codes = new ArrayList<>();
        for (List<SupportContact> contacts : emitted) {
            List<String> row = new ArrayList<>();
            for (SupportContact contact : contacts) {
                row.add(contact instanceof SupportContact.Linkable
                        ? contact.getCode() + " " + ((SupportContact.Linkable) contact).getUrl() : contact.getCode());
            }
            codes.add(row);
        }
        return codes;
    }

    private static MockResponse json(String resource) {
        InputStream in = SupportContactsTest.class.getResourceAsStream(resource);
        // The \A delimiter makes next() return the whole resource as one token.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
