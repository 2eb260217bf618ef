/*
 * Holds the shared string constants and small closed types for the analytics package, with no
 * mutable state and no required call order. AmplitudeParams mixes Title Case names such as "Hotel
 * ID" with lowercase values such as "no-results". AmplitudeExperiments holds A/B prefixes and test
 * names that callers join. Many enums and the sealed ContentError have entries whose lowercased
 * names match a lowercase string here, but nothing in this object converts between them. Every
 * value except COMPETITORS is a const val, so it is inlined where it is used, and modules that
 * read it must be recompiled after a change.
 */
package com.calbelor.analytics

object Constants {

    /**
     * Values are compared and stored by exact string, so a Kotlin name can be renamed safely, but
     * editing a value changes what every caller receives. Go by the value rather than the name:
     * for example, CLICK_COUNT is "Hotels Clicks", SEARCH_FINISHED is "Search Results" and
     * RESULTS_HOTELS is "Results Items".
     */
    object AmplitudeParams {
        const val ABOVE = "above"
        const val ACTION_BUTTON = "action-button"
        /**
         * The AF_ keys, MEDIA_SOURCE and CAMPAIGN are lowercase with underscores, unlike the Title
         * Case names around them, so a key that differs only in case or separator is a different
         * string.
         */
        const val AF_INSTALL_TIME = "install_time"
        const val AF_STATUS = "af_status"
        const val AF_SUB1 = "af_sub1"
        const val AF_SUB5 = "af_sub5"
        const val AI = "AI"
        const val ALL = "all"
        const val AUTO = "auto"
        const val AVAILABLE = "available"
        /**
         * CYVATIX, CALBELOR and IXDELIA name the same three words used in the AB_APP_ prefixes of
         * AmplitudeExperiments, except that AB_APP_CYVATIX starts with "Hotels" rather than
         * "Cyvatix".
         */
        const val CYVATIX = "Cyvatix"
        const val BANNER_IMAGE = "Banner Image"
        const val BANNER_URL = "Banner URL"
        const val AGENCY = "agency"
        const val AGENCIES = "agencies"
        const val AIRPORT = "airport"
        const val BB = "BB"
        const val BELOW = "below"
        const val BEST_OFFER = "best_offer"
        const val BODY = "body"
        const val BOTH = "both"
        const val BOTTOMBAR = "bottombar"
        const val BROWSER = "browser"
        const val BROWSER_DURATION = "Browser Duration"
        /**
         * BROWSER_FEEDBACK is the Title Case name "Feedback", while the six BROWSER_FEEDBACK_
         * constants after it are lowercase hyphenated values.
         */
        const val BROWSER_FEEDBACK = "Feedback"
        const val BROWSER_FEEDBACK_BOOKING_ERROR = "booking-error"
        const val BROWSER_FEEDBACK_LOADING_ERROR = "loading-error"
        const val BROWSER_FEEDBACK_WRONG_PRICE = "wrong-price"
        const val BROWSER_FEEDBACK_GATE_COMPLICATED = "gate-complicated"
        const val BROWSER_FEEDBACK_OFFER_OUTDATED = "offer-outdated"
        const val BROWSER_FEEDBACK_SUPPORT = "support"
        const val BROWSER_URI = "Browser URI"
        const val BROWSER_LOADED = "Browser Loaded"
        /**
         * The name has one "l" but the value is "cancelled", and both differ from CANCELLATION
         * ("cancellation"), so use the constant rather than retyping the word.
         */
        const val CANCELED = "cancelled"
        const val CAMPAIGN = "campaign"
        const val CANCELLATION = "cancellation"
        const val CITY = "city"
        /**
         * The CLICK_ names up to CLICK_VIEW follow "Click X", and most have a "Select X"
         * counterpart among the HOTEL_SELECT_ constants. For example, CLICK_FOOD is "Click Food"
         * and HOTEL_SELECT_FOOD is "Select Food". CLICK_REPEAT has no counterpart, and CLICK_COUNT
         * breaks the pattern with "Hotels Clicks".
         */
        const val CLICK_BANK_CARD = "Click Bank Card"
        const val CLICK_BATHROOM = "Click Bathroom"
        const val CLICK_CANCELLATION = "Click Cancellation"
        const val CLICK_COUNT = "Hotels Clicks"
        const val CLICK_DAY_PRICE = "Click Day Price"
        const val CLICK_FOOD = "Click Food"
        const val CLICK_LABELS = "Click Labels"
        const val CLICK_LAST_ROOM = "Click Last Room"
        const val CLICK_LOWEST_PRICE = "Click Lowest Price"
        const val CLICK_OFFER_PRICE = "Click Offer Price"
        const val CLICK_PAY_LATER = "Click Pay Later"
        const val CLICK_PAY_NOW = "Click Pay Now"
        const val CLICK_PRIVATE_FARE = "Click Private Fare"
        const val CLICK_REFERRER = "Click Referrer"
        const val CLICK_REPEAT = "Click Repeat"
        const val CLICK_ROOM_TYPE = "Click Room Type"
        const val CLICK_SMOKING = "Click Smoking"
        const val CLICK_UPSALE = "Click Upsale"
        const val CLICK_VIEW = "Click View"
        /**
         * The six CONNECTION_TYPE_ labels use mixed casing such as "3G", "EDGE" and "Wi-Fi".
         * CONNECTION_TYPE_UNKNOWN equals UNKNOWN and ErrorType.UNKNOWN ("Unknown").
         * BATHROOM_UNKNOWN, OFFER_BED_UNKNOWN and SHARING_TYPE_UNKNOWN are lowercase "unknown", so
         * a case-sensitive comparison separates the two groups.
         */
        const val CONNECTION_TYPE = "Connection Type"
        const val CONNECTION_TYPE_3G = "3G"
        const val CONNECTION_TYPE_EDGE = "EDGE"
        const val CONNECTION_TYPE_ETHERNET = "Ethernet"
        const val CONNECTION_TYPE_LTE = "LTE"
        const val CONNECTION_TYPE_WIFI = "Wi-Fi"
        const val CONNECTION_TYPE_UNKNOWN = "Unknown"
        const val CURRENCY = "Currency"
        const val DAYS_30 = "30-days"
        /**
         * DEEPLINK equals OUTDATE_DEEPLINK ("deeplink"), so a stored value cannot show which
         * constant wrote it. The DEEPLINK_ constants below are distinct Title Case names.
         */
        const val DEEPLINK = "deeplink"
        const val DEEPLINK_MARKER = "Deeplink Marker"
        const val DEEPLINK_TARGET = "Deeplink Target"
        const val DEEPLINK_URL = "Deeplink URL"
        const val DEEPLINK_UTM_CAMPAIGN = "Deeplink UTM Campaign"
        const val DEEPLINK_UTM_CONTENT = "Deeplink UTM Content"
        const val DEEPLINK_UTM_MEDIUM = "Deeplink UTM Medium"
        const val DEEPLINK_UTM_SOURCE = "Deeplink UTM Source"
        const val DEFAULT = "default"
        /**
         * Three of these values contain "Android" although their names do not: DEVICE_DENSITY is
         * "Device Android Density".
         */
        const val DEVICE_ADID = "Device ADID"
        const val DEVICE_DENSITY = "Device Android Density"
        const val DEVICE_RESOLUTION = "Device Android Resolution"
        const val DEVICE_MODEL = "Device Model"
        const val DEVICE_SCREEN = "Device Android Screen"
        const val DEVICE_TYPE = "Device Type"
        /**
         * The five DISTANCE_ values are lowercase and hyphenated; keep the "centre" spelling
         * exactly, since matching is by string.
         */
        const val DISTANCE_TO_CENTRE = "distance-to-centre"
        const val DISTANCE_TO_LOCATION = "distance-to-location"
        const val DISTANCE_TO_ME = "distance-to-me"
        const val DISTANCE_TO_POI = "distance-to-poi"
        const val DISTANCE_TO_POINT = "distance-to-point"
        const val DISCOUNT = "discount"
        const val DONE = "done"
        const val ERROR = "error"
        const val ERROR_CODE = "Error Code"
        const val ERROR_REFERRER = "Error Referrer"
        const val ERROR_TYPE = "Error Type"
        const val ERROR_AUTOCOMPLETE = "Error Autocomplite"
        const val EXCEPTION_MESSAGE = "Exception message"
        const val EXCEPTION_NAME = "Exception name"
        const val FALSE = "false"
        const val FAVORITES = "favorites"
        const val FB = "FB"
        /**
         * Each FILTER_ value from here to FILTER_VILLAS starts with "Filter ", except
         * FILTER_FULLSCREEN_COUNT ("Hotels Fullscreen Filters"). The list is not sorted, so search
         * by name rather than position. The FILTER_STARS_ values end in a digit, so
         * FILTER_STARS_THREE is "Filter Stars 3".
         */
        const val FILTER_247 = "Filter 247"
        const val FILTER_ACCESSIBILITY = "Filter Accessibility"
        const val FILTER_AIR_CONDITIONING = "Filter Air Conditioning"
        const val FILTER_APARTMENTS = "Filter Apartments"
        const val FILTER_BATHROOM = "Filter Bathroom"
        const val FILTER_CANCELLATION = "Filter Cancellation"
        const val FILTER_CHAINS = "Filter Chains"
        const val FILTER_CLOSED_TYPE = "Filter Closed Type"
        const val FILTER_DISTANCE = "Filter Distance"
        const val FILTER_DISTANCE_SIZE = "Filter Distance Size"
        const val FILTER_DISTRICTS = "Filter Districts"
        const val FILTER_DOUBLE = "Filter Double"
        const val FILTER_FULLSCREEN_COUNT = "Hotels Fullscreen Filters"
        const val FILTER_FULLSCREEN_ITERATION = "Filter Fullscreen Iteration"
        const val FILTER_FITNESS = "Filter Fitness"
        const val FILTER_FOOD = "Filter Food"
        const val FILTER_GROUP = "Filter Group"
        const val FILTER_HAIRDRYER = "Filter Hairdryer"
        const val FILTER_HIDE_DORMITORY = "Filter Hide Dormitory"
        const val FILTER_HIDE_NOROOMS = "Filter Hide NoRooms"
        const val FILTER_HOSTELS = "Filter Hostels"
        const val FILTER_HOTELS = "Filter Hotels"
        const val FILTER_HOTEL_IMPRESSIONS = "Filter Hotel Impressions"
        const val FILTER_HOTEL_OPENS = "Filter Hotel Opens"
        const val FILTER_ITERATION = "Filter Iteration"
        const val FILTER_LAUNDRY = "Filter Laundry"
        const val FILTER_LOCALE_REVIEWS = "Filter Locale Reviews"
        const val FILTER_OTA = "Filter OTA"
        const val FILTER_PARKING = "Filter Parking"
        const val FILTER_PAY_LATER = "Filter Pay Later"
        const val FILTER_PAY_NOW = "Filter Pay Now"
        const val FILTER_PETS = "Filter Pets"
        const val FILTER_POOL = "Filter Pool"
        const val FILTER_PRICE = "Filter Price"
        /**
         * "Filter Price Max" is a prefix of "Filter Price Max Value", and the MIN pair works the
         * same way, so a startsWith test would match both constants where an equality test matches
         * one.
         */
        const val FILTER_PRICE_MAX_VALUE = "Filter Price Max Value"
        const val FILTER_PRICE_MAX = "Filter Price Max"
        const val FILTER_PRIVATE_POOL = "Filter Private Pool"
        const val FILTER_PRIVATE_BEACH = "Filter Private Beach"
        const val FILTER_PRIVATE_ROOMS = "Filter Private Rooms"
        const val FILTER_PRICE_MIN_VALUE = "Filter Price Min Value"
        const val FILTER_PRICE_MIN = "Filter Price Min"
        const val FILTER_PROPERTY_TYPE = "Filter Property Type"
        const val FILTER_RATING = "Filter Rating"
        const val FILTER_REFERRER = "Filter Referrer"
        const val FILTER_RESTAURANT = "Filter Restaurant"
        const val FILTER_RESTORE_APPLIED = "Filter Restore Applied"
        const val FILTER_RESTORE_SUGGEST = "Filter Restore Suggest"
        const val FILTER_ROOM_WIFI = "Filter Room WiFi"
        const val FILTER_SAFE = "Filter Safe"
        const val FILTER_SMOKING = "Filter Smoking"
        const val FILTER_SPA = "Filter SPA"
        const val FILTER_STARS = "Filter Stars"
        const val FILTER_STARS_FIVE = "Filter Stars 5"
        const val FILTER_STARS_FOUR = "Filter Stars 4"
        const val FILTER_STARS_ONE = "Filter Stars 1"
        const val FILTER_STARS_THREE = "Filter Stars 3"
        const val FILTER_STARS_TWO = "Filter Stars 2"
        const val FILTER_TOTAL_REVIEWS = "Filter Total Reviews"
        const val FILTER_TV = "Filter TV"
        const val FILTER_TWIN = "Filter Twin"
        const val FILTER_TYPE = "Filter Type"
        const val FILTER_VIBE = "Filter Vibe"
        const val FILTER_VIEW = "Filter View"
        const val FILTER_VIEW_ALL = "Filter View All"
        const val FILTER_VILLAS = "Filter Villas"
        const val FILTER_WHOLE_PROPERTY = "Filter Whole Propert\u0443"
        /**
         * FOOD is the lowercase value "food" and is unrelated by string to the Title Case "Select
         * Food" or "Click Food".
         */
        const val FOOD = "food"
        const val FLOATING_DONE = "floating-done"
        const val GATE_ID = "Gate ID"
        const val GATE_LOADING_DURATION = "Gate Loading Duration"
        const val GATE_NAME = "Gate Name"
        const val GENERAL = "general"
        const val GOOGLE_PLAY_SERVICES = "Google Play Services"
        const val HARDWARE = "hardware"
        const val HB = "HB"
        const val HOTEL = "hotel"
        const val CALBELOR = "Calbelor"
        const val HOTELS_COHORT = "Hotels Cohort"
        const val HOTELS_CONNECTION_ERRORS = "Hotels Connection Errors"
        const val HOTELS_DORMITORIES = "Hotels Dormitories"
        const val HOTELS_FAVORITES = "Hotels Favorites"
        const val HOTELS_FILTERS = "Hotels Filters"
        const val HOTELS_FIRST_SESSION = "Hotels First Session"
        const val HOTELS_INSTANT_SESSIONS = "Hotels Instant Sessions"
        const val HOTELS_PREDICTIONS = "Hotels Predictions"
        const val HOTELS_PRICE_DISPLAY = "Hotels Price Display"
        const val HOTELS_SERVER_ERRORS = "Hotels Server Errors"
        /**
         * From here to HOTEL_VIEW, most values are "Hotel " plus a Title Case suffix. HOTEL_COUNT
         * ("Hotels Opens") and HOTEL_SESSIONS ("Hotels Sessions") are plural, HOTEL_LIKED_REFERRER
         * is "Like Referrer", and the HOTEL_SELECT_ values begin with "Select".
         */
        const val HOTEL_ALL_BADGES = "Hotel All Badges"
        const val HOTEL_AMENITIES = "Hotel Amenities"
        const val HOTEL_ANY_ROOM_PHOTOS = "Hotel Any Room Photos"
        const val HOTEL_BANNER = "Hotel Banner"
        const val HOTEL_BEST_PRICE_PHOTOS = "Hotel Best Price Photos"
        const val HOTEL_BOOKING_REVIEWS_VIEWED = "Hotel Reviews on BookingCom"
        const val HOTEL_BOOKINGS = "Hotel Bookings"
        const val HOTEL_CITY_ID = "Hotel City ID"
        const val HOTEL_CITY_NAME = "Hotel City Name"
        const val HOTEL_CLICKED = "Hotel Clicked"
        const val HOTEL_COUNT = "Hotels Opens"
        const val HOTEL_COUNTRY_ID = "Hotel Country ID"
        const val HOTEL_COUNTRY_NAME = "Hotel Country Name"
        const val HOTEL_DAY_PRICE = "Hotel Day Price"
        const val HOTEL_DISCOUNT = "Hotel Discount"
        const val HOTEL_DISTANCE_VIEWED = "Hotel Distance Viewed"
        const val HOTEL_DISTRICT_ID = "Hotel District ID"
        const val HOTEL_FAVORITE = "Hotel Favorite"
        const val HOTEL_GATE_NAME = "Hotel Gate Name"
        const val HOTEL_HEAD_PHOTOS_VIEWED = "Hotel Head Gallery Viewed"
        const val HOTEL_HEAD_PHOTOS_SWIPE_COUNT = "Hotel Head Gallery Swiped"
        const val HOTEL_DURATION = "Hotel Duration"
        const val HOTEL_HIGHLIGHTED = "Hotel Highlighted"
        const val HOTEL_ID = "Hotel ID"
        const val HOTEL_LABELS = "Hotel Labels"
        const val HOTEL_LIKED_REFERRER = "Like Referrer"
        const val HOTEL_LOADED = "Hotel Loaded"
        const val HOTEL_MAP_VIEWED = "Hotel Map Viewed"
        const val HOTEL_NAME = "Hotel Name"
        const val HOTEL_OFFER_PRICE = "Hotel Offer Price"
        const val HOTEL_OFFER_TYPE = "Hotel Offer Type"
        const val HOTEL_OFFERS = "Hotel Offers"
        const val HOTEL_PARTNERS = "Hotel Partners"
        const val HOTEL_PHOTOS = "Hotel Photos"
        const val HOTEL_PHOTOS_BEFORE = "Hotel Photos Before"
        const val HOTEL_POSITION = "Hotel Position"
        const val HOTEL_RANK = "Hotel Rank"
        const val HOTEL_RATES_VIEWED = "Hotel Rates Viewed"
        const val HOTEL_RATING = "Hotel Rating"
        const val HOTEL_REFERRER = "Hotel Referrer"
        const val HOTEL_RENTALS = "Hotel Rentals"
        const val HOTEL_RESULTS_BADGES = "Hotel Results Badges"
        const val HOTEL_RESULTS_BADGES_COUNT = "Hotel Results Badges Count"
        const val HOTEL_REVIEWS = "Hotel Reviews"
        const val HOTEL_REVIEWS_VIEWED = "Hotel Reviews Viewed"
        const val HOTEL_REVIEWS_SWIPED = "Hotel Reviews Swiped"
        const val HOTEL_ROOM_GALLERY_VIEWED = "Hotel Room Gallery Viewed"
        const val HOTEL_ROUTED = "Hotel Routed"
        /**
         * Some HOTEL_SELECT_ values are prefixes of others, such as "Select Upsale" and "Select
         * Upsale Bed", or "Select Diff Food" and "Select Diff Food Actual", so match them with
         * equality.
         */
        const val HOTEL_SELECT_BANK_CARD = "Select Bank Card"
        const val HOTEL_SELECT_BATHROOM = "Select Bathroom"
        const val HOTEL_SELECT_BED = "Select Bed"
        const val HOTEL_SELECT_CANCELLATION = "Select Cancellation"
        const val HOTEL_SELECT_DAY_PRICE = "Select Day Price"
        const val HOTEL_SELECT_DIFF_BEDS = "Select Diff Beds"
        const val HOTEL_SELECT_DIFF_CANCELLATION = "Select Diff Cancellation"
        const val HOTEL_SELECT_DIFF_FOOD = "Select Diff Food"
        const val HOTEL_SELECT_DIFF_FOOD_ACTUAL = "Select Diff Food Actual"
        const val HOTEL_SELECT_DIFF_VIEW = "Select Diff View"
        const val HOTEL_SELECT_EXCLUDED_TAXES = "Select Excluded Taxes"
        const val HOTEL_SELECT_FOOD = "Select Food"
        const val HOTEL_SELECT_INCLUDED_TAXES = "Select Included Taxes"
        const val HOTEL_SELECT_LABELS = "Select Labels"
        const val HOTEL_SELECT_LAST_ROOM = "Select Last Room"
        const val HOTEL_SELECT_LOWEST_PRICE = "Select Lowest Price"
        const val HOTEL_SELECT_OFFER_PRICE = "Select Offer Price"
        const val HOTEL_SELECT_PAY_LATER = "Select Pay Later"
        const val HOTEL_SELECT_PAY_NOW = "Select Pay Now"
        const val HOTEL_SELECT_PRIVATE_FARE = "Select Private Fare"
        const val HOTEL_SELECT_REFERRER = "Select Referrer"
        const val HOTEL_SELECT_ROOM_TYPE = "Select Room Type"
        const val HOTEL_SELECT_SMOKING = "Select Smoking"
        const val HOTEL_SELECT_UPSALE = "Select Upsale"
        const val HOTEL_SELECT_UPSALE_BED = "Select Upsale Bed"
        const val HOTEL_SELECT_VIEW = "Select View"
        const val HOTEL_SESSIONS = "Hotels Sessions"
        const val HOTEL_SMART_REVIEWS = "Hotel Smart Reviews"
        const val HOTEL_SMART_REVIEWS_VIEWED = "Hotel Smart Reviews Viewed"
        const val HOTEL_SORT = "Hotel Sort"
        const val HOTEL_STARS = "Hotel Stars"
        const val HOTEL_TYPE = "Hotel Type"
        /**
         * HOTEL_UPSALE_CLICKED holds "Hotel Upsale Usage", not "Clicked". UpsaleType below has
         * entries whose lowercased names equal CANCELLATION, FOOD and NONE.
         */
        const val HOTEL_UPSALE = "Hotel Upsale"
        const val HOTEL_UPSALE_AMOUNT = "Hotel Upsale Amount"
        const val HOTEL_UPSALE_CLICKED = "Hotel Upsale Usage"
        const val HOTEL_UPSALE_FOOD = "Hotel Upsale Food"
        const val HOTEL_UPSALE_TYPE = "Hotel Upsale Type"
        const val HOTEL_USER_REVIEWS_VIEWED = "Hotel User Reviews Viewed"
        const val HOTEL_VIEW = "Hotel View"
        /**
         * The INSTALL_ values are Title Case, so INSTALL_MEDIA_SOURCE ("Install Media Source") and
         * MEDIA_SOURCE ("media_source") are different strings.
         */
        const val INSTALL_CAMPAIGN = "Install Campaign"
        const val INSTALL_DATE = "Install Date"
        const val INSTALL_DEEPLINK = "Install Deeplink"
        const val INSTALL_MARKER = "Install Marker"
        const val INSTALL_MEDIA_SOURCE = "Install Media Source"
        const val INSTALL_TYPE = "Install Type"
        /**
         * Several values join words with no separator, such as "instantapp", "mylocation",
         * "norooms", "soldout" and "pernight", while others use hyphens, such as "no-results".
         * Copy the exact form when adding a related value.
         */
        const val INSTANT_APP = "instantapp"
        const val IXDELIA = "Ixdelia"
        const val KILOMETERS = "kilometers"
        const val LANDSCAPE = "landscape"
        const val LESS = "less"
        const val LIST = "list"
        /**
         * The trailing underscore in LOCATION_ exists only in the Kotlin name; the value is plain
         * "Location".
         */
        const val LOCATION_ = "Location"
        const val LOCATION_ALLOWED = "Location Allowed"
        const val LOCATION_REQUESTED = "Location Requested"
        const val MAP = "map"
        const val MAPPOINT = "mappoint"
        const val MEDIA_SOURCE = "media_source"
        const val MILES = "miles"
        const val MIXED = "mixed"
        const val MOBILE = "mobile"
        const val MORE = "more"
        const val MY_LOCATION = "mylocation"
        /**
         * NO is uppercase "NO", unlike the lowercase NONE ("none") and FALSE ("false").
         */
        const val NO = "NO"
        const val NONE = "none"
        const val NOTIFICATIONS_ALLOWED = "Notifications Allowed"
        const val NOTIFICATIONS_REQUESTED = "Notifications Requested"
        const val NOTIFICATION_REFERRER_SEARCH = "Search"
        const val NOTIFICATION_REFERRER = "Notification Referrer"
        const val NOTIFICATION_TYPE_SEARCH_FINISHED = "Search Finished"
        const val NOTIFICATION_TYPE = "Notification Type"
        const val NO_CITIES_OR_HOTELS = "no-cities-or-hotels"
        const val NO_RESULTS = "no-results"
        const val NO_ROOMS = "norooms"
        const val OFFER_BED_DOUBLE = "double"
        const val OFFER_BED_TWIN = "twin"
        const val OFFER_BED_ANY = "any"
        const val OFFER_BED_UNKNOWN = "unknown"
        const val OFFER_ID = "Offer ID"
        const val ORIENTATION = "Orientation"
        const val OTHER = "other"
        const val PHONE = "phone"
        const val POI = "poi"
        const val POLL_ANSWER = "Poll Answer"
        const val POPULARITY = "popularity"
        const val PORTRAIT = "portrait"
        /**
         * BATHROOM_PRIVATE equals PRIVATE ("private"), and BATHROOM_UNKNOWN equals
         * OFFER_BED_UNKNOWN ("unknown"), so these pairs are indistinguishable once stored.
         */
        const val BATHROOM_PRIVATE = "private"
        const val BATHROOM_SHARED = "shared"
        const val BATHROOM_UNKNOWN = "unknown"
        const val OUTDATE_DEEPLINK = "deeplink"
        const val OUTDATE_TIME = "time"
        const val PREDICTION_URI = "Prediction URI"
        const val PRELOAD_DURATION = "Preload Duration"
        const val PRELOAD_FILTERS_INTERACTION = "Preload Filters Interaction"
        const val PRELOAD_FILTERS_OPEN = "Preload Filters Open"
        const val PRELOAD_FINISH_STATE = "Preload Finish State"
        const val PRELOAD_HOTELS_IMPRESSIONS = "Preload Hotels Impressions"
        const val PRELOAD_HOTEL_OPEN = "Preload Hotel Open"
        const val PRELOAD_MAP_OPEN = "Preload Map Open"
        const val PREVIOUS_SEARCH_DATE = "Previous Search Date"
        const val PREVIOUS_SEARCH_FINISH = "Previous Search Finish"
        const val PREVIOUS_SEARCH_START = "Previous Search Start"
        const val PREVIOUS_SEARCH_STAGE = "Previous Search Stage"
        /**
         * Despite the PRICE_ prefix, the first two values start with "Outdate", for example
         * "Outdate Duration".
         */
        const val PRICE_OUTDATE_DURATION = "Outdate Duration"
        const val PRICE_OUTDATE_RESULTS_DURATION = "Outdate Results Duration"
        const val PRICE_OUTDATE_TYPE = "Outdate Type"
        /**
         * PRICE_PER_STAY holds "total", not a per-stay phrase; both values are single lowercase
         * words.
         */
        const val PRICE_PER_NIGHT = "pernight"
        const val PRICE_PER_STAY = "total"
        const val PRICE = "price"
        const val PRICES = "prices"
        const val PRIVATE = "private"
        const val PROFILE = "profile"
        const val PROGRESS = "progress"
        const val QUICK = "quick"
        const val RATES = "rates"
        const val RATING = "rating"
        const val RENTALS = "rentals"
        const val REQUEST_SOURCE = "Request Source"
        const val RESULTS = "results"
        /**
         * RESULTS_COUNT is "Hotels Results", which starts with "Hotels" rather than "Results" like
         * its neighbours.
         */
        const val RESULTS_COUNT = "Hotels Results"
        const val RESULTS_HIGHLIGHTED = "Results Highlighted"
        const val RESULTS_HOTELS = "Results Items"
        const val RESULTS_SOLDOUT = "Results Soldout"
        const val RESULTS_AVAILABLE = "Results Available"
        const val RESULTS_BADGES = "Results Badges"
        const val RESULTS_DURATION = "Results Duration"
        const val RESULTS_GATES = "Results Gates"
        /**
         * Contains a %s placeholder, so String.format(RESULTS_GATE_DURATION, "Gate A") gives
         * "Results Gate A Duration". Used unformatted, it keeps the literal "%s".
         */
        const val RESULTS_GATE_DURATION = "Results %s Duration"
        const val RESULTS_LOWEST_PRICE = "Results Lowest Price"
        const val RESULTS_LOADING_DURATION = "Results Loading Duration"
        const val RESULTS_NOROOMS = "Results Norooms"
        const val REVIEW = "review"
        const val RIVALS = "Rivals"
        const val ROOM_ID = "Room ID"
        const val ROOMS = "rooms"
        /**
         * Six SCREEN_ values equal a plain constant elsewhere in this object: favorites, hotel,
         * map, profile, results and waiting. Only SCREEN_FILTERS ("filters") is unique.
         */
        const val SCREEN_FAVORITES = "favorites"
        const val SCREEN_FILTERS = "filters"
        const val SCREEN_HOTEL = "hotel"
        const val SCREEN_MAP = "map"
        const val SCREEN_PROFILE = "profile"
        const val SCREEN_RESULTS = "results"
        const val SCREEN_WAITING = "waiting"
        const val SDK = "SDK"
        const val SEARCH = "search"
        /**
         * SEARCH_COUNT is "Hotels Requests" and SEARCH_REFERRER_SCREEN is "Search Referrer", so
         * the name alone does not show the value.
         */
        const val SEARCH_ADULTS = "Search Adults"
        const val SEARCH_AUTO = "Search Auto"
        const val SEARCH_COUNT = "Hotels Requests"
        const val SEARCH_CURRENCY = "Search Currency"
        const val SEARCH_DATE = "Search Date"
        const val SEARCH_DEFAULT = "Search Default"
        const val SEARCH_DEPTH = "Search Depth"
        const val SEARCH_FINISHED = "Search Results"
        /**
         * SEARCH_FORM uses an underscore ("search_form"), while SEARCH_SOURCE_SEARCH_FORM uses a
         * hyphen ("search-form"); they are not interchangeable.
         */
        const val SEARCH_FORM = "search_form"
        const val SEARCH_ID = "Search ID"
        const val SEARCH_LENGTH = "Search Length"
        const val SEARCH_LOCATION_ID = "Search Location ID"
        const val SEARCH_HOTEL_ID = "Search Hotel ID"
        const val SEARCH_NAME = "Search Name"
        const val SEARCH_KIDS = "Search Kids"
        const val SEARCH_REFERRER_BUTTON = "Search Referrer Button"
        const val SEARCH_REFERRER_SCREEN = "Search Referrer"
        const val SEARCH_REPEAT = "Search Repeat"
        /**
         * These three names match the first three SearchStartSource entries, but lowercasing an
         * entry name gives "tickets_waiting", not "waiting-screen", so any conversion must be
         * explicit.
         */
        const val SEARCH_SOURCE_SEARCH_FORM = "search-form"
        const val SEARCH_SOURCE_TICKETS_WAITING = "waiting-screen"
        const val SEARCH_SOURCE_TICKETS_RESULTS = "flights-results"
        const val SEARCH_TYPE = "Search Type"
        const val SELECT_COUNT = "Hotels Selects"
        const val SERVER_HEADERS = "Server Headers"
        const val SHARES_COUNT = "Hotels Shares"
        const val SHARING_MENU = "Sharing Menu"
        const val SHARING_MENU_CUSTOM = "custom"
        const val SHARING_MENU_SYSTEM = "system"
        const val SHARING_REFERRER = "Sharing Referrer"
        const val SHARING_SHORTCUT = "Sharing Shortcut"
        const val SHARING_TYPE = "Sharing Type"
        const val SHARING_TYPE_CLIPBOARD = "clipboard"
        const val SHARING_TYPE_UNKNOWN = "unknown"
        const val SOLD_OUT = "soldout"
        const val SORT_ITERATION = "Sort Iteration"
        const val SORT_TYPE = "Sort Type"
        /**
         * SPLIT_VIEW is the only camel-case value in this object: "SplitView".
         */
        const val SPLIT_VIEW = "SplitView"
        const val SUGGESTIONS = "Suggestions"
        const val TABLET = "tablet"
        /**
         * AmplitudeParams.TOKEN ("Hotels Token"), TOKEN_HOTEL ("TokenHotel") and
         * FirebaseParams.TOKEN ("android_hotel_token") are three different strings. Code that
         * imports more than one TOKEN must qualify it with its object.
         */
        const val TOKEN = "Hotels Token"
        const val TOKEN_HOTEL = "TokenHotel"
        const val TOOLBAR_DONE = "toolbar-done"
        const val TOOLBAR = "toolbar"
        const val TOUGH_FILTERS = "tough-filters"
        const val TRENDING = "trending"
        const val UAI = "UAI"
        const val UNIT_SYSTEM = "Hotels Android Measures"
        const val UNKNOWN = "Unknown"
        const val URL = "URL"
        const val VERSION = "Version"
        const val WAITING = "waiting"
    }

