/*
 * Lists switchable features, each pairing a string id with a human-readable description and the
 * app types it applies to. Every entry except APP_RESTRICTION_FLOW lists the same two app types,
 * CYVATIX and IXDELIA. APP_RESTRICTION_FLOW instead covers all AppType values.
 * FeatureFlagsDefaultValueStorage answers, for an id string in this same form, whether it is
 * enabled by default.
 */
package com.ixdelia.core.featureflags

import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.BuildInfo.AppType
import com.ixdelia.utils.BuildInfo.AppType.CYVATIX
import com.ixdelia.utils.BuildInfo.AppType.IXDELIA

/**
 * Nothing enforces that ids are distinct, so two entries with the same id could not be told apart
 * by an id-based lookup. The apps list keeps its order and any duplicates exactly as written.
 */
enum class FeatureFlag(val id: String, val description: String, val apps: List<BuildInfo.AppType>) {

    /**
     * Declaration order sets each constant's ordinal and the order that values() returns, so
     * reordering entries changes both.
     */
    DIRECT_FLIGHTS_SCHEDULE(
        id = "AA-3462",
        description = "Direct flights schedule on results and ticket details",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    NO_SUBSCRIPTION_FOR_COMPLEX_SEARCHES(
        id = "AA-3389",
        description = "Don't show subscription for complex searches",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    NO_SUBSCRIPTION_SUGGESTION_FOR_BUSINESS_SEARCHES(
        id = "AA-3422",
        description = "Don't show subscription suggestion for business class",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    APP_RATE(
        id = "AA-3348",
        description = "App rate modals in profile and waiting",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    SERVER_BADGES(
        id = "AA-3371",
        description = "Server Badges",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    REDESIGN_CALENDAR(
        id = "EXP-473",
        description = "Redesign calendar",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    EXPLORE_MONTH_PICKER(
        id = "EXP-448",
        description = "Months picker",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    PRICE_ALERTS_CHANNELS(
        id = "EXP-304",
        description = "Price alerts channels settings",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    REDESIGN_TOOLBAR_INPUT(
        id = "AA-2839",
        description = "Redesign Toolbar input (city picker, currency picker, etc.)",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    NO_UK_FILTER(
        id = "EXP-193",
        description = "No UK filter",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    VSEPOKA_CITES(
        id = "EXP-27",
        description = "Support more cities for VsePoka",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    EXPLORE_SEARCH_FORM(
        id = "EXPAND-4",
        description = "Explore with search form",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    EXPLORE_MAIN(
        id = "EXP-443",
        description = "Explore first tab",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    FLEXIBLE_SUBSCRIPTION(
        id = "MET-226",
        description = "Flexible subscription button on direction screen",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    GOOGLE_AD_MANAGER(
        id = "MPA-259",
        description = "Google Ad Manager migration",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    RENTAL_CARS_TAB(
        id = "MPA-254",
        description = "Cars tab",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    SUBSCRIPTION_OPTIONS_PANEL(
        id = "MET-466",
        description = "Subscription options dialog: +- 3 days",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    /**
     * Because this list is built from AppType.values(), the flag covers every app type, including
     * any added to AppType later. The other entries keep their fixed two-element lists.
     */
    APP_RESTRICTION_FLOW(
        id = "AA-2573",
        description = "451 Error. Restrict app access in case",
        apps = AppType.values().toList(),
    ),
    DARK_THEME(
        id = "MPA-377",
        description = "Dark theme",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    INDEPENDENT_SEARCH(
        id = "MPA-448",
        description = "Search tab refactoring",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    EXPLORE_EVENTS(
        id = "EXP-212",
        description = "Events",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    EXPLORE_EVENTS_DIRECTION(
        id = "EXP-359",
        description = "Events on direction",
        apps = listOf(CYVATIX, IXDELIA),
    ),
    SINGLE_PAGE_ASSISTED(
        id = "ASB-812",
        description = "Single page ui for assisted booking",
        apps = listOf(CYVATIX, IXDELIA),
    ),

    /**
     * This semicolon closes the constant list, so new constants belong above it and any members of
     * the enum body belong below it.
     */
    ;
}
