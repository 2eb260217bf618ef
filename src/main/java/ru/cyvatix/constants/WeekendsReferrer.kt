/*
 * Lists where weekend screens open from, each with a lowercase value string.
 */
package ru.cyvatix.constants

enum class WeekendsReferrer(val value: String) {
    EXPLORE("explore"),
    DEEPLINK("deeplink")
}
