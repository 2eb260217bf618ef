/*
 * Checks that the min-prices repository asks the date_picker_prices endpoint once per month, keeps
 * the parsed list for later calls in that month, and leaves failed calls out of that cache. Each
 * test queues canned responses on a MockWebServer in the order the repository will call, then
 * reads the recorded requests back in that same order. The server is started before each test and
 * shut down after it, so request counts start at zero every time.
 */
package ru.cyvatix.repositories.minprices;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.cyvatix.api.min_prices.MinPricesServiceFactory;
import ru.cyvatix.api.min_prices.object.DatePrice;

/**
 * The calendar's min prices (date_picker_prices), a month at a time, through the service the app
 * builds; the min-prices host is reached through an interceptor that sends each call to a local
 * server.
 */
public class MinPricesRepositoryTest {

    /**
     * JUnit 4 creates a new instance for each test, so queued responses and recorded requests
     * never carry over from one test to the next.
     */
    private final MockWebServer server = new MockWebServer();
    private MinPricesRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        // The repository is built on the app's own service factory, so the paths and query names
        // asserted below are the ones the app really sends.
        repository = new MinPricesRepository(MinPricesServiceFactory.getService(client));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void departPricesOfAMonthAreFetchedOnceAndParsed() throws Exception {
        // Only one response is queued for two calls, so the second call has no response of its own
        // to get and must be answered from the cache.
        server.enqueue(json("/minprices/depart_prices.json"));

        List<DatePrice> prices = repository.getDepartPricesForMonth("MOW", "LED", false, day("2027-02-14"), day("2027-02-20")).blockingGet();
        // Both departures fall in February 2027 and the return date is the same, so this call asks
        // for the same month as the first.
        List<DatePrice> again = repository.getDepartPricesForMonth("MOW", "LED", false, day("2027-02-01"), day("2027-02-20")).blockingGet();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/v1/date_picker_prices", url.encodedPath());
        assertEquals("MOW", url.queryParameter("origin_iata"));
        assertEquals("LED", url.queryParameter("destination_iata"));
        // The month is sent as its first day: 2027-02-14 from the first call becomes 2027-02-01.
        assertEquals("2027-02-01", url.queryParameter("depart_month"));
        assertEquals("2027-02-20", url.queryParameter("return_date"));
        assertEquals("false", url.queryParameter("one_way"));
        // A depart-month query carries no depart_date; that parameter shows up in the return-price
        // query of the next test.
        assertNull(url.queryParameter("depart_date"));
        // One request for two calls proves that the second list came from the cache.
        assertEquals(1, server.getRequestCount());
        assertEquals(prices, again);
        assertEquals(2, prices.size());
        assertEquals(day("2027-02-03"), prices.get(0).getDepartDate());
        assertEquals(day("2027-02-10"), prices.get(0).getReturnDate());
        // the calendar's other names for the date and the price
        assertEquals(day("2027-02-05"), prices.get(1).getDepartDate());
        assertEquals(3900, prices.get(1).getPrice());
        // Any day of the month finds the cached list: 2027-02-27 maps to the same February entry
        // as 2027-02-14.
        assertEquals(prices, repository.getDepartPricesForMonthFromCache(day("2027-02-27")));
    }

    @Test
    public void returnPricesAreKeptOnlyForTheSameDeparture() throws Exception {
        server.enqueue(json("/minprices/return_prices.json"));
        // Two responses for three calls: the second call repeats the first departure, so it must
        // hit the cache, while the third changes the departure and needs a request of its own.
        server.enqueue(json("/minprices/return_prices.json"));

        repository.getReturnPricesForMonth("MOW", "LED", false, day("2027-02-03"), day("2027-02-01")).blockingGet();
        // The return date differs from the first call (02-15 against 02-01) but is in the same
        // month, so nothing new is fetched.
        repository.getReturnPricesForMonth("MOW", "LED", false, day("2027-02-03"), day("2027-02-15")).blockingGet();
        repository.getReturnPricesForMonth("MOW", "LED", false, day("2027-02-04"), day("2027-02-15")).blockingGet();

        HttpUrl first = server.takeRequest().getRequestUrl();
        assertEquals("2027-02-03", first.queryParameter("depart_date"));
        assertEquals("2027-02-01", first.queryParameter("return_month"));
        assertEquals("2027-02-04", server.takeRequest().getRequestUrl().queryParameter("depart_date"));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void failuresAreNotCachedAndNoRouteAsksNothing() throws Exception {
        // A 500 response comes first, then a good body. If the failure were cached, the retry
        // would get the error again instead of the second response.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(json("/minprices/depart_prices.json"));

        // Completable.blockingGet returns the error instead of throwing it, so the failure can be
        // checked below.
        Throwable error = repository.getDepartPricesForMonth("MOW", "LED", true, day("2027-03-01"), null).ignoreElement().blockingGet();
        List<DatePrice> retried = repository.getDepartPricesForMonth("MOW", "LED", true, day("2027-03-01"), null).blockingGet();
        // A null destination gives an empty list without any request, so the count of two below
        // covers only the failed call and the retried call.
        List<DatePrice> noRoute = repository.getDepartPricesForMonth("MOW", null, true, day("2027-03-01"), null).blockingGet();

        assertTrue(String.valueOf(error), error instanceof retrofit2.HttpException);
        assertEquals(2, retried.size());
        assertTrue(noRoute.isEmpty());
        assertEquals(2, server.getRequestCount());
    }

    private static Date day(String date) throws Exception {
        // Midnight in the default time zone, so two values built here compare equal whenever they
        // name the same day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
    }

    private static MockResponse json(String resource) {
        InputStream in = MinPricesRepositoryTest.class.getResourceAsStream(resource);
        // The \A delimiter makes next() return the whole stream as one token. A resource missing
        // from the classpath gives a null stream, and Scanner fails on it.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