    /**
     * Nothing in this object joins a prefix to a test name; callers do the concatenation.
     */
    object AmplitudeExperiments {
        /**
         * Unlike the AB_APP_ prefixes, this one already ends in a space, so "Hotels AB: " +
         * AB_TEST_LIVE_RESULTS gives "Hotels AB: Live Results".
         */
        const val AB_TEST_SERVER_PREFIX = "Hotels AB: "

        /**
         * The three app prefixes below end with a colon and no space. Concatenating them directly
         * gives "Calbelor AB:Live Results", so add any separator at the call site.
         * AB_APP_CYVATIX and AB_TEST_SERVER_PREFIX differ only by that trailing space.
         */
        const val AB_APP_CALBELOR = "Calbelor AB:"
        const val AB_APP_CYVATIX = "Hotels AB:"
        const val AB_APP_IXDELIA = "Ixdelia AB:"

        /**
         * Test names carry no prefix, so one name can be combined with any of the four prefixes
         * above.
         */
        const val AB_TEST_LIVE_RESULTS = "Live Results"

        const val AB_TEST_AVUXI_SCORES_LOWEST_RATING = "Avuxi Scores Lowest Rating"

    }

    object FirebaseParams {
        const val TOKEN = "android_hotel_token"
    }

    /**
     * Declared directly on Constants rather than in a nested object, so it is reached as
     * Constants.ANALYTICS_EVENT_TAG.
     */
    const val ANALYTICS_EVENT_TAG = "Analytics Event"

