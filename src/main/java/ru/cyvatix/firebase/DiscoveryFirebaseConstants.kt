/*
 * Holds a constant key used to name the discovery group.
 */
package ru.cyvatix.firebase

object DiscoveryFirebaseConstants {
    const val KEY_GROUP_NAME = "discovery_group"
}
