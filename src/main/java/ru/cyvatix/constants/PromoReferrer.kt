/*
 * Two promo referrers; EXPLORE_TAB's string equals AnywhereReferrer.EXPLORE_PROMO's.
 */
package ru.cyvatix.constants

enum class PromoReferrer(val value: String) {
    EXPLORE_TAB("explore-promo"),
    ANYWHERE("anywhere")
}
