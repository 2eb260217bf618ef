/*
 * Contract for computing the region used before any region has been detected.
 */
package ru.cyvatix.repositories.locale.provider

interface DefaultRegionProvider {
    fun defaultRegion(): String
}
