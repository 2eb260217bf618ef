/*
 * Common base type for the events that navigation components publish and `Navigator` merges into
 * one stream.
 */
package cyvatix.common.navigation

abstract class NavigationEvent
