package com.calbelor.sdk.format

/**
 * Kids' ages in links: comma-separated, e.g. "3,7"; no kids is the empty string.
 */
object KidsSerializer {

    private const val SEPARATOR = ","

    /**
     * No kids give the empty string, and parse reads that back as an empty list.
     */
    fun toString(kids: List<Int>): String = kids.joinToString(SEPARATOR)

    /**
     * Entries that are not numbers are skipped.
     */
    fun parse(value: String): List<Int> =
        value.split(SEPARATOR).mapNotNull { it.trim().toIntOrNull() }
}
