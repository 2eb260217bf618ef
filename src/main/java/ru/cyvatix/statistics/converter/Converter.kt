package ru.cyvatix.statistics.converter

/**
 * Turns an app value into the value that a statistics event carries.
 */
interface Converter<in F, out T> {
    /**
     * Implementations here give a fallback text instead of failing on unknown input.
     */
    fun convert(value: F): T
}
