/*
 * Holds the string keys under which each setting is stored remotely. The repository passes them to
 * RemoteConfig getters, and the defaults map uses them as its keys.
 */
package ru.cyvatix.core.remoteconfig

/**
 * Constant names often differ from their strings; for example, OVERDAY_BADGE_PRICE_DIFF reads
 * "best_stop_price_diff". Renaming a constant stays local, but editing a string changes which
 * remote value and default are paired.
 */
object Params {
    const val ANYWHERE_PROMO = "anywhere_promo"
    const val ANDROID_AD_ENABLED = "android_ad_enabled"
    const val SHOW_BADGES = "should_show_badges"
    const val OVERDAY_BADGE_PRICE_DIFF = "best_stop_price_diff"
    const val OVERDAY_BADGE_SHORTEST_TICKET_DURATION = "best_stop_min_duration"
    const val PRIORITY_REGIONS = "priority_regions"
    const val EMAIL_DOMAINS_LIST = "ios_email_correction_domains"
    const val GOOGLE_REVIEW_BEHAVIOR = "google_review_behavior"
    const val DISCOVERY_FIRST_JOURNEYS = "discovery_first_journeys"
    const val SAPSAN_CARRIER_IATA = "sapsan_carrier_iata"
    const val FLEXIBLE_UPDATE_REQUEST_PERIOD = "android_soft_update_period"
    const val IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION = "android_hard_update_min_version"
    const val IMMEDIATE_UPDATE_BROKEN_VERSIONS = "android_hard_update_broken_versions"
    const val STATIC_IPS_MAP = "ios_static_ips_on_dns_failure"
    const val HIDE_SPORT_EQUIPMENT_FILTER = "hide_sport_equipment_filter"
    const val DISCOVERY_TABS = "discovery_tabs"
    /**
     * This key is read as a boolean through isAircraftFilterEnabled, with false as its default.
     */
    const val AIRCRAFT_ENABLED = "aircraft_models"
    const val ANYWHERE_QUICK_FILTERS_ENABLED = "anywhere_quick_filters_enabled"
    const val HOTELS_QUESTION_WHITELIST = "hotels_question_whitelist"
    const val HOTELS_QUESTION_ENABLED = "hotels_question"
    const val SUBSCRIPTIONS_3_DAYS = "subscriptions_3days"
    const val EXPLORE_PROMOS = "explore_promos"
}
