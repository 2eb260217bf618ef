/*
 * Wraps a list of airline strings in one immutable value object.
 */
package ru.cyvatix.api.explore.vsepoka.objects

data class Airlines(
        val airlines: List<String>
)
