/*
 * Checks that ratings and issue reports are POSTed as JSON to the reviews and issues endpoints,
 * and that a rejected post comes back as an HTTP error. Each test queues responses on a
 * MockWebServer and reads the recorded requests back in call order.
 */
package ru.cyvatix.repositories.review;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ru.cyvatix.api.buyreview.BuyReviewApi;

/**
 * The after-buy feedback on an agency (a rating, or the problems met) through the after-buy
 * service; its host is reached through an interceptor that sends each call to a local server.
 */
public class BuyReviewRepositoryTest {

    private final MockWebServer server = new MockWebServer();
    private BuyReviewRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        repository = new BuyReviewRepository(BuyReviewApi.INSTANCE.getService(client));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void ratingAndIssuesArePostedForTheClick() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(201));
        // blockingAwait rethrows any error, so passing both calls shows that 201 counts as
        // success.
        server.enqueue(new MockResponse().setResponseCode(201));

        repository.sendReview("ozon", "search-1", "host.example", "click-9", 4).blockingAwait();
        // A null issue list is sent as an empty JSON array, as the endsWith check below shows.
        repository.sendIssue("ozon", "search-1", "host.example", "click-9", null).blockingAwait();

        RecordedRequest review = server.takeRequest();
        assertEquals("POST", review.getMethod());
        assertEquals("/v1/reviews.json", review.getPath());
        // The whole body is compared as one string, so the key order gate_id, search_id, host,
        // click_id, rating is part of the check.
        assertEquals("{\"gate_id\":\"ozon\",\"search_id\":\"search-1\",\"host\":\"host.example\",\"click_id\":\"click-9\",\"rating\":4}",
                review.getBody().readUtf8());
        RecordedRequest issue = server.takeRequest();
        assertEquals("/v1/issues.json", issue.getPath());
        assertTrue(issue.getBody().readUtf8().endsWith("\"issues\":[]}"));
    }

    @Test
    public void rejectedFeedbackFails() {
        server.enqueue(new MockResponse().setResponseCode(422));

        // Completable.blockingGet returns the error instead of throwing it, so the 422 can be
        // checked as a retrofit2.HttpException.
        Throwable error = repository.sendReview("ozon", "search-1", "host.example", "click-9", 5).blockingGet();

        assertTrue(String.valueOf(error), error instanceof retrofit2.HttpException);
    }
}