    /**
     * The only non-const value: a List built when Constants is first initialized, holding 21
     * Android package names. Some entries are prefixes of others (one name plus ".now"), so a
     * startsWith check matches more installed packages than an equality check.
     */
    val COMPETITORS: List<String> = arrayListOf(
        "com.booking",
        "com.agoda.mobile.consumer",
        "com.expedia.bookings",
        "ru.ostrovok.android",
        "ru.oktogo",
        "com.trivago",
        "com.hotelscombined.mobile",
        "net.skyscanner.hotels.main",
        "com.kayak.android",
        "com.airbnb.android",
        "com.hoteltonight.android.prod",
        "com.wego.android",
        "com.anywayanyday.android",
        "com.zenhotels.android",
        "com.onetwotrip.onetwotrip",
        "com.hrs.android",
        "com.hrs.b2c.android",
        "com.hrs.holidays",
        "com.booking.now",
        "com.hcom.android",
        "com.momondo.flightsearch"
    )

    /**
     * CONTENT and PARSING join two words with no space ("HotelsContent"), unlike the spaced Title
     * Case values in AmplitudeParams. UNKNOWN equals AmplitudeParams.UNKNOWN.
     */
    object ErrorType {
        const val UNKNOWN = "Unknown"
        const val CONTENT = "HotelsContent"
        const val PARSING = "HotelsParsing"
    }

