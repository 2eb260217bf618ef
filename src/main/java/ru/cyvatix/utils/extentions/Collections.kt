/*
 * Checks whether any string equals the given one, optionally ignoring case; null matches nothing.
 */
package ru.cyvatix.utils.extentions

fun Iterable<String>.contains(element: String?, ignoreCase: Boolean = false): Boolean {
    return any { it.equals(element, ignoreCase) }
}
