/*
 * Supplies a fallback value for each remote config setting, keyed by the string constants in
 * Params. Values are booleans, numbers and strings. Many of the strings hold JSON that
 * AsRemoteConfigRepository decodes with Gson, so each must stay valid JSON or empty; otherwise the
 * repository's parsers fall back to their empty collections.
 */
package ru.cyvatix.core.remoteconfig

/**
 * Each value has the type of the getter that reads it: the booleans go through getBoolean, 50.0
 * through getDouble and the integers through getLong. PRIORITY_REGIONS decodes into List<String>,
 * IMMEDIATE_UPDATE_BROKEN_VERSIONS into List<Int> (so "[]" gives an empty list), and
 * STATIC_IPS_MAP into a Map<String, String> from host name to address. An empty string for a
 * JSON-read key such as EMAIL_DOMAINS_LIST, HOTELS_QUESTION_WHITELIST or EXPLORE_PROMOS skips
 * parsing and yields an empty collection.
 */
val AS_REMOTE_CONFIG_DEFAULTS =
    mapOf(
        Params.HIDE_SPORT_EQUIPMENT_FILTER to true,
        Params.ANDROID_AD_ENABLED to false,
        Params.SHOW_BADGES to false,
        Params.PRIORITY_REGIONS to "[\"RU\", \"KZ\", \"UZ\", \"KG\", \"UA\", \"BY\", \"AZ\", \"TZ\"]",
        Params.OVERDAY_BADGE_PRICE_DIFF to 50.0,
        Params.OVERDAY_BADGE_SHORTEST_TICKET_DURATION to 7,
        Params.FLEXIBLE_UPDATE_REQUEST_PERIOD to -1,
        Params.IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION to 0,
        Params.IMMEDIATE_UPDATE_BROKEN_VERSIONS to "[]",
        Params.EMAIL_DOMAINS_LIST to "",
        Params.GOOGLE_REVIEW_BEHAVIOR to false,
        Params.DISCOVERY_FIRST_JOURNEYS to "",
        Params.SAPSAN_CARRIER_IATA to "",
        // Fallback host-to-IP map used when DNS resolution fails
        Params.STATIC_IPS_MAP to
            "{\"api.stays.example\": \"203.0.113.1\", " +
            "\"auth.cdn.example\": \"203.0.113.2\", " +
            "\"flights.example\": \"203.0.113.3\", " +
            "\"catcher.flights.example\": \"203.0.113.4\", " +
            "\"flight-stats.flights.example\": \"203.0.113.5\", " +
            "\"hotels.flights.example\": \"203.0.113.6\", " +
            "\"links.example\": \"203.0.113.4\", " +
            "\"ios.flights.example\": \"203.0.113.3\", " +
            "\"ios.trips.example\": \"203.0.113.3\", " +
            "\"map.flights.example\": \"203.0.113.7\", " +
            "\"metrics.flights.example\": \"203.0.113.8\", " +
            "\"min-prices.flights.example\": \"203.0.113.3\", " +
            "\"mobile-ab.flights.example\": \"203.0.113.5\", " +
            "\"mobile-ads-content.flights.example\": \"203.0.113.9\", " +
            "\"mobile-ads.flights.example\": \"203.0.113.9\", " +
            "\"mobile-app-backend.flights.example\": \"203.0.113.9\", " +
            "\"mobile-discovery.flights.example\": \"203.0.113.9\", " +
            "\"mobile-info.flights.example\": \"203.0.113.5\", " +
            "\"mobile-intelligence.flights.example\": \"203.0.113.9\", " +
            "\"mobile-notifications.flights.example\": \"203.0.113.9\", " +
            "\"mobile-personal-account.flights.example\": \"203.0.113.5\", " +
            "\"mobile-subscription.flights.example\": \"203.0.113.9\", " +
            "\"mobile-tracking.flights.example\": \"203.0.113.9\", " +
            "\"mphoto.stays.example\": \"203.0.113.10\", " +
            "\"mpics.cdn.example\": \"203.0.113.3\", " +
            "\"photo.stays.example\": \"203.0.113.10\", " +
            "\"pics.cdn.example\": \"203.0.113.3\", " +
            "\"places.flights.example\": \"203.0.113.2\", " +
            "\"planes.flights.example\": \"203.0.113.5\", " +
            "\"search.flights.example\": \"203.0.113.2\", " +
            "\"search.stays.example\": \"203.0.113.11\", " +
            "\"www.flights.example\": \"203.0.113.12\", " +
            "\"www.trips.example\": \"203.0.113.3\", " +
            "\"gate.flights.example\": \"203.0.113.13\", " +
            "\"gate.stays.example\": \"203.0.113.1\", " +
            "\"mobile-api.flights.example\": \"203.0.113.13\"}",
        Params.AIRCRAFT_ENABLED to false,
        Params.ANYWHERE_QUICK_FILTERS_ENABLED to false,
        Params.HOTELS_QUESTION_WHITELIST to "",
        Params.HOTELS_QUESTION_ENABLED to false,
        Params.SUBSCRIPTIONS_3_DAYS to false,
        Params.EXPLORE_PROMOS to "",
        Params.ANYWHERE_PROMO to "",
    )
