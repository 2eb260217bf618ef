/*
 * Offsets TooltipDelegate subtracts from the tooltip's x and y; zero by default.
 */
package ru.cyvatix.ui.activity

data class TooltipOptions(val xOffset: Int = 0, val yOffset: Int = 0)
