/*
 * Sends analytics to Google Tag Manager. init loads a container with a bundled fallback and, on
 * success, stores it in ContainerHolderSingleton. The push methods build key/value maps and push
 * them onto the Tag Manager data layer as openScreen or goal events. Every push method returns
 * silently for SDK builds or when AndroidUtils.checkPlayServices fails, and the four
 * flight-specific ones also skip open-jaw searches. Each event carries the currency from
 * AppPreferences plus a marker and referrer read fresh from UserIdentificationPrefs, with null
 * replaced by an empty string. Errors thrown while building or pushing a map are caught and logged
 * with Timber.
 */
package ru.cyvatix.analytics;

import android.app.Application;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.ixdelia.utils.BuildInfo;

import java.util.concurrent.TimeUnit;

import ru.cyvatix.core.R;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.AppBuildInfo;

import timber.log.Timber;

public class GtmManager {

    /**
     * Event names pushed to the data layer. Screen events use EVENT_OPEN_SCREEN with SCREEN_NAME
     * as their key, and goals use EVENT_GOAL with GOAL_NAME.
     */
    public static final String EVENT_OPEN_SCREEN = "openScreen";
    public static final String EVENT_GOAL = "goal";

    public static final String SCREEN_NAME = "screenName";
    public static final String GOAL_NAME = "goalName";

    /**
     * Values for the screenName or goalName key. Inside this class only SEARCH, BOOKING,
     * SEARCH_RESULTS, TICKET_DETAILS and TICKET_DETAILS_FAVOURITES are referenced.
     */
    public static final String SETTINGS = "settings";
    public static final String WIDGET = "widget";
    public static final String HISTORY = "history";
    public static final String PRICE_MAP = "price_map";
    public static final String SEARCH_FORM = "search_form";
    public static final String SEARCH_RESULTS = "search_results";
    public static final String TICKET_DETAILS = "ticket_details";
    public static final String BOOKING = "booking";
    public static final String FAVOURITES = "favourites";
    public static final String SEARCH = "search";
    public static final String TICKET_DETAILS_FAVOURITES = "ticket_details_favourites";
    public static final String PASSENGERS = "passengers";
    public static final String CURRENCIES = "currencies";
    public static final String ABOUT = "about";
    public static final String NEW_PASSENGER = "new_passengers";

    public static final String FIRST_LAUNCH_MARKER = "first_launch_marker";
    public static final String FIRST_LAUNCH_REFERRER = "first_launch_referrer";
    public static final String FIRST_LAUNCH_SPLASH = "first_launch_splash";

    /**
     * The Application is the context for TagManager, the Play Services checks and
     * UserIdentificationPrefs. AppBuildInfo decides whether anything is sent at all.
     */
    public final Application application;
    public final AppPreferences appPreferences;
    public final AppBuildInfo appBuildInfo;

    public GtmManager(Application application,
                      AppPreferences appPreferences,
                      AppBuildInfo appBuildInfo) {
        this.application = application;
        this.appPreferences = appPreferences;
        this.appBuildInfo = appBuildInfo;
    }

