/*
 * Feeds RemoteMessages built from string bundles straight into the messaging service's
 * onMessageReceived and inspects what the shadow NotificationManager recorded. setUp builds the
 * flights graph before creating the service, so the graph exists when the service is created.
 * Marketing pushes are checked through the content intent's data, extras and the launch type
 * LaunchIntentHolder derives from it; the price push is checked through the subscriptions database
 * handler from the same graph. The dropped-message test only asserts that nothing was posted.
 */
package ru.cyvatix.pushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.launch_features.LaunchIntentHolder;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * Receive pushes: the app's messaging service, injected from the flights graph, takes a
 * marketing push and posts a notification on the general channel whose tap opens MainActivity with
 * the launch type of the push's link; a direction price push writes the new price and its delta
 * to the subscription and notifies on the subscriptions channel; messages for another device or
 * without a type or id are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushHandlingTest {

    /**
     * The application Robolectric created for this test; the graph and service are rebuilt in
     * setUp, so each test starts with new instances.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private FlightsJobsTestApp.Graph graph;
    private CyvatixFirebaseMessagingService service;

    @Before
    public void setUp() {
        graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
        // create() runs the service's onCreate before any test calls onMessageReceived directly.
        service = Robolectric.buildService(CyvatixFirebaseMessagingService.class).create().get();
    }

    @Test
    public void marketingPushesOpenTheirLinkWithItsLaunchType() {
        // The first push carries both app_url and url, the second only url, so together they show
        // which link the intent gets.
        service.onMessageReceived(push("type", "marketing_notification", "id", "m-1", "header", "Spring sale",
                "message", "Sochi from 3 000", "app_url", "https://www.flights.example/search/MOW2001AER1",
                "url", "https://blog.flights.example/spring"));
        service.onMessageReceived(push("type", "marketing_notification", "id", "m-2", "header", "Blog",
                "message", "Ten weekend trips", "url", "https://blog.flights.example/weekend"));

        List<Notification> posted = notifications();
        assertEquals(2, posted.size());
        // Notifications are looked up by title, so the order the shadow lists them in does not
        // matter.
        Map<String, Notification> byTitle = new HashMap<>();
        for (Notification notification : posted) {
            byTitle.put(notification.extras.getString(Notification.EXTRA_TITLE), notification);
        }
        Notification sale = byTitle.get("Spring sale");
        assertEquals("ru.cyvatix.channel.general", sale.getChannelId());
        assertEquals("Sochi from 3 000", sale.extras.getString(Notification.EXTRA_TEXT));
        // the app link wins over the web link
        Intent open = shadowOf(sale.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://www.flights.example/search/MOW2001AER1", open.getDataString());
        assertEquals("m-1", open.getStringExtra("id"));
        // A search path in the app link gives the search-from-url-scheme launch type; the blog
        // push, with only a web url, gets the url-from-push type below.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME, launchType(open));

        Intent openBlog = shadowOf(byTitle.get("Blog").contentIntent).getSavedIntent();
        assertEquals("https://blog.flights.example/weekend", openBlog.getDataString());
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_URL_FROM_PUSH, launchType(openBlog));
    }

    @Test
    public void messagesForAnotherDeviceOrWithoutTypeOrIdAreDropped() {
        // Each message lacks one requirement: the first names a foreign address, the second has no
        // id, the third no type.
        service.onMessageReceived(push("type", "marketing_notification", "id", "m-3", "header", "Sale",
                "message", "Hi", "address", "another-device-token"));
        service.onMessageReceived(push("type", "marketing_notification", "header", "Sale", "message", "Hi"));
        service.onMessageReceived(push("id", "m-4", "header", "Sale", "message", "Hi"));

        assertTrue(notifications().isEmpty());
    }

    @Test
    public void directionPriceDropIsWrittenAndNotified() throws Exception {
        // the image pipeline as TravelApp.initFresco sets it up (the city picture of the
        // notification is fetched through it)
        Fresco.initialize(app, OkHttpImagePipelineConfigFactory.newBuilder(app, graph.component.defaultOkHttpClient()).build());
        // subscriptions were reloaded by an earlier message, so this one does not flush them
        graph.component.sharedPreferences().edit().putBoolean("update_subscriptions_in_service", false).commit();
        // A one-adult economy subscription with id dir-1 is stored in rub at a minimum price of
        // 5000, replacing all stored direction subscriptions.
        ExtendedDirectionSubscriptionApiModel server = new ExtendedDirectionSubscriptionApiModel(new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-03-01").passengers(new Passengers(1, 0, 0)).tripClass("Y").build());
        server.setId("dir-1");
        DirectionSubscriptionDBModel direction = new DirectionSubscriptionDBModel(server, "rub");
        direction.setMinPrice(5000);
        SubscriptionsDBHandler subscriptions = graph.component.subscriptionsDBHandler();
        subscriptions.updateAllDirectionSubscriptions(List.of(direction));

        // The price arrives as a JSON string; its value 4200 against the stored 5000 gives the
        // delta 4200 − 5000 = −800 checked below.
        service.onMessageReceived(push("type", "direction_subscription_notification", "id", "n-1",
                "direction_subscription_id", "dir-1", "price", "{\"value\": 4200}", "updated_at", "2027-02-01T10:00:00Z",
                "header", "Moscow - Saint Petersburg", "message", "The price fell to 4 200"));

        DirectionSubscriptionDBModel updated = subscriptions.getDirection("dir-1");
        assertEquals(4200, updated.getMinPrice());
        assertEquals(-800, updated.getDelta());
        assertEquals("2027-02-01T10:00:00Z", updated.getUpdatedAt());
        // A group summary may be posted alongside, so the loop keeps the last notification that is
        // not a summary.
        Notification posted = null;
        for (Notification notification : notifications()) {
            if (!notification.isGroupSummary()) {
                posted = notification;
            }
        }
        assertEquals("ru.cyvatix.channel.subscriptions", posted.getChannelId());
        assertEquals("Moscow - Saint Petersburg", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("dir-1", open.getStringExtra("direction_subscription_id"));
        // The tap intent carries the subscription id as an extra and a URI whose authority is
        // "subscriptions".
        assertEquals("subscriptions", open.getData().getAuthority());
    }

    private int launchType(Intent intent) {
        // Both marketing intents are resolved the same way, from the intent and the graph's build
        // info.
        return new LaunchIntentHolder(intent, graph.component.appBuildInfo()).getLaunchType();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Arguments alternate key and value; an odd count makes the last key read past the array and
     * throw.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Every message gets the same "from" value before its own keys are added.
        bundle.putString("from", "flights-push");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }
}
