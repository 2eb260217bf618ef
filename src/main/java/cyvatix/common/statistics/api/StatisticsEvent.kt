/*
 * Defines the analytics events the app can report and which tracking systems receive each one
 * under which name. Most events are singletons built with one shared name and a list of systems;
 * the rest give each system its own name as pairs. Either way AbstractEvent resolves the name per
 * system, and a null name means that system does not get the event. Two data classes take their
 * name at runtime, for SNOWPLOW or FIREBASE only.
 */
package cyvatix.common.statistics.api

/**
 * Sealed, so the subtypes below are the only events; both constructors just forward to
 * AbstractEvent.
 */
sealed class StatisticsEvent : AbstractEvent {

    /**
     * For events whose name differs per system; if a system appears twice, toMap keeps the later
     * name.
     */
    constructor(vararg eventList: Pair<TrackingSystem, String>) : super(*eventList)

    /**
     * For events sent under one name to several systems; with no systems given, getName returns
     * null for every system.
     */
    constructor(name: String, vararg trackingSystems: TrackingSystem) : super(name, *trackingSystems)

    /**
     * Example: getName(FLURRY) returns "Launch", while getName(APPS_FLYER) returns null because
     * APPS_FLYER has no pair here.
     */
    object AppLaunch : StatisticsEvent(
        TrackingSystem.FIREBASE to "app_launch",
        TrackingSystem.FLURRY to "Launch",
        TrackingSystem.SNOWPLOW to "Launch"
    )
    /**
     * Three systems get three spellings; FLURRY and AMPLITUDE resolve to null.
     */
    object OnboardingComplete : StatisticsEvent(
        TrackingSystem.FIREBASE to "tutorial_complete",
        TrackingSystem.APPS_FLYER to "af_tutorial_completion",
        TrackingSystem.SNOWPLOW to "Onboarding Complete"
    )
    /**
     * One pair only, so FIREBASE alone resolves a name and every other system gets null.
     */
    object SearchStart : StatisticsEvent(TrackingSystem.FIREBASE to "search")
    /**
     * APPS_FLYER and FIREBASE get different names; SNOWPLOW, AMPLITUDE and FLURRY get none.
     */
    object SearchSuccess : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_search",
        TrackingSystem.FIREBASE to "view_search_results"
    )
    /**
     * Same two systems as SearchSuccess, each with its own string.
     */
    object ContentView : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_content_view",
        TrackingSystem.FIREBASE to "view_item"
    )
    /**
     * Sent only to APPS_FLYER and FIREBASE under their own names.
     */
    object BeginCheckout : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_initiated_checkout",
        TrackingSystem.FIREBASE to "begin_checkout"
    )
    /**
     * FIREBASE only.
     */
    object BookingPrediction : StatisticsEvent(TrackingSystem.FIREBASE to "booking_prediction")
    /**
     * SNOWPLOW and AMPLITUDE share one string while APPS_FLYER and FIREBASE each get their own;
     * Login below follows the same pattern.
     */
    object SignUp : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_complete_registration",
        TrackingSystem.FIREBASE to "sign_up",
        TrackingSystem.SNOWPLOW to "Account Sign-Up Complete",
        TrackingSystem.AMPLITUDE to "Account Sign-Up Complete"
    )
    object Login : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_login",
        TrackingSystem.FIREBASE to "login",
        TrackingSystem.SNOWPLOW to "Account Login Success",
        TrackingSystem.AMPLITUDE to "Account Login Success"
    )
    /**
     * No FIREBASE entry, so getName(FIREBASE) is null for both ad events; only AdClick also
     * reaches AMPLITUDE.
     */
    object AdView : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_ad_view",
        TrackingSystem.SNOWPLOW to "Ad View"
    )
    object AdClick : StatisticsEvent(
        TrackingSystem.APPS_FLYER to "af_ad_click",
        TrackingSystem.SNOWPLOW to "Ad Click",
        TrackingSystem.AMPLITUDE to "Ad Click"
    )
    /**
     * First single-name event: SNOWPLOW and AMPLITUDE both resolve to "Install", and any other
     * system resolves to null.
     */
    object Install : StatisticsEvent("Install", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)

    /**
     * Only FLURRY resolves "Session"; the per-section session events below go to SNOWPLOW, and
     * ExploreSession also to AMPLITUDE.
     */
    object Session : StatisticsEvent("Session", TrackingSystem.FLURRY)
    object FlightsSession : StatisticsEvent("Flights Session", TrackingSystem.SNOWPLOW)
    object HotelsSession : StatisticsEvent("Hotels Session", TrackingSystem.SNOWPLOW)
    object ExploreSession : StatisticsEvent("Explore Session", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object CarsSession : StatisticsEvent("Cars Session", TrackingSystem.SNOWPLOW)
    object DeeplinkOpen : StatisticsEvent("Deeplink Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * Reaches SNOWPLOW and FLURRY but not AMPLITUDE, unlike FlightsResults on the next line.
     */
    object FlightsRequest : StatisticsEvent("Flights Request", TrackingSystem.SNOWPLOW, TrackingSystem.FLURRY)
    /**
     * The order of the listed systems doesn't matter, because SingleName keeps them in a set.
     */
    object FlightsResults : StatisticsEvent("Flights Results", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object FlightsFilters : StatisticsEvent("Flights Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object FlightsSubscribe : StatisticsEvent("Flights Subscribe", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * Unlike FlightsSubscribe, only SNOWPLOW resolves a name here.
     */
    object FlightsUnsubscribe : StatisticsEvent("Flights Unsubscribe", TrackingSystem.SNOWPLOW)
    /**
     * One of the few flight events that also reaches FLURRY, along with FlightsRequest,
     * FlightsResults and TicketClick.
     */
    object TicketOpen : StatisticsEvent("Ticket Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object TicketDealsOpen : StatisticsEvent("Ticket Deals Open", TrackingSystem.SNOWPLOW)
    object TicketSegmentOpen : StatisticsEvent("Ticket Segment Open", TrackingSystem.SNOWPLOW)
    object TicketSubscribe : StatisticsEvent("Ticket Subscribe", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketUnsubscribe : StatisticsEvent("Ticket Unsubscribe", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketShare : StatisticsEvent("Ticket Share", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketClick : StatisticsEvent("Ticket Click", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object TicketClickSuccess : StatisticsEvent("Ticket Click Success", TrackingSystem.SNOWPLOW)
    object TicketPrediction : StatisticsEvent("Ticket Prediction", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketClose : StatisticsEvent("Ticket Close", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketCheckoutClose : StatisticsEvent("Ticket Checkout Close", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object TicketOutdate : StatisticsEvent("Ticket Outdate", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * The profile settings changes on this and the next four lines go to SNOWPLOW only.
     */
    object ProfileRegionChange : StatisticsEvent("Profile Region Change", TrackingSystem.SNOWPLOW)
    object ProfileCurrencyChange : StatisticsEvent("Profile Currency Change", TrackingSystem.SNOWPLOW)
    object ProfileMeasuresChange : StatisticsEvent("Profile Measures Change", TrackingSystem.SNOWPLOW)
    object ProfileFlightsPriceDisplayChange : StatisticsEvent("Profile Flights Price Display Change", TrackingSystem.SNOWPLOW)
    object ProfileHotelsPriceDisplayChange : StatisticsEvent("Profile Hotels Price Display Change", TrackingSystem.SNOWPLOW)
    /**
     * AccountLoginStart is the only account event below that skips AMPLITUDE.
     */
    object AccountLoginOpen : StatisticsEvent("Account Login Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AccountLoginStart : StatisticsEvent("Account Login Start", TrackingSystem.SNOWPLOW)
    object AccountDelete : StatisticsEvent("Account Delete", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AccountGdprRequest : StatisticsEvent("Account GDPR Request", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AccountGdprDownload : StatisticsEvent("Account GDPR Download", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AccountLogout : StatisticsEvent("Account Logout", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * The passenger events through PassengersAutofillSuccess all go to SNOWPLOW and AMPLITUDE.
     */
    object PassengersAdd : StatisticsEvent("Passengers Add", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PassengersEdit : StatisticsEvent("Passengers Edit", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PassengersDelete : StatisticsEvent("Passengers Delete", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PassengersAutofill : StatisticsEvent("Passengers Autofill", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PassengersAutofillSuccess : StatisticsEvent("Passengers Autofill Success", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AssistedPaymentOpen : StatisticsEvent("Assisted Payment Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AppUpdateAlert : StatisticsEvent("App Update Alert", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AppUpdateAlertClose : StatisticsEvent("App Update Alert Close", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object LocationRequest : StatisticsEvent("Location Request", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object InstantAppInstallClick : StatisticsEvent("Instant App Install Click", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object RateUs : StatisticsEvent("Rate Us", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object NotificationSend : StatisticsEvent("Notification Send", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * Error events are SNOWPLOW only, except ErrorLogin, which also goes to AMPLITUDE.
     */
    object ErrorConnection : StatisticsEvent("Error Connection", TrackingSystem.SNOWPLOW)
    object ErrorSearchFlights : StatisticsEvent("Error Search Flights", TrackingSystem.SNOWPLOW)
    object ErrorSearchHotels : StatisticsEvent("Error Search Hotels", TrackingSystem.SNOWPLOW)
    object ErrorServerFlights : StatisticsEvent("Error Server Flights", TrackingSystem.SNOWPLOW)
    object ErrorServerHotels : StatisticsEvent("Error Server Hotels", TrackingSystem.SNOWPLOW)
    object ErrorLogin : StatisticsEvent("Error Login", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object ErrorAssisted : StatisticsEvent("Error Assisted", TrackingSystem.SNOWPLOW)
    object ErrorGeneral : StatisticsEvent("Error General", TrackingSystem.SNOWPLOW)
    object DnsFixed : StatisticsEvent("DNS Fixed", TrackingSystem.SNOWPLOW)
    /**
     * Hotel request, results, open and click also reach FLURRY; unlike FlightsRequest,
     * HotelsRequest also goes to AMPLITUDE.
     */
    object HotelsRequest : StatisticsEvent("Hotels Request", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object HotelsResults : StatisticsEvent("Hotels Results", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object HotelsFilters : StatisticsEvent("Hotels Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * Impression and interaction are SNOWPLOW only, as is HotelDealsOpen.
     */
    object HotelImpression : StatisticsEvent("Hotel Impression", TrackingSystem.SNOWPLOW)
    object HotelInteraction : StatisticsEvent("Hotel Interaction", TrackingSystem.SNOWPLOW)
    object HotelOpen : StatisticsEvent("Hotel Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object HotelDealsOpen : StatisticsEvent("Hotel Deals Open", TrackingSystem.SNOWPLOW)
    object HotelLike : StatisticsEvent("Hotel Like", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelUnlike : StatisticsEvent("Hotel Unlike", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelShare : StatisticsEvent("Hotel Share", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelRoomsFilters : StatisticsEvent("Hotel Rooms Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelSelect : StatisticsEvent("Hotel Select", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelClick : StatisticsEvent("Hotel Click", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE, TrackingSystem.FLURRY)
    object HotelPrediction : StatisticsEvent("Hotel Prediction", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelClose : StatisticsEvent("Hotel Close", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelCheckoutExternal : StatisticsEvent("Hotel Checkout External", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelCheckoutFeedback : StatisticsEvent("Hotel Checkout Feedback", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelCheckoutClose : StatisticsEvent("Hotel Checkout Close", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object HotelOutdate : StatisticsEvent("Hotel Outdate", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * Both chart events go to SNOWPLOW only.
     */
    object FlightsChartOpen : StatisticsEvent("Flights Chart Open", TrackingSystem.SNOWPLOW)
    object FlightsChartClose : StatisticsEvent("Flights Chart Close", TrackingSystem.SNOWPLOW)
    /**
     * The direction screen events through DirectionBlogOpen all go to SNOWPLOW and AMPLITUDE.
     */
    object DirectionOpen : StatisticsEvent("Direction Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object DirectionPricesOpen : StatisticsEvent("Direction Prices Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object DirectionCalendarOpen : StatisticsEvent("Direction Calendar Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object DirectionFiltersApply : StatisticsEvent("Direction Filters Apply", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object DirectionBlogOpen : StatisticsEvent("Direction Blog Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * The pricemap and anywhere events share the pattern of open, filters and form change for
     * SNOWPLOW and AMPLITUDE.
     */
    object PricemapOpen : StatisticsEvent("Pricemap Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PricemapFilters : StatisticsEvent("Pricemap Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object PricemapFormChange : StatisticsEvent("Pricemap Form Change", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AnywhereOpen : StatisticsEvent("Anywhere Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AnywhereFilters : StatisticsEvent("Anywhere Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object AnywhereFormChange : StatisticsEvent("Anywhere Form Change", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * The only anywhere event that skips AMPLITUDE.
     */
    object AnywhereCountryOpen : StatisticsEvent("Anywhere Country Open", TrackingSystem.SNOWPLOW)
    /**
     * The three events with this prefix go to SNOWPLOW and AMPLITUDE.
     */
    object VsepokaOpen : StatisticsEvent("Vsepoka Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object VsepokaFilters : StatisticsEvent("Vsepoka Filters", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object VsepokaFormChange : StatisticsEvent("Vsepoka Form Change", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object CollectionsOpen : StatisticsEvent("Collections Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object EventsOpen : StatisticsEvent("Events Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object EventDetailsOpen : StatisticsEvent("Event Details Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object WeekendsOpen : StatisticsEvent("Weekends Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    object WeekendsFormChange : StatisticsEvent("Weekends Form Change", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)
    /**
     * The string sent is "Eurotrip Open", which differs from the object's name.
     */
    object EurotoursOpen : StatisticsEvent("Eurotrip Open", TrackingSystem.SNOWPLOW, TrackingSystem.AMPLITUDE)

    /**
     * Data class, so two instances with equal action and params are equal and collapse into one
     * key of an events map; the name comes from action and only SNOWPLOW resolves it.
     */
    data class WebViewEvent(val action: String, val params: Map<String, Any>) : StatisticsEvent(action, TrackingSystem.SNOWPLOW)
    /**
     * The action string becomes the event name and only FIREBASE resolves it.
     */
    data class AbTestEvent(val action: String) : StatisticsEvent(action, TrackingSystem.FIREBASE)
}
