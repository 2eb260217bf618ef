/*
 * Single eurotours referrer, whose value is the string "explore".
 */
package ru.cyvatix.constants

enum class EurotoursReferrer(val value: String) {
    EXPLORE("explore")
}
