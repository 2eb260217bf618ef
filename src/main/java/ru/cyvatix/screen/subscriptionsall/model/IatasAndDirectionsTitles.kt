/*
 * Pairs an iatas string with a directions string as a single value.
 */
package ru.cyvatix.screen.subscriptionsall.model

data class IatasAndDirectionsTitles(val iatas: String, val directions: String)
