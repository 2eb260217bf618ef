/*
 * Checks when the subscription interactor offers a price alert. It uses a real flags repository
 * whose override storage the test writes directly, and build info that differs only in its
 * subscriptions switch. Three search shapes cover the route kinds: one way, a round trip and an
 * open jaw.
 */
package ru.cyvatix.repositories.subscriptions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlag;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Subscribe to a direction: whether the searching and results screens offer the
 * price alert. Never in a build without subscriptions (the SDK build); complex routes only while
 * the "no subscription for complex searches" flag is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionAvailabilityInteractorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final FeatureFlagsOverriddenValueStorage overrides = new FeatureFlagsOverriddenValueStorage(app);
    private final FeatureFlagsRepository flags = new FeatureFlagsRepository(overrides, new FeatureFlagsDefaultValueStorage(app));

    private final SearchParams oneWay = params("MOW", "LED", null);
    private final SearchParams roundTrip = params("MOW", "LED", "LED");
    private final SearchParams openJaw = params("MOW", "LED", "KZN");

    @Test
    public void complexRoutesAreOfferedOnlyWhileTheFlagIsOff() {
        // buildInfo(true) turns the subscriptions switch on, so only the flag and the route decide
        // the answers here.
        SubscriptionAvailabilityInteractor interactor = new SubscriptionAvailabilityInteractor(flags, buildInfo(true));

        // the shipped default leaves the flag off
        assertTrue(interactor.isSubscriptionAvailable(openJaw));

        // The override takes priority over the default storage, so from here on the flag reads as
        // on for this interactor.
        overrides.set(FeatureFlag.NO_SUBSCRIPTION_FOR_COMPLEX_SEARCHES.getId(), true);
        assertTrue(interactor.isSubscriptionAvailable(oneWay));
        assertTrue(interactor.isSubscriptionAvailable(roundTrip));
        // MOW–LED then LED–KZN does not return to the origin; with the flag on, this shape loses
        // the offer while the one-way and round-trip shapes keep it.
        assertFalse(interactor.isSubscriptionAvailable(openJaw));
    }

    @Test
    public void aBuildWithoutSubscriptionsNeverOffersThem() {
        SubscriptionAvailabilityInteractor interactor = new SubscriptionAvailabilityInteractor(flags, buildInfo(false));

        // Even a one-way search is refused, and the flag is never set in this test.
        assertFalse(interactor.isSubscriptionAvailable(oneWay));
        assertFalse(interactor.isSubscriptionAvailable(openJaw));
    }

    private static SearchParams params(String origin, String destination, String backTo) {
        SearchParams.Builder builder = new SearchParams.Builder()
                .addSegment(origin, destination, "2027-01-20")
                .passengers(new Passengers(1, 0, 0))
                .host("mobile-api.flights.example");
        if (backTo != null) {
            // When backTo equals the destination the second leg returns to the origin, e.g. LED to
            // MOW; otherwise it goes on to backTo, e.g. LED to KZN.
            builder.addSegment(destination, backTo.equals(destination) ? origin : backTo, "2027-01-27");
        }
        return builder.build();
    }

    private static AppBuildInfo buildInfo(boolean subscriptions) {
        // Only the subscriptions argument varies between calls; every other value is fixed.
        return new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", "", false, subscriptions, false, "", null);
    }
}
