/*
 * Checks LaunchIntentHolder.getLaunchType for hand-built intents, each one paired with build info
 * that varies only in its scheme argument. Web links are tried with an empty scheme, and
 * app-scheme links with a set one. The cases fix the precedence the holder applies: a shortcut
 * action, a launch-type extra or a non-blank marketing parameter win over the type that the link's
 * host and path alone would give.
 */
package ru.cyvatix.launch_features;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ixdelia.utils.BuildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.utils.AppBuildInfo;

/**
 * The launch type that MainActivity dispatches on, picked from the incoming intent in priority
 * order. The SDK build has no app scheme (launchMainScheme ""); the app-scheme cases use a
 * build with one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchIntentHolderTest {

    @Test
    public void webLinksOfTheSdkBuildPickTheirScreens() {
        // A path-based search link and a host-based one with only a query both map to the same
        // search type.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME, type(view("https://www.flights.example/search/MOW2001LED1"), ""));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME, type(view("http://search.cyvatix.ru/?origin=MOW"), ""));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_HOTELS, type(view("https://www.flights.example/hotels?destination=LED"), ""));
        // The short-link host has its own type, separate from the full search link.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_SHORT_URL_SCHEME, type(view("https://avs.io/abc"), ""));
        // the path is compared as is, and app-scheme hosts mean nothing without an app scheme
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_DEFAULT, type(view("https://www.flights.example/Hotels"), ""));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_DEFAULT, type(view("cyvatix://subscriptions"), ""));
        // A MAIN intent carries no data at all and falls back to the default type.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_DEFAULT, type(new Intent(Intent.ACTION_MAIN), ""));
    }

    @Test
    public void marketingShortcutAndExtraOutrankTheLink() {
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_PROMO, type(view("https://www.flights.example/hotels?marketing=spring"), ""));
        // setAction replaces ACTION_VIEW, so the shortcut is recognised by its action even though
        // the intent still holds a search link.
        Intent shortcut = view("https://www.flights.example/search/MOW2001LED1").setAction(LaunchIntentHolder.SHORTCUT_ACTION_LAUNCH_PRICE_MAP);
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SHORTCUT, type(shortcut, ""));
        // An explicit launch-type extra is returned as the type even though the link alone would
        // pick hotels.
        Intent push = view("https://www.flights.example/hotels").putExtra(LaunchIntentHolder.KEY_LAUNCH_TYPE, LaunchIntentHolder.LAUNCH_TYPE_URL_FROM_PUSH);
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_URL_FROM_PUSH, type(push, ""));
        // blank marketing values don't count
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_HOTELS, type(view("https://www.flights.example/hotels?marketing=%20"), ""));
    }

    @Test
    public void appSchemeHostsPickTheirScreens() {
        // Host matching on the app scheme ignores case here ("Subscriptions"), unlike the web path
        // check in the first test.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SUBSCRIPTIONS, type(view("cyvatix://Subscriptions"), "cyvatix"));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_FAQ, type(view("cyvatix://faq"), "cyvatix"));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_SETTINGS, type(view("cyvatix://settings?widget_origin=no"), "cyvatix"));
        // widget_origin picks the widget city screen for "TRUE", so its value is compared without
        // case. Any other value, such as "no", keeps plain settings.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_WIDGET_CITY_SETTINGS, type(view("cyvatix://settings?widget_origin=TRUE"), "cyvatix"));
        // An unknown host still counts as an app-scheme launch, while a link with no host at all
        // falls back to the default type.
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_URL_SCHEME, type(view("cyvatix://unknown"), "cyvatix"));
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_DEFAULT, type(view("cyvatix://"), "cyvatix"));
        // an opaque link has no query to read
        assertEquals(LaunchIntentHolder.LAUNCH_TYPE_URL_SCHEME, type(view("cyvatix:marketing=spring"), "cyvatix"));
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /**
     * Every case shares these build-info arguments and differs only in the scheme passed in.
     */
    private static int type(Intent intent, String scheme) {
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", scheme, false, false, false, "", null);
        return new LaunchIntentHolder(intent, buildInfo).getLaunchType();
    }
}