    /**
     * Starts loading asynchronously and returns at once. The container becomes visible to other
     * code through ContainerHolderSingleton only after the callback reports success. Unlike the
     * push methods, it does not check Play Services, and any exception from TagManager is caught
     * below.
     */
    public void init() {
        // SDK builds skip Tag Manager completely, the same rule every push method applies.
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            PendingResult<ContainerHolder> containerHolderPendingResult;
            // IXDELIA builds use their own container ID and bundled raw fallback. Every other
            // non-SDK build uses the second pair.
            if (appBuildInfo.getAppType() == BuildInfo.AppType.IXDELIA) {
                containerHolderPendingResult = tagManager.loadContainerPreferNonDefault("GTM-TM4978", R.raw.gtm_tm4978);
            } else {
                containerHolderPendingResult = tagManager.loadContainerPreferNonDefault("GTM-5ZF323", R.raw.gtm_5zf323);
            }
            // Runs when loading completes or when the 2-second timeout given below expires. A
            // non-success status returns before the store, leaving ContainerHolderSingleton with
            // whatever holder it had, if any.
            containerHolderPendingResult.setResultCallback(containerHolder -> {
                ContainerHolder result = containerHolder;
                Container container = result.getContainer();

                if (!result.getStatus().isSuccess()) {
                    return;
                }
                ContainerHolderSingleton.setContainerHolder(result);
            }, 2, TimeUnit.SECONDS);
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Pushes an openScreen event named by screenName. The guards run in order, Play Services then
     * build type, and either one ending the call means nothing is recorded.
     */
    public void pushGeneralEvent(String screenName) {
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            // DataLayer.mapOf takes alternating keys and values, so each key must be directly
            // followed by its value. getMarker and getReferrer build a new UserIdentificationPrefs
            // per call, so a non-null value is read twice.
            dataLayer.pushEvent(EVENT_OPEN_SCREEN, DataLayer.mapOf(
                    SCREEN_NAME, screenName,
                    "price_currency", appPreferences.getCurrency().get(),
                    "marker", getMarker() == null ? "" : getMarker(),
                    "referrer", getReferrer() != null ? getReferrer() : ""
            ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same payload as pushGeneralEvent, but sent as a goal event with the name under goalName.
     */
    public void pushGeneralGoal(String goalName) {
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent(EVENT_GOAL, DataLayer.mapOf(
                    GOAL_NAME, goalName,
                    "price_currency", appPreferences.getCurrency().get(),
                    "marker", getMarker() == null ? "" : getMarker(),
                    "referrer", getReferrer() != null ? getReferrer() : ""
            ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * searchParams must be non-null, because getType is called before the try. A search with no
     * segments makes get(0) throw inside the try, so the event is dropped and only logged.
     */
    public void pushSearchEvent(SearchParams searchParams) {
        if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW) return;
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            // Route and depart date come from the first segment. return_date is the second
            // segment's date only when there are at least two segments: a one-segment trip sends
            // "", while a two-segment round trip sends segment 1's date. Passenger counts are sent
            // as strings, so 2 adults becomes "2".
            dataLayer.pushEvent(EVENT_GOAL, DataLayer.mapOf(
                    GOAL_NAME, SEARCH,
                    "price_currency", appPreferences.getCurrency().get(),
                    "origin_iata", searchParams.getSegments().get(0).getOrigin(),
                    "destination_iata", searchParams.getSegments().get(0).getDestination(),
                    "depart_date", searchParams.getSegments().get(0).getDate(),
                    "return_date", searchParams.getSegments().size() < 2 ? "" : searchParams.getSegments().get(1).getDate(),
                    "adults", Integer.toString(searchParams.getPassengers().getAdults()),
                    "children", Integer.toString(searchParams.getPassengers().getChildren()),
                    "infants", Integer.toString(searchParams.getPassengers().getInfants()),
                    "flight_class", searchParams.getTripClass(),
                    "marker", getMarker() == null ? "" : getMarker(),
                    "referrer", getReferrer() != null ? getReferrer() : ""
                    ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Records a booking goal, passing price, gate name and gate id through as given. searchParams
     * must be non-null.
     */
    public void pushBookingEvent(SearchParams searchParams, String price, String gateName, String gateId) {
        if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW) return;
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        // Unlike in the other push methods, these segment reads run before the try. A search with
        // no segments therefore throws IndexOutOfBoundsException to the caller instead of being
        // logged.
        String origin = searchParams.getSegments().get(0).getOrigin();
        String destination = searchParams.getSegments().get(0).getDestination();
        String departString = searchParams.getSegments().get(0).getDate();
        String returnString = null;
        // Only a second segment supplies a return date. With one segment, returnString stays null
        // and is sent as "".
        if (searchParams.getSegments().size() > 1) {
            returnString = searchParams.getSegments().get(1).getDate();
        }
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent(EVENT_GOAL, DataLayer.mapOf(
                    GOAL_NAME, BOOKING,
                    "price_currency", appPreferences.getCurrency().get(),
                    "price", price,
                    "origin_iata", origin,
                    "destination_iata", destination,
                    "depart_date", departString,
                    "return_date", returnString == null ? "" : returnString,
                    "adults", Integer.toString(searchParams.getPassengers().getAdults()),
                    "children", Integer.toString(searchParams.getPassengers().getChildren()),
                    "infants", Integer.toString(searchParams.getPassengers().getInfants()),
                    "flight_class", searchParams.getTripClass(),
                    "gate_name", gateName,
                    "marker", getMarker() == null ? "" : getMarker(),
                    "referrer", getReferrer() != null ? getReferrer() : "",
                    "gate_id", gateId
            ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Variant for the results screen that tolerates null. A null searchParams returns early, null
     * first-segment fields become "", and neither passengers nor trip class are sent.
     */
    public void pushSearchResultsEvent(SearchParams searchParams) {
        if (searchParams == null || searchParams.getType() == SearchParams.TYPE_OPEN_JAW) return;
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent(EVENT_GOAL, DataLayer.mapOf(
                    GOAL_NAME, SEARCH_RESULTS,
                    "price_currency", appPreferences.getCurrency().get(),
                    "origin_iata", searchParams.getSegments().get(0).getOrigin() == null ? "" : searchParams.getSegments().get(0).getOrigin(),
                    "destination_iata", searchParams.getSegments().get(0).getDestination() == null ? "" : searchParams.getSegments().get(0).getDestination(),
                    "depart_date", searchParams.getSegments().get(0).getDate() == null ? "" : searchParams.getSegments().get(0).getDate(),
                    "return_date", searchParams.getSegments().size() < 2 ? "" : searchParams.getSegments().get(1).getDate(),
                    "marker", getMarker() == null ? "" : getMarker(),
                    "referrer", getReferrer() != null ? getReferrer() : ""
            ));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sent as an openScreen event, not a goal. isRemoveFavorites picks the screen name:
     * TICKET_DETAILS_FAVOURITES when true, TICKET_DETAILS otherwise. stops is passed through
     * unchanged.
     */
    public void pushTicketDetailsEvent(SearchParams searchParams, String stops, boolean isRemoveFavorites) {
        if (searchParams == null || searchParams.getType() == SearchParams.TYPE_OPEN_JAW) return;
        if (!AndroidUtils.checkPlayServices(application)) return;
        if (appBuildInfo.getAppType() == BuildInfo.AppType.SDK) return;
        try {
            TagManager tagManager = TagManager.getInstance(application);
            DataLayer dataLayer = tagManager.getDataLayer();
            dataLayer.pushEvent(EVENT_OPEN_SCREEN, DataLayer.mapOf(
                    SCREEN_NAME, isRemoveFavorites ? TICKET_DETAILS_FAVOURITES : TICKET_DETAILS,
                    "price_currency", appPreferences.getCurrency().get(),
                    "origin_iata", searchParams.getSegments().get(0).getOrigin() == null ? "" : searchParams.getSegments().get(0).getOrigin(),
                    "destination_iata", searchParams.getSegments().get(0).getDestination() == null ? "" : searchParams.getSegments().get(0).getDestination(),
                    "depart_date", searchParams.getSegments().get(0).getDate() == null ? "" : searchParams.getSegments().get(0).getDate(),
                    "return_date", searchParams.getSegments().size() < 2 ? "" : searchParams.getSegments().get(1).getDate(),
                    "adults", Integer.toString(searchParams.getPassengers().getAdults()),
                    "children", Integer.toString(searchParams.getPassengers().getChildren()),
                    "infants", Integer.toString(searchParams.getPassengers().getInfants()),
                    "flight_class", searchParams.getTripClass(),
                    "marker", getMarker() == null ? "" : getMarker(),
                    "stops", stops,
                    "referrer", getReferrer() != null ? getReferrer() : ""
            ));
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Builds a fresh UserIdentificationPrefs on every call, so the value is read from storage at
     * push time and nothing is cached here. Callers replace a null result with "".
     */
    public final String getMarker() {
        UserIdentificationPrefs userIdentificationPrefs = new UserIdentificationPrefs(application);
        return userIdentificationPrefs.getMarker();
    }

    /**
     * Same pattern as getMarker, for the stored referrer.
     */
    public final String getReferrer() {
        UserIdentificationPrefs userIdentificationPrefs = new UserIdentificationPrefs(application);
        return userIdentificationPrefs.getReferrer();
    }
}
