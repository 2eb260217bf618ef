/*
 * Runs AssistedBookingRepository2 against a MockWebServer: responses are enqueued per test and
 * served in that order, and the interceptor sends every call to that server whatever the API's
 * base URL. The first test checks the path and body of each request, the 3-D Secure result of a
 * pay answer and the page shown for it. The second test turns an invalid booking and a changed
 * price into typed BookingError values and checks that the failed booking leads to no pay request.
 * The last test puts a sold-out fare into the first booking step and expects the sold-out dialog.
 */
package cyvatix.flights.booking.assisted.repository;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import cyvatix.flights.booking.assisted.api2.AssistedBookingApi;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingType;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.repository.model.BookingError;
import cyvatix.flights.booking.assisted.repository.model.BookingResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepFragment;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem;
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel;
import ru.cyvatix.screen.assistedbooking.payment.PaymentRouter;
import ru.cyvatix.screen.assistedbooking.payment.SecureBrowserFragment;
import ru.cyvatix.ui.toolbar.AsToolbar;

/**
 * Native booking through the v1.5 API: click, order init, book, then pay, and the 3-D Secure page
 * that a pay answer asks for, opened over the booking screen. The flight engine host is reached
 * through an interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AssistedBookingRepository2Test {

    /**
     * A new server per test instance; each test enqueues exactly the responses for the calls it
     * makes, in the order it makes them.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The search id "search-1", the 7L, "marker", "host" and "v1.5" are the values the request
     * paths below are checked against.
     */
    private final AssistedBookingInitParams initParams = new AssistedBookingInitParams(
            "search-1", 555L, 3, 15000L, 15000.0, "rub", "host", "source", "marker",
            "sign-1", "ural", "terms", 7L, "Ural Airlines",
            Collections.<String, AssistedBookingInitParams.Airport>emptyMap(),
            AssistedBookingType.NativeAssisted.UralAirlinesAssisted.INSTANCE, "v1.5");
    /**
     * One adult passenger with an internal-passport document, which the book body is expected to
     * send as "russian_national_passport", plus contact data whose email must appear in that body.
     */
    private final AssistedBookingParams booking = new AssistedBookingParams(
            Collections.singletonList(new AssistedBookingParams.PassengerData(AssistedBookingParams.PassengerType.ADULT,
                    AssistedBookingParams.Gender.FEMALE, "ANNA", "IVANOVA", null, true, "1990-04-01", "RU",
                    new AssistedBookingParams.Document(AssistedBookingParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT,
                            "4510123456", "2035-01-01", "RU"))),
            new AssistedBookingParams.ContactData("anna@example.com", "+79990000000"), "t2",
            new AssistedBookingParams.ExtraBaggageData(0.0, Collections.emptyList()));
    /**
     * A card whose cvc must appear in the pay body; the second argument is left null.
     */
    private final AssistedBookingPaymentParams payment = new AssistedBookingPaymentParams(
            new AssistedBookingPaymentParams.PaymentCard("4111111111111111", "12/30", "ANNA IVANOVA", "123"), null);
    private AssistedBookingRepository2 repository;

    @Before
    public void setUp() throws Exception {
        // The server must be started before the interceptor is built around it.
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        // The base URL is only a placeholder for the API factory; the interceptor reroutes each
        // call to the local server.
        repository = new AssistedBookingRepository2(AssistedBookingApi.Factory.create("https://mobile-api.flights.example/", client));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void clickInitBookAndPayLeadToThreeDSecure() throws Exception {
        // Four answers in call order: click and init for bookingInfo, then book and pay for
        // bookTicket, as the request paths below confirm.
        server.enqueue(json("/assisted/click.json"));
        server.enqueue(json("/assisted/init_response_success.json"));
        server.enqueue(json("/assisted/book_success.json"));
        server.enqueue(json("/assisted/pay_3ds.json"));

        AssistedBookingInitData initData = repository.bookingInfo(initParams).blockingGet();
        BookingResult result = repository.bookTicket(initParams, initData, booking, payment).blockingGet();

        // takeRequest returns the recorded requests in the order they were sent, so each step
        // below matches one of the four calls.
        RecordedRequest click = server.takeRequest();
        assertEquals("/searches/search-1/order_urls/7.json?marker=marker&host=host", click.getPath());
        RecordedRequest init = server.takeRequest();
        assertEquals("/adaptors/assisted/v1.5/searches/search-1/order_urls/7/init", init.getPath());
        String initBody = init.getBody().readUtf8();
        // The init body must carry the click id taken from the click answer and the language.
        assertTrue(initBody, initBody.contains("\"click_id\":\"9001-a\"") && initBody.contains("\"lang\":\"ru\""));
        RecordedRequest book = server.takeRequest();
        assertEquals("/adaptors/assisted/v1.5/orders/order-42/book", book.getPath());
        String bookBody = book.getBody().readUtf8();
        assertTrue(bookBody, bookBody.contains("\"type\":\"russian_national_passport\"") && bookBody.contains("anna@example.com"));
        RecordedRequest pay = server.takeRequest();
        assertEquals("/adaptors/assisted/v1.5/orders/order-42/pay", pay.getPath());
        String payBody = pay.getBody().readUtf8();
        assertTrue(payBody, payBody.contains("\"cvc\":\"123\"") && payBody.contains("\"return_url\""));
        // no price agreed yet: none expected
        assertFalse(payBody, payBody.contains("\"expected_price\":{"));

        // The pay answer is mapped to a RequiredThreeDS holding the bank page URL and the fields
        // to post to it.
        assertEquals(new BookingResult.RequiredThreeDS("https://acs.bank.example/3ds",
                java.util.Map.of("PaReq", "abc", "MD", "42")), result);

        // the payment screen opens the bank's page over the booking activity, with its close button
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AssistedBookingActivity.Companion.create(caller, initParams);
        try (ActivityController<AssistedBookingActivity> host =
                 Robolectric.buildActivity(AssistedBookingActivity.class, shadowOf(caller).getNextStartedActivity()).setup()) {
            // Opens the bank page with the URL and post fields from the result and the return URL
            // passed here.
            new PaymentRouter(host::get, host.get().router).show3DSBrowser("https://acs.bank.example/3ds",
                    ((BookingResult.RequiredThreeDS) result).getPostParams(), "https://shop.example/3ds_done");
            // Lets the pending fragment transaction run, so the overlay exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The top overlay must be the secure browser page, opened at the bank URL with a close
            // button in its toolbar.
            SecureBrowserFragment page = (SecureBrowserFragment) host.get().router.currentOverlay();
            assertEquals("https://acs.bank.example/3ds", page.getUrl());
            assertEquals(AsToolbar.NAVIGATION_MODE_CLOSE, page.getToolbar().getNavigationMode());
        }
    }

    @Test
    public void invalidBookingIsNotPaidAndAPriceChangeAsksForANewAgreement() throws Exception {
        server.enqueue(json("/assisted/click.json"));
        server.enqueue(json("/assisted/init_response_success.json"));
        server.enqueue(json("/assisted/book_invalid.json"));
        server.enqueue(json("/assisted/pay_price_change.json"));
        AssistedBookingInitData initData = repository.bookingInfo(initParams).blockingGet();

        // ignoreElement().blockingGet() returns the Completable's error, or null on success, so
        // each call's failure can be checked without a try block.
        Throwable invalid = repository.bookTicket(initParams, initData, booking, payment).ignoreElement().blockingGet();
        Throwable priceChange = repository.payOrder(payment, initData).ignoreElement().blockingGet();

        assertTrue(String.valueOf(invalid), invalid instanceof BookingError.ValidationError);
        // The validation error names the exact field the server refused.
        assertEquals("passengers[0].document.expiration_date", ((BookingError.ValidationError) invalid).getField());
        assertTrue(String.valueOf(priceChange), priceChange instanceof BookingError.PriceChangedError);
        // The price change must be a NewPrice with currency TRY and amount 15500.0.
        BookingError.PriceChangedError.PriceChange.NewPrice newPrice = (BookingError.PriceChangedError.PriceChange.NewPrice)
                ((BookingError.PriceChangedError) priceChange).getPriceChange();
        assertEquals("TRY", newPrice.getCurrency());
        assertEquals(15500.0, newPrice.getNewPrice(), 0.0);
        // the only pay call is the one made directly
        server.takeRequest();
        // Skips the click and init requests; the third request, the book call, must not be a pay
        // call.
        server.takeRequest();
        assertFalse(server.takeRequest().getPath().endsWith("/pay"));
        // Four requests in all (click, init, book and the direct pay), so the failed booking made
        // no pay call of its own.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void aSoldOutFareOffersAnotherFareOrBackToSearch() throws Exception {
        server.enqueue(json("/assisted/click.json"));
        server.enqueue(json("/assisted/init_response_success.json"));
        // Only click and init are queued, because this test loads the booking info and nothing
        // else.
        AssistedBookingInitData initData = repository.bookingInfo(initParams).blockingGet();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(caller); // the screen shows the agency's logo
        AssistedBookingActivity.Companion.create(caller, initParams);
        try (ActivityController<AssistedBookingActivity> host =
                 Robolectric.buildActivity(AssistedBookingActivity.class, shadowOf(caller).getNextStartedActivity()).setup()) {
            // The first step is created from the loaded init data and opened in the booking
            // activity's router.
            AssistedBookingFirstStepFragment step = AssistedBookingFirstStepFragment.Companion.create(initData, initParams);
            host.get().router.openScreen(step, false);
            shadowOf(Looper.getMainLooper()).idle();
            // the order's selected fare comes back sold out
            List<AssistedBookingFirstStepItem> items = new ArrayList<>();
            // Loads the step's items once more; each tariff group is rebuilt from its own agency,
            // tariffs and baggage with the extra flags set, and every other item passes unchanged.
            for (AssistedBookingFirstStepItem item : step.getPresenter().getInteractor().loadData().blockingGet()) {
                TariffGroupViewModel t = item instanceof TariffGroupViewModel ? (TariffGroupViewModel) item : null;
                items.add(t == null ? item : new TariffGroupViewModel(t.getAgencyName(), t.getTariffList(), t.getBaggageInfo(), true, null, true));
            }
            // Hands the altered items to the presenter as if they had been loaded, which is what
            // brings up the dialog.
            step.getPresenter().handleSuccess(items, step);
            shadowOf(Looper.getMainLooper()).idle();

            // The sold-out dialog is looked up by its tag in the step's parent fragment manager.
            assertNotNull(step.getParentFragmentManager().findFragmentByTag("dialog_fare_is_sold_out_alert"));
        }
    }

    /**
     * Reads a classpath resource whole and wraps it as a JSON answer.
     */
    private static MockResponse json(String resource) {
        InputStream in = AssistedBookingRepository2Test.class.getResourceAsStream(resource);
        // The \A delimiter matches only the start of input, so next() returns the entire stream as
        // one token.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
