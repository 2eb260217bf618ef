/*
 * Each week type keeps a lowercase string in value, apart from its name.
 */
package ru.cyvatix.constants

enum class StatisticsWeekType(val value: String) {
    THIS("this"),
    NEXT("next"),
    ANY("any")
}