    /**
     * Enum name() returns the declared identifier and ordinal follows declaration order, so
     * renaming or reordering entries changes any value derived from them.
     */
    enum class SearchStartSource {
        SEARCH_FORM,
        TICKETS_WAITING,
        TICKETS_RESULTS,
        TICKET,
        TICKET_AFTER_BUY,
        UNKNOWN
    }

    /**
     * Lowercasing an entry name does not give a SCREEN_ string. RESULTS_LIST becomes
     * "results_list", while SCREEN_RESULTS is "results", so screens need an explicit mapping.
     */
    enum class SearchStateScreen {
        PROGRESS,
        RESULTS_LIST,
        RESULTS_MAP,
        FILTERS,
        HOTEL,
        FAVORITES,
        PROFILE,
        OTHER
    }

    /**
     * Every entry lowercased equals an AmplitudeParams value. For example, TOOLBAR becomes
     * "toolbar" and NONE becomes "none", so keep the two sets in step when adding entries.
     */
    enum class SearchReferrerButton {
        TOOLBAR, BOTTOMBAR, HARDWARE, NONE, OTHER
    }

    /**
     * Only DEEPLINK has a lowercase counterpart in AmplitudeParams ("deeplink"); "direct" and
     * "push" appear nowhere in this object.
     */
    enum class LaunchSource {
        DIRECT, PUSH, DEEPLINK
    }

