/*
 * Declares fixed string values, grouped into nested interfaces and annotation types, that other
 * code refers to by qualified name, such as StatisticsConstants.SearchParams.SEARCH_ID, instead of
 * repeating literals. There are no methods, no state and no required call order. Every field is
 * implicitly public, static and final, and each initializer is a compile-time constant. The
 * compiler inlines such constants into the classes that use them, so a changed value reaches
 * callers only after they are recompiled, and the constants can serve as switch case labels.
 * Values match only as exact, case-sensitive strings, and the same text often appears under
 * several groups.
 */
package ru.cyvatix.statistics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and every group inside
 * is a nested member type, so code reaches the constants without creating an instance.
 */
public class StatisticsConstants {

	/**
	 * Badges and ProposalTypes use constant names that only partly agree on their values.
	 * Badges.CHEAPEST and ProposalTypes.CHEAPEST both hold "cheapest". Badges.COMFORTABLE_STOP
	 * holds "cheapest_transfer", while ProposalTypes.COMFORTABLE_STOP holds
	 * "cheapest_comfort_layover". Converting between the two groups therefore needs an explicit
	 * mapping for each constant, not a reuse of the string.
	 */
	public interface Badges {
		String CHEAPEST = "cheapest";
		String CHEAPEST_WITH_BAGGAGE = "cheapest_with_baggage";
		String DIRECT = "cheapest_direct";
		String DIRECT_WITH_BAGS = "cheapest_direct_with_baggage";
		String COMFORTABLE_STOP = "cheapest_transfer";
		String COMFORTABLE_STOP_BAGS = "cheapest_transfer_with_baggage";
		String CONVENIENT = "most_comfortable";
		String FASTER = "faster";
		String FAVORITE = "subscription";
		String MORNING_EVENING_WAY = "full_day";
		String OVERDAY = "walk";
		/**
		 * This is the only capitalized value in Badges. String.equals is case-sensitive, so
		 * "Popular" does not equal ProposalTypes.POPULAR ("popular"); only equalsIgnoreCase treats
		 * them as the same.
		 */
		String POPULAR = "Popular";
		String POPULAR_DIRECT = "popular_direct";
		String SELECTED = "personal_search";
		String ADVERT = "promotion";
	}

