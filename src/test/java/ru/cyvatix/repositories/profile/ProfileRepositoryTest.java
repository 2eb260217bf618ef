/*
 * Checks the requests the profile repository sends. The passenger list goes out as one PUT in the
 * server's JSON, and each settings change goes out as its own PATCH carrying only that setting.
 * Responses are queued on a MockWebServer and the recorded requests are read back in call order. A
 * passenger whose sex is UNDEFINED is rejected while the call is being built, so nothing reaches
 * the server.
 */
package ru.cyvatix.repositories.profile;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.cyvatix.api.profile.ProfileServiceFactory;
import ru.cyvatix.db.objects.PersonalInfo;

/**
 * The signed-in user's passengers and settings sent to the profile service as the app builds it;
 * its host is reached through an interceptor that sends each call to a local server.
 */
public class ProfileRepositoryTest {

    private final MockWebServer server = new MockWebServer();
    private ProfileRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        // The "cyvatix" argument becomes the path segment after /android/ in both asserted paths.
        repository = new ProfileRepository(ProfileServiceFactory.INSTANCE.create("cyvatix", client));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void passengersAreUploadedInTheServerFormat() throws Exception {
        // An empty 200 response is enough for the upload to complete.
        server.enqueue(new MockResponse());

        repository.updateDocuments(Arrays.asList(
                passenger(PersonalInfo.Sex.FEMALE, "ANNA", "05.03.1990", "07.11.2031"),
                passenger(PersonalInfo.Sex.MALE, "OLEG", "29.02.1988", null))).blockingAwait();

        RecordedRequest request = server.takeRequest();
        assertEquals("PUT", request.getMethod());
        assertEquals("/api/v1/android/cyvatix/user/passengers/actualize.json", request.getPath());
        // The expected body shows the conversions. Dates go from dd.MM.yyyy to yyyy-MM-dd
        // (05.03.1990 becomes 1990-03-05). FEMALE and MALE become Female and Male. A null
        // expiration drops the expires key and sets without_expiration_date to true. The single
        // country code RU appears as both nationality and country_of_issue.
        assertEquals("{\"passengers\":["
                + "{\"gender\":\"Female\",\"nationality\":\"RU\",\"document\":{\"number\":\"4510123456\",\"expires\":\"2031-11-07\",\"country_of_issue\":\"RU\",\"without_expiration_date\":false},\"first_name\":\"ANNA\",\"last_name\":\"IVANOVA\",\"birth_date\":\"1990-03-05\"},"
                + "{\"gender\":\"Male\",\"nationality\":\"RU\",\"document\":{\"number\":\"4510123456\",\"country_of_issue\":\"RU\",\"without_expiration_date\":true},\"first_name\":\"OLEG\",\"last_name\":\"IVANOVA\",\"birth_date\":\"1988-02-29\"}]}",
                request.getBody().readUtf8());
    }

    @Test
    public void settingsChangesSendOnlyTheChangedSetting() throws Exception {
        server.enqueue(new MockResponse());
        // Two responses are queued, one for each setting call.
        server.enqueue(new MockResponse());

        repository.updateCurrency("eur").blockingAwait();
        repository.updateFlightsPriceMode(false).blockingAwait();

        RecordedRequest currency = server.takeRequest();
        assertEquals("PATCH", currency.getMethod());
        assertEquals("/api/v1/android/cyvatix/user/settings/actualize.json", currency.getPath());
        assertEquals("{\"settings\":{\"currency\":\"eur\"}}", currency.getBody().readUtf8());
        // A false price mode is sent as per_all_passengers.
        assertEquals("{\"settings\":{\"flights_prices_display_mode\":\"per_all_passengers\"}}", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void passengerWithoutGenderFailsTheUploadBeforeAnyCall() {
        // thrown at the call, not signalled by the Completable
        assertThrows(IllegalArgumentException.class, () -> repository.updateDocuments(Collections.singletonList(
                passenger(PersonalInfo.Sex.UNDEFINED, "ANNA", "05.03.1990", null))));

        // A count of zero shows the check runs before any HTTP call is made.
        assertEquals(0, server.getRequestCount());
    }

    /**
     * Last name, country and document number are fixed, so only the sex, first name and dates vary
     * between passengers.
     */
    private static PersonalInfo passenger(PersonalInfo.Sex sex, String firstName, String birthday, String expiration) {
        PersonalInfo info = new PersonalInfo();
        info.setSex(sex);
        info.setFirstName(firstName);
        info.setLastName("IVANOVA");
        info.setBirthday(birthday);
        info.setCountryCode("RU");
        info.setDocumentNumber("4510123456");
        info.setExpirationDate(expiration);
        return info;
    }
}