    /**
     * LIST and MAP lowercased equal AmplitudeParams.LIST ("list") and MAP ("map").
     */
    enum class HotelImpressionSource {
        LIST,
        MAP
    }

    /**
     * DISCOUNT, MOBILE, PRIVATE and NONE lowercased match AmplitudeParams values. SOLD_OUT
     * lowercased gives "sold_out", which differs from SOLD_OUT's "soldout".
     */
    enum class HighlightType {
        DISCOUNT,
        MOBILE,
        PRIVATE,
        SOLD_OUT,
        NONE
    }

    /**
     * Sealed, so a when expression over ContentError must cover all four subtypes, and adding one
     * breaks such expressions at compile time. The three objects are singletons matched by
     * identity or is, while NoCitiesOrHotels carries data. Their names parallel NO_RESULTS,
     * TOUGH_FILTERS, DAYS_30 and NO_CITIES_OR_HOTELS above.
     */
    sealed class ContentError {
        object NoResults : ContentError()
        object ToughFilters : ContentError()
        object Days30 : ContentError()
        /**
         * As a data class, two instances with the same query are equal and share a hash code, so
         * NoCitiesOrHotels("x") == NoCitiesOrHotels("x") is true. The query may be empty.
         */
        data class NoCitiesOrHotels(val query: String) : ContentError()
    }