	/**
	 * SOURCE retention only decides where an annotation written with this type is kept, since the
	 * compiler drops it. The String members are ordinary static fields and stay readable at run
	 * time, for example as ProposalTypes.CHEAPEST.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ProposalTypes {
		String CHEAPEST = "cheapest";
		String DIRECT = "cheapest_direct";
		String COMFORTABLE_STOP = "cheapest_comfort_layover";
		String FASTEST = "fastest";
		String OPTIMAL = "optimal";
		String FAVOURITE = "favourite";
		String CHARTER = "charter";
		/**
		 * Unlike the other values here, which use underscores between words, this one contains a
		 * space ("sale up").
		 */
		String SALE_UP = "sale up";
		String POPULAR = "popular";
		String REGULAR = "regular";
		String KIDS = "kids";
		String SELECTED = "selected";
		/**
		 * This value and Badges.DIRECT_WITH_BAGS are the same text,
		 * "cheapest_direct_with_baggage". COMFORTABLE_STOP_BAGS on the next line has no equal in
		 * Badges.
		 */
		String DIRECT_WITH_BAGS = "cheapest_direct_with_baggage";
		String COMFORTABLE_STOP_BAGS = "cheapest_comfort_layover_with_baggage";
		String OVERDAY = "overday";
		String CONVENIENT = "most_convenient";
		String ADVERT = "advert";
		String POPULAR_DIRECT = "popular_direct";
		String TOP_RATING = "top_rating";
	}

	/**
	 * SOURCE holds "Source", the same text as SearchParams.SOURCE. FROM, TO and FLIGHT are single
	 * lowercase words, while the other values are capitalized phrases with spaces.
	 */
	public interface Params {
		String DIRECTION_REFERRER = "Direction Referrer";
		String REFERRING_SCREEN = "Referring Screen";
		String SOURCE = "Source";
		String FROM = "from";
		String TO = "to";
		String FLIGHT = "flight";
		String ERROR_TYPE = "Error type";
		String ERROR_MESSAGE = "Error message";
		String ORIGINAL_REGION = "Original region";
		String SELECTED_REGION = "Selected region";
	}

	/**
	 * Each value is its constant name in upper camel case with no spaces. For example,
	 * PRICE_MAP_API_EXCEPTION becomes "PriceMapApiException".
	 */
	public interface GeneralErrorTypes {
		String DOCUMENT_NOT_RECOGNIZED = "DocumentNotRecognized";
		String WRONG_SIGNATURE = "WrongSignature";
		String RESULTS_TICKETS_DATES_PASSED = "ResultsTicketsDatesPassed";
		String SEARCH_DATES_PASSED = "SearchDatesPassed";
		String SUBSCRIPTION_ERROR = "SubscriptionError";
		String PRICE_MAP_API_EXCEPTION = "PriceMapApiException";
		String PRICE_MAP_PARSING_EXCEPTION = "PriceMapParsingException";
		String NO_RESULTS_PRICE_MAP = "NoResultsPriceMap";
		String FAVOURITES_ADDED_ERROR = "FavouritesAddedError";
		String FAVOURITES_REMOVED_ERROR = "FavouritesRemovedError";
		String PASSENGER_ADDED_ERROR = "PassengerAddedError";
		String PASSENGER_REMOVED_ERROR = "PassengerRemovedError";
		String OTA_ERROR = "OtaError";
		String BUY_API_EXCEPTION = "BuyApiException";
		String BUY_CONNECTION_EXCEPTION = "BuyConnectionException";
		String BUY_UNKNOWN_EXCEPTION = "BuyUnknownException";
		String BUY_TICKET_ERROR = "BuyTicketError";
		String SPEECH_RECOGNITION_ERROR = "SpeechRecognitionError";
	}

	/**
	 * Several values repeat text found in other groups. USER_ID equals DnsFix.USER_ID, HOST equals
	 * SearchParams.HOST, USER_REGION equals SearchParams.USER_REGION, and BUILD_VERSION equals
	 * AppLaunch.BUILD_VERSION. Names and values can differ: SIM_CARD_REGION holds "Device SIM
	 * Country".
	 */
	public interface UserProperties {
		String COUNT_OF_USER_SEARCHES = "Count of User Searches";
		String LOGIN = "Login";
		String LOGIN_NETWORK = "Login Network";
		String RIVALS = "Rivals";
		String USER_ID = "User ID";
		String SIM_CARD_REGION = "Device SIM Country";
		String GEOIP_REGION = "Device GeoIP Country";
		String DEVICE_REGION = "Device System Region";
		String DARK_MODE = "Dark Mode";
		String APPS_AIRLINES = "Apps Airlines";
		String CURRENCY = "Currency";
		String HOST = "Host";
		String INSTALL_DATE = "Install Date";
		String DATE_FIRST_APP_OPEN = "Date First App Open";
		String INSTALL_TYPE = "Install Type";
		String USER_REGION = "User Region";
		String REGION_REQUESTED = "Region Requested";
		/**
		 * This is the one value in UserProperties written in lowercase snake case instead of a
		 * spaced title-case phrase.
		 */
		String TOKEN = "as_token";
		String DEVICE_TYPE="Device Type";
		String BUILD_VERSION = "Build version";
		String SUBSCRIPTION_TICKET_COUNT = "Subscription Ticket Count";
		String SUBSCRIPTION_DIRECTION_COUNT = "Subscription Direction Count";
		String FLIGHTS_PRICE_DISPLAY = "Flights Price Display";
		String HOTELS_PRICE_DISPLAY = "Hotels Price Display";
		String INSTALL_MARKER = "Install Marker";
		String MEDIA_SOURCE = "Install Media Source";
		String CAMPAIGN = "Install Campaign";
		String STORE = "Store";
	}

	public interface AppType {
		String CYVATIX = "Cyvatix";
		String IXDELIA = "Ixdelia";
	}

	/**
	 * The same SOURCE-retention rule as ProposalTypes applies: the constants remain static fields
	 * whatever happens to annotations.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ReferringScreen {
		String FILTERS_SCREEN = "filters";
		String RESULTS_SCREEN = "results";
		/**
		 * NEW_JOURNEY and ASSISTED_BOOKING hold the same text, "assisted booking". A recorded
		 * value of "assisted booking" therefore cannot be traced back to one constant, and a
		 * switch over these values cannot list both as case labels.
		 */
		String NEW_JOURNEY = "assisted booking";
		String FAVOURITES_SCREEN = "favourites";
		String DIRECTION = "direction";
		String SEARCH_FORM_SCREEN = "search";
		String DATEPICKER_SCREEN = "datepicker";
		String WATCH = "watch";
		String SETTINGS = "settings";
		String PASSENGERS_SCREEN = "passengers";
		String TICKET_SCREEN = "ticket";
		String ONBOARDILG = "onboarding";
		String INFORMATION_SCREEN = "information";
		String SHORTCUT = "shortcut";
		String TICKET_UPSELL = "ticket upsell";
		String WIDGET = "widget";
		String PRICE_CALENDAR_SCREEN = "price calendar";
		String TICKET_BUILDER_SCREEN = "timetable";
		String PROFILE_SCREEN = "profile";
		String DISCOVER_SCREEN = "discover";
		String BOOKING = "booking";
		String HISTORY_SCREEN = "history";
		String BROWSER = "browser";
		String SNACKBAR = "snackbar";
		String BOOKINGS_LIST_VIEW = "bookings list";
		String AGENCY_LIST = "agency list";
		String TRIPS_LIST = "trips list";
		String ASSISTED_BOOKING = "assisted booking";
		String EVENTS = "events";
		String EUROTRIP = "eurotrip";
		/**
		 * This value joins its words with an underscore, while the other multi-word values here
		 * use spaces, such as "price calendar" and "ticket upsell".
		 */
		String SETTINGS_CURRENCY = "settings_currency";
		String VSEPOKA = "vsepoka";
		String NOTIFICATION = "notification";
		String WEEKEND = "weekend";
		String COUNTRY = "country";
		/**
		 * Three constants named WAITING_SCREEN hold three different strings: "waiting" here,
		 * "waiting-screen" in PriceCalendarSource and "waiting screen" in FavouritesSource.
		 */
		String WAITING_SCREEN="waiting";
	}

	public @interface AssistedReferringScreen {
		String ASSISTED_BOOKING_ERROR = "assisted booking error";
		String ASSISTED_BOOKING_LEARN_MORE = "assisted booking learn more";
		String ASSISTED_BOOKING_DATA_FORM = "assisted booking data form";
		String ASSISTED_BOOKING_PRICE_CHANGE_ALERT = "assisted booking price change alert";
		String ASSISTED_BOOKING_RESULT = "assisted booking result";
		String ASSISTED_BOOKING_CARD_FORM = "assisted booking card form";
		String ASSISTED_BOOKING_LOADING = "assisted booking loading";
	}

	/**
	 * Names and values often differ, as with ALERT, which holds "url", and PROMO, which holds
	 * "collections". SEARCH_FORM's "search" is also ReferringScreen.SEARCH_FORM_SCREEN and
	 * AppShortcuts.SEARCH.
	 */
	public interface SearchSource {
		String SEARCH_FORM = "search";
		String VOICE = "voice";
		String SHORTCUT = "shortcut";
		String ALERT = "url";
		String PRICE_CALENDAR = "calendar";
		String PROMO = "collections";
		String DISCOVER = "discovery";
		String VSEPOKA = "vsepoka";
		String WEEKEND = "weekend";
		String WIDGET = "widget";
		String HISTORY = "history";
		String FAVORITES = "favourites";
		String BOOKINGS = "bookings";
		String PRICE_MAP = "pricemap";
		/**
		 * SUBSCRIPTION and FAVORITES both hold "favourites". A stored value of "favourites" cannot
		 * distinguish them, and a switch over these values cannot use both as case labels.
		 */
		String SUBSCRIPTION = "favourites";
		String EVENTS = "events";
		String ANYWHERE = "anywhere";
	}

	/**
	 * DESTINATION_COUNTRY holds "Country", while StatisticsFavouritesParams.DESTINATION_COUNTRY
	 * holds "Arrival Country", so the two are not interchangeable. CANCELLED is lowercase and
	 * JR_PROMO has no spaces, unlike the other title-case phrases here.
	 */
	public interface SearchParams {
		String ARRIVAL_CITY = "Arrival City";
		String ADULTS = "Adults";
		String CHILDREN = "Children";
		String INFANTS = "Infants";
		String DEPARTURE_CITY = "Departure City";
		String DEPARTURE_DATE = "Departure Date";
		String RETURN_DATE = "Return Date";
		String SOURCE = "Source";
		String TYPE = "Type";
		String FAVOURITED_DIRECTION = "Favourited Direction";
		String REQUEST_SOURCE = "Request Source";
		String REQUEST_SOURCE_ITEM = "Request Source Item";
		String DIRECT_FLIGHTS_PRESENT = "Direct flights present";
		String DURATION = "Duration";
		String NUM_RESULTS = "Num Results";
		String LOWEST_PRICE = "Lowest Price";
		String HIGHEST_PRICE = "Highest Price";
		String NUM_AGENCIES = "Num Agencies";
		String NO_AIRPORTS_ARRIVAL_CITY_CODE = "No airports arrival city code";
		String NO_AIRPORTS_ARRIVAL_CITY = "No airports arrival city";
		String NO_AIRPORTS_DEPARTURE_CITY_CODE = "No airports departure city code";
		String NO_AIRPORTS_DEPARTURE_CITY = "No airports departure city";
		String ADS = "Ads";
		String DIRECT_FLIGHT_COUNT = "Direct flights count first 30";
		String RESULTS_TIPS = "Results Tips";
		String RESULTS_EXPRESS_FILTERS = "Results Express Filters";
		String SEARCH_ID = "Search ID";
		String SEARCH_DEPTH = "Search Depth";
		String HOST = "Host";
		String DESTINATION_COUNTRY = "Country";
		String RESULTS_TOP50_BAGGAGE = "Results Top50 Baggage";
		String RESULTS_TOP25_BAGGAGE = "Results Top25 Baggage";
		String SEGMENTS = "Segments";
		String VOICE = "Voice";
		String CLASS = "Class";
		String USER_REGION = "User Region";
		String RESULTS_VALIDATION_AMOUNT = "Results Validation Amount";
		String DEVICE_ADID = "Device ADID";
		String AIRCRAFT_COVERAGE = "Search Aircraft Coverage";
		String BADGES = "Badges";
		String NUM_AIRLINES = "Num Airlines";
		String NUM_ALLIANCES = "Num Alliances";
		String NUM_AIRPORTS = "Num Airports";
		String BAGGAGE_INFO_COVERAGE = "Results Baggage Share";
		String CANCELLED = "cancelled";
		String JR_PROMO = "JRPromo";
	}

	/**
	 * All values are lowercase words joined by hyphens. The TIP_ and EXPRESS_FILTER_ prefixes
	 * exist only in the constant names.
	 */
	public interface ResultItems {
		String TIP_ALTER_DATES = "alternative-dates";
		String TIP_DIRECT_DATES = "direct-dates";
		String EXPRESS_FILTER_DIRECT_FLIGHTS = "filter-direct-flights";
		String TIP_HOTELS_PROMO = "hotels-promo";
		String TIP_METROPOLIS = "metropolis";
		String EXPRESS_FILTER_OVERDAY = "filter-layover-overday";
		String TIP_ALTER_ROUTE = "alternative-route";
	}

	/**
	 * This group mixes separators: RESULTS_MENU uses an underscore ("results_menu") and
	 * WAITING_SCREEN a hyphen ("waiting-screen"). Any comparison must use the exact form stored
	 * here.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface PriceCalendarSource {
		String RESULTS = "results";
		String RESULTS_MENU = "results_menu";
		String SEARCHING_MENU = "searching_menu";
		String WAITING_SCREEN = "waiting-screen";
	}

	/**
	 * FILTERS equals ReferringScreen.FILTERS_SCREEN ("filters"). FLIGHTS_RESULTS uses a hyphen,
	 * while DIRECT_FLIGHTS_TIP uses underscores.
	 */
	public interface FiltersApplySource {
		String FILTERS = "filters";
		String FLIGHTS_RESULTS = "flights-results";
		String DIRECT_FLIGHTS_TIP = "direct_flights_tip";
	}

	public interface AdsParams {
		String ADVERT_TICKET = "ticket";
		String TOP_PLACEMENT = "top placement";
	}

	/**
	 * TICKET_BUILDER holds "timetable", the same text as ReferringScreen.TICKET_BUILDER_SCREEN.
	 * URL holds "url", the same as SearchSource.ALERT.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TicketTapSource {
		String TICKET_BUILDER = "timetable";
		String FAVOURITES = "favourites";
		String URL = "url";
		String PUSH = "push";
		String ALL_TICKETS_TAB = "all";
	}

	/**
	 * The case differs within the group: FLEXIBLE is capitalized and DEFAULT is lowercase.
	 * THREE_DAYS has no space, so a case-sensitive match needs "Flexible", "default" and "3days"
	 * exactly.
	 */
	public interface SubscriptionType {
		String FLEXIBLE = "Flexible";
		String DEFAULT = "default";
		String THREE_DAYS = "3days";
	}

	/**
	 * The actions come in opposing pairs: add and remove, for a direction or a ticket, and alerts
	 * on and off, for a ticket or in general. Update values cover a ticket, a direction or all
	 * tickets.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface FavouritesActions {
		String ADD_TO_FAVOURITES = "Add to Favourites";
		String REMOVE_FROM_FAVOURITES = "Remove from Favourites";
		String ADD_TICKET_TO_FAVOURITES = "Add ticket to Favourites";
		String REMOVE_TICKET_FROM_FAVOURITES = "Remove ticket from Favourites";
		String PAID_PROLONGATION = "Paid Prolongation";
		String TICKET_ALERTS_ON = "Ticket Alerts On";
		String TICKET_ALERTS_OFF = "Ticket Alerts Off";
		String ALERTS_ON = "Alerts On";
		String ALERTS_OFF = "Alerts Off";
		String TICKET_UPDATE = "Ticket Update";
		String DIRECTION_UPDATE = "Direction Update";
		String UPDATE_ALL_TICKETS = "Update All Tickets";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface FavouritesSource {
		String FAVOURITES = "favourites";
		String DIRECTION = "direction";
		String TICKET = "ticket";
		String SEARCH_RESULTS = "search results";
		String RESULTS_CARD = "results card";
		String WAITING_SCREEN = "waiting screen";
		String SEARCHBAR = "searchbar";

	}

	/**
	 * ONE_WAY and RETURN hold the same text as PriceChartParams.PriceChartType.ONEWAY and RETURN.
	 */
	public interface SearchType {
		String MULTICITY = "multicity";
		String ONE_WAY = "oneway";
		String RETURN = "return";
	}

	/**
	 * NAN is the plain lowercase string "nan". It is not tied to Double.NaN, whose string form is
	 * "NaN" and would not equal it.
	 */
	public interface DocumentTypeName {
		String TRAVEL_PASSPORT = "travel passport";
		String PASSPORT = "passport";
		String BIRTH_CERTIFICATE = "birth certificate";
		String NAN = "nan";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface PassengersSource {
		String PASSENGERS = "passengers";
		String PROFILE = "profile";
		String BROWSER = "browser";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface PassengersAction {
		String EDIT_PASSENGER = "edit";
		String ADD_PASSENGER = "add";
		String REMOVE_PASSENGER = "remove";
	}

	public interface TripClassTypes {
		String ECONOMY = "Economy";
		String PREMIUM = "Premium";
		String BUSINESS = "Business";
	}

	/**
	 * TYPE_SSL and TYPE_UNKNOWN_HOST are lowercase, unlike TYPE, DOMAIN, SUCCESS and USER_ID. TYPE
	 * holds "Type", the same as several other groups, and USER_ID matches UserProperties.USER_ID.
	 */
	public interface DnsFix {
		String TYPE = "Type";
		String TYPE_SSL = "ssl";
		String TYPE_UNKNOWN_HOST = "unknown host";
		String DOMAIN = "Domain";
		String SUCCESS = "Success";
		String USER_ID = "User ID";
	}

	public interface RateDialog {
		String RATING = "App Rate";
	}

	/**
	 * TOTAL here and FlightsPriceDisplay.TOTAL both hold "total". A stored "total" does not show
	 * which of the two groups it came from.
	 */
	public interface HotelsPriceDisplay {
		String TOTAL = "total";
		String PER_NIGHT = "pernight";
	}

	public interface FlightsPriceDisplay {
		String TOTAL = "total";
		String PER_PASSENGER = "perpassanger";
	}

	/**
	 * Every value is lowercase and hyphenated. UNDEFINED is an explicit "undefined" string, not
	 * null.
	 */
	public interface ClickGateTypeParams {
		String NATIVE_ASSISTED = "native-assisted";
		String WEB_ASSISTED = "web-assisted";
		String GATE_PAGE = "gate-page";
		String UNDEFINED = "undefined";
	}


	public interface StatisticsBuyButtonParams {

		String CLICK_ID = "Click ID";
		String DEPARTURE_DATE = "Departure Date";
		String ARRIVAL_DATE = "Arrival Date";
		String AIRLINES = "Airlines";
		String FLIGHT_NUMBER = "Flight Number";
		String AIRLINES_NUM = "Airlines Num";
		String ARRIVAL_AIRPORT = "Arrival Airport";
		String DEPARTURE_AIRPORT = "Departure Airport";
		String SEARCH_ID = "Search ID";
		/**
		 * The value is plural ("Flights Details") while the constant name is singular. Code must
		 * use the value as it stands.
		 */
		String FLIGHT_DETAILS = "Flights Details";
		String FILTERS_APPLIED = "Filters applied";
		String OFFER_INDEX_NUMBER = "Offer index number";
		String AGENCY_INDEX_NUMBER = "Agency index number";
		String CLICK_GATES_DATA = "Click Gates Data";
		String DIRECT = "Direct";
		String CLICK_GATE_ID = "Click Gate ID";
		String CLICK_GATE_TYPE = "Click Gate Type";
		String CLICK_GATE_NAME = "Click Gate Name";
		String CODESHARE = "Codeshare";
		String BAGGAGE_TYPE = "Baggage type";
		String BAGGAGE = "Baggage";
		String TYPE = "Type";
		String PRICE = "Price";
		String SUCCESS = "Success";
		String UPSELL = "Upsell";
		String FAIL_TYPE = "Fail type";
	}

	public interface BuyTicketErrorParams {
		String INCORRECT_DEEPLINK = "incorrect deeplink";
		String SERVER_ERROR = "buy ticket server error";
	}

	/**
	 * DESTINATION_CITY holds "Arrival City", the same text as SearchParams.ARRIVAL_CITY, so the
	 * constant name and the value describe the city differently.
	 */
	public interface StatisticsFavouritesParams {
		String DEPARTURE_CITY = "Departure City";
		String DESTINATION_CITY = "Arrival City";
		String DESTINATION_COUNTRY = "Arrival Country";
		String TYPE = "Type";
		String PRICE = "Price";
		String ACTION = "Action";
		String FOLLOW_FAVOURITE_TICKETS_PRICE = "Follow favourite tickets price";
		String FOLLOW_MINIMAL_PRICE = "Follow minimal price";

	}

	public interface StatisticsFiltersAppliedParams {
		String NOTHING_IS_CHANGED = "Nothing is changed";
		String APPLIED_FILTERS = "Applied";
		String SEARCH_TYPE = "Search type";
		String PREVIOUS_SEARCH_FILTERS = "Previous search filters";
		/**
		 * The suffix " 1" marks the DIRECT_ time values and " 2" the RETURN_ ones. For example,
		 * DIRECT_DEPARTURE_TIME_MIN is "Departure time min 1" and RETURN_DEPARTURE_TIME_MIN is
		 * "Departure time min 2". Both values share the same prefix.
		 */
		String DIRECT_DEPARTURE_TIME_MIN = "Departure time min 1";
		String DIRECT_DEPARTURE_TIME_MAX = "Departure time max 1";
		String DIRECT_ARRIVAL_TIME_MIN = "Arrival time min 1";
		String DIRECT_ARRIVAL_TIME_MAX = "Arrival time max 1";
		String RETURN_DEPARTURE_TIME_MIN = "Departure time min 2";
		String RETURN_DEPARTURE_TIME_MAX = "Departure time max 2";
		String RETURN_ARRIVAL_TIME_MIN = "Arrival time min 2";
		String RETURN_ARRIVAL_TIME_MAX = "Arrival time max 2";
		String DIRECT_FILTER_TIME_BUTTONS = "Filter Time buttons 1";
		String RETURN_FILTER_TIME_BUTTONS = "Filter Time buttons 2";
		String FILTER_PRICE_CONNECTION = "Filter price & connections";
		String FILTER_AIRLINES_NAME = "Filter airlines name";
		String FILTER_AIRPORTS_ORIGIN = "Filter airports origin";
		String FILTER_AIRPORTS_DESTINATION = "Filter airports destination";
		String FILTER_AIRPORTS_STOPOVER = "Filter airports stopover";
		String FILTER_ALLIANCES_NAME = "Filter alliances name";
		String FILTER_TIME = "Filter time";
		String FILTER_AGENCIES_NAME = "Filter agencies name";
		String ALL = "All";
		String BAGGAGE_FILTER_STATE = "Baggage filter state";
		String BAGGAGE_NOT_INCLUDED = "baggage not included";
		String BAGGAGE_INCLUDED = "baggage included";
		String BAGGAGE_NO_INFO = "no info";
		String AMENITIES_FILTER_STATE = "Amenities filter state";
		String AMENITIES_FILTER = "Amenities filter";
		String OVERNIGHT_STOPOVER = "Overnight stopover";
		String TRANSFER_AIRPORT = "Transfer airport";
		String BAGGAGE_FILTER = "Baggage filter";
		String AMENITIES_WIFI = "WiFi";
		String AMENITIES_MULTIMEDIA = "Multimedia";
		String AMENITIES_USB = "USB";
		String AIRCRAFT_UNKNOWN = "Unknown Aircraft";
		String FILTER_AIRLINES = "Filter airlines";
		String FILTER_AIRLINES_NAME_OFF = "Filter airlines name off";
		String EQUIPMENT_DIVING = "Diving equipment";
		String EQUIPMENT_WINTER = "Winter equipment";
		String EQUIPMENT_CYCLING = "Cycling equipment";
		String FILTER_ALLIANCES = "Filter alliances";
		String FILTER_AGENCIES = "Filter agencies";
		/**
		 * Both aircraft values begin with "Filters", while the other filter values begin with
		 * "Filter", as in "Filter airlines".
		 */
		String FILTER_AIRCRAFTS = "Filters Aircraft";
		String FILTER_AIRCRAFTS_NAME = "Filters Aircraft Names";
		String TOTAL_DURATION = "Total Duration";
		String FILTER_LAYOVER_OVERDAY = "Filter Layover Overday";
		String FILTER_LAYOVER_OVERDAY_SOURCE = "Filter Layover Overday Source";
		String STOPOVER_DURATION = "Stopover Duration";
		/**
		 * The value is "Filter No Visa Stops". AppliedFilters.VISA_STOPOVERS holds "Filter Layover
		 * With Visa", a different string.
		 */
		String FILTER_LAYOVER_WITH_VISA = "Filter No Visa Stops";
		String SAME_ARRIVAL_AND_DEPARTURE_AIRPORTS = "Same arrival and departure airports";
		String FILTERS_SOURCE = "Filters Source";
		String PRICE_FILTER = "Price filter";
	}

	/**
	 * The EQUIPMENT_ values are identical to those in StatisticsFiltersAppliedParams.
	 * OVERNIGHT_STOPOVER differs from its counterpart only in case, "overnight stopover" against
	 * "Overnight stopover", so equals returns false and equalsIgnoreCase returns true.
	 */
	public interface AppliedFilters {
		String PRICE = "price";
		String LAYOVERS = "layovers";
		String AIRLINES = "airlines";
		String ALLIANCES = "alliances";
		String AGENCIES = "agencies";
		String AMENITIES = "amenities";
		String BAGGAGE = "baggage";
		String EQUIPMENT_DIVING = "Diving equipment";
		String EQUIPMENT_WINTER = "Winter equipment";
		String EQUIPMENT_CYCLING = "Cycling equipment";
		String VISA_STOPOVERS = "Filter Layover With Visa";
		String OVERNIGHT_STOPOVER = "overnight stopover";
		String DURATION = "duration";
	}

	public interface StatisticsPassengersParams {
		String MALE_FEMALE = "Male/Female";
		String PHOTO = "Photo";
		String BIRTH_DATE = "Birth date";
		String DOCUMENT_TYPE = "Document type";
	}

	public interface PassengersGender {
		String MALE = "Male";
		String FEMALE = "Female";
	}

	/**
	 * The nested PriceChartType is implicitly public and static because it is declared inside an
	 * interface. Its full name is StatisticsConstants.PriceChartParams.PriceChartType.
	 */
	public interface PriceChartParams {
		String START_SEARCH = "Start search";
		String TYPE = "Type";
		String MINIMAL_PRICE = "Minimal Price";
		String FIXED_INTERVAL = "Fixed Interval Search";
		String REQUEST_SOURCE = "Request Source";
		String DIRECT_FLIGHTS = "Direct flights";

		interface PriceChartType {
			String ONEWAY = "oneway";
			String RETURN = "return";
		}
	}

	/**
	 * MONTH and SEASON are singular lowercase values. PriceMapDatesTypes.MONTHS and SEASONS hold
	 * the plural forms "months" and "seasons", so the two sets do not match.
	 */
	public interface StatisticsPriceMapParams {
		String DEPARTURE_CITY = "Departure city";
		String DIRECTION = "Direction";
		String VISA = "Visa";
		String DIRECT_FLIGHTS_ONLY = "Direct flights only";
		String DATES = "Dates";
		String PRICE = "Price";
		String MONTH = "month";
		String SEASON = "season";
		String NUM_DAYS_MIN = "Num Days Min";
		String NUM_DAYS_MAX = "Num Days Max";
		String DEPARTURE_CITY_CHANGE = "Departure city changed";
	}

	public interface PriceMapDatesTypes {
		String ANYTIME = "anytime";
		String MONTHS = "months";
		String SEASONS = "seasons";
		String WEEKENDS = "weekends";
		String PRECISE_DATES = "precise dates";
	}

	/**
	 * Unlike most groups, these values use lowercase snake case. PRICE holds "proposal_price".
	 */
	public interface TicketGatesDataField {
		String PRICE = "proposal_price";
		String PRODUCTIVITY = "productivity";
		String MULTIPLIER = "multiplier";
		String GATE_ID = "gate_id";
	}

	/**
	 * Two nested status groups sit inside this interface. Their full names are
	 * TicketOpenParams.TicketAircraftStatus and TicketOpenParams.TicketBaggageStatus.
	 */
	public interface TicketOpenParams {
		String SEARCH_ROUTE = "Search route";
		String PRICE = "Price";
		String NUM_CONNECTIONS = "Num Connections";
		String FLIGHT_DURATION = "Flight Duration";
		String BADGES = "Badges";
		String AIRLINE = "Airline";
		String TYPE = "Type";
		String NUM_FILTERS_APPLIED = "Num Filters Applied";
		String FILTER_APPLIED = "Filter Applied";
		String SORTING = "Sorting";
		String AIRCRAFT_STATUS = "Ticket Aircraft Info";
		String AIRCRAFT_FAILED_IATAS = "Ticket Aircraft IATA Fails";
		String INDEX_NUMBER = "Index number";
		String TICKET_LAYOVER_OVERDAY = "Ticket Layover Overday";
		String UPSELL = "Upsell";
		String CODESHARE = "Codeshare";
		String AIRPORTS = "Airports";

		interface TicketAircraftStatus {
			String FULL = "full";
			String PARTLY = "partly";
			String NONE = "none";
		}

		/**
		 * TRUE and FALSE equal String.valueOf(true) and String.valueOf(false), so a boolean
		 * converted to text matches them. DISABLED and UNKNOWN cover states that a plain boolean
		 * cannot express.
		 */
		interface TicketBaggageStatus {
			String TRUE = "true";
			String FALSE = "false";
			String DISABLED = "disabled";
			String UNKNOWN = "unknown";
		}
	}

	public interface TicketBaggageParams {
		String TICKET_BAGGAGE_DEFAULT = "Ticket Baggage Default";
		String TICKET_BAGGAGE_AVAILABLE = "Ticket Baggage Available";
		String TICKET_BAGGAGE_UPSELL_PRICE = "Ticket Upsell Baggage Price";
		String TICKET_BAGGAGE_UPSELL = "Ticket Upsell Baggage";
	}

	public interface ClickBaggageParams {
		String CLICK_BAGGAGE = "Click Baggage";
		String CLICK_BAGGAGE_ADDED = "Click Baggage Added";
		String CLICK_BAGGAGE_FROM_UPSELL = "Click Baggage from Upsell";
	}

	public interface NetworkErrorParams {
		String NETWORK_ERROR = "Network Error";
		String EXCEPTION_NAME = "Exception name";
		String EXCEPTION_MESSAGE = "Exception message";
		String ERROR_CODE = "Error code";
		String SERVER_HEADERS = "Server headers";
		String DEVICE_HEADERS = "Device headers";
		String CARRIER = "Carrier";
		String CONNECTION_TYPE = "Connection type";
		String URL = "URL";
	}

	public interface BrowserClosedParams {
		String WEB_SESSION_DURATION = "Web session duration";
		String COUNT = "Count";
	}

	public interface NetworkType {
		String NETWORK_TYPE_3G = "3g";
		/**
		 * The value is capitalized and hyphenated ("Wi-Fi"), while the other two are lowercase.
		 */
		String NETWORK_TYPE_WIFI = "Wi-Fi";
		String NETWORK_TYPE_UNKNOWN = "unknown";
	}

	/**
	 * Every value begins with "Login ", which keeps these values distinct from the general
	 * Params.ERROR_TYPE and ERROR_MESSAGE texts.
	 */
	public interface LoginParams {
		String ERROR_DOMAIN = "Login Error Domain";
		String ERROR_TYPE = "Login Error Type";
		String ERROR_CODE = "Login Error Code";
		String ERROR_MESSAGE = "Login Error Message";
		String SERVICE = "Login Service";
		String SOURCE = "Login Source";
	}

	/**
	 * SORTING_PRICE_NAME ("price") is a prefix of SORTING_PRICE_BEST ("price best first"). A
	 * startsWith or contains check on "price" would therefore match both, and only equals
	 * separates them.
	 */
	public interface SortType {
		String SORTING_PRICE_NAME = "price";
		String SORTING_PRICE_BEST = "price best first";
		String SORTING_DEPARTURE_NAME = "departure time";
		String SORTING_ARRIVAL_NAME = "arrival time";
		String SORTING_DURATION_NAME = "duration";
		String SORTING_RETURN_FLIGHT_DEPARTURE_NAME = "return flight departure time";
		String SORTING_RETURN_FLIGHT_ARRIVAL_NAME = "return flight arrival time";
		String SORTING_RATING_NAME = "rating";
	}

	public interface DeviceType{
		String PHONE = "phone";
		String TABLET = "tablet";
	}

	public interface AdsPromos {
		String CALBELOR = "calbelor";
	}

	/**
	 * Many values repeat SearchParams text exactly, including "Adults", "Children", "Infants",
	 * "Class", "Search Depth", "Arrival City" and "Departure City". Changing one group's value
	 * without the other makes them diverge.
	 */
	public interface AssistedBookingParams {
		String REASON = "Reason";
		String AIRLINES = "Airlines";
		String AUTOFILL = "Autofill";
		String ARRIVAL_CITY = "Arrival City";
		String DEPARTURE_CITY = "Departure City";
		String DEPARTURE_DATE = "Departure Date";
		String RETURN_DATE = "Return Date";
		String TYPE = "Type";
		String FARE_CHANGE = "Fare change";
		String FFP_AIRLINE = "FFP airline";
		String SEARCH_DEPTH = "Search Depth";
		String CHILDREN = "Children";
		String ADULTS = "Adults";
		String INFANTS = "Infants";
		String CLASS = "Class";
		String BAGGAGE_TYPE = "Baggage type";
		String ONSCREEN_DURATION = "Onscreen duration";
		String FARE = "Fare";
		String PRICE = "Price";
		String BAGGAGE = "Baggage";
		String FFP = "FFP";
		String NATIONALITY = "Nationality";
		String TICKET_EXPANDED = "Ticket Expanded";
		String FARE_RULES_CHECHED = "Fare rules checked";
		String EULA_CHECKED = "EULA checked";
		String DATA_SAVED = "Data saved";
		String DOCUMENT_EXPIRATION_DATE = "Document expiration date";
	}

	/**
	 * SUCCESS holds "successful", which differs from the "Success" strings in DnsFix and
	 * StatisticsBuyButtonParams.
	 */
	public interface AssistedPaymentStatus {
		String SUCCESS = "successful";
		String FAILED = "failed";
	}

	public interface AssistedBookingLeftReason {
		String CLOSE = "close";
		String RESULT = "result";
		String PRICE_CHANGE = "price change";
		String OTA_WEBSITE = "OTA website";
	}

	/**
	 * Every value begins with "Deeplink ". The UTM_ constants differ only in the last word.
	 */
	public interface FlightsDeeplinkParams {
		String TARGET = "Deeplink Target";
		String URL = "Deeplink URL";
		String MARKER = "Deeplink Marker";
		String UTM_SOURCE = "Deeplink UTM Source";
		String UTM_CAMPAIGN = "Deeplink UTM Campaign";
		String UTM_MEDIUM = "Deeplink UTM Medium";
		String UTM_CONTENT = "Deeplink UTM Content";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface AppShortcuts {
		String PRICE_MAP = "price map";
		String FAVOURITES = "favourites";
		String SEARCH = "search";
	}

	/**
	 * DISAPPEARED holds the same "disappeared" text as PerfectFlightTime.DISAPPEARED.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface DirectFlights {
		String SELECTED = "selected";
		String DISAPPEARED = "disappeared";
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface PerfectFlightTime {
		String ACCEPTED = "accepted";
		String DECLINED = "declined";
		String DISAPPEARED = "disappeared";
	}

	/**
	 * URL_SCHEME holds "url schema", with a different last word from the constant name.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface AppLaunchMethod {
		String ORGANIC = "organic";
		String PUSH = "push";
		String URL_SCHEME = "url schema";
	}

	/**
	 * BUILD_VERSION holds "Build version", the same text as UserProperties.BUILD_VERSION.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface AppLaunch {
		String BUILD_VERSION = "Build version";
		String LAUNCH_METHOD = "Launch method";
		String LINK = "Link";
		String MARKER = "Marker";
	}

	/**
	 * CLICK_ID equals StatisticsBuyButtonParams.CLICK_ID ("Click ID"). GATE_ID holds "Gate ID",
	 * which does not equal TicketGatesDataField.GATE_ID ("gate_id").
	 */
	public interface AutofillParams {
		String AUTH = "Autofill Auth";
		String OFFER_ID = "Offer ID";
		String RESULTS_ID = "Results ID";
		String GATE_ID = "Gate ID";
		String CLICK_GATE_ASSISTED = "Click Gate Assisted";
		String CLICK_ID = "Click ID";
		String DOCUMENTS = "Autofill Documents";
	}

	/**
	 * FALSE is the String "false", the same as TicketOpenParams.TicketBaggageStatus.FALSE, and not
	 * a boolean.
	 */
	public interface AutofillAssistedType {
		String NATIVE = "native";
		String FALSE = "false";
	}

	/**
	 * NOTIFICATION_SEARCH_ID holds "Search ID", equal to SearchParams.SEARCH_ID. NOTIFICATION_TAB
	 * holds "Referrer Tab". The nested Type, Referrer and Tab interfaces are implicitly public and
	 * static.
	 */
	public interface Notification {

		String NOTIFICATION_TYPE = "Notification Type";
		String NOTIFICATION_REFERRER="Notification Referrer";
		String NOTIFICATION_TAB="Referrer Tab";
		String NOTIFICATION_SEARCH_ID ="Search ID";

		interface Type {
			String SEARCH_FINISHED = "Search Finished";
		}

		interface Referrer{
			String SEARCH = "Search";
		}

		interface Tab{
			String FLIGHTS="Flights";
			String HOTELS="Hotels";
		}
	}


}