    enum class UpsaleType {
        NONE,
        CANCELLATION,
        FOOD
    }

    /**
     * Each entry lowercased equals a constant: "above", "below", "both" and "none".
     */
    enum class TotalReviews {
        ABOVE,
        BELOW,
        BOTH,
        NONE
    }

    /**
     * FALSE is an enum entry, not a Boolean. Lowercased it equals AmplitudeParams.FALSE ("false"),
     * as LESS and MORE equal "less" and "more".
     */
    enum class LocaleReviews {
        LESS,
        MORE,
        FALSE
    }

    /**
     * Lowercasing gives "store", "support" and "none", and only NONE matches a constant in
     * AmplitudeParams.
     */
    enum class RateDialogResult {
        STORE,
        SUPPORT,
        NONE
    }

    /**
     * The matching string NOTIFICATION_REFERRER_SEARCH is "Search", so lowercasing the entry name
     * ("search") does not reproduce it.
     */
    enum class NotificationReferrer {
        SEARCH
    }

    /**
     * The matching string is "Search Finished" (spaced, Title Case), which no case change of the
     * name SEARCH_FINISHED produces.
     */
    enum class NotificationType {
        SEARCH_FINISHED
    }

    /**
     * HOTEL and BROWSER lowercased equal AmplitudeParams.HOTEL ("hotel") and BROWSER ("browser").
     */
    enum class ShareReferrer {
        HOTEL,
        BROWSER,
    }
}
