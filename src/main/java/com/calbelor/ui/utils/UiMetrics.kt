/*
 * Reads the status bar height from the platform's dimension resource and the action bar height
 * from the current theme, converting each to pixels once when an instance is built. Either height
 * falls back to 0 when it can't be found.
 */
package com.calbelor.ui.utils

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Heights of the system and app bars that screens drawn under them offset their content by.
 */
class UiMetrics private constructor(
    val statusBarHeight: Int,
    val appBarHeight: Int,
) {

    companion object {

        fun from(view: View): UiMetrics = from(view.context)

        fun from(context: Context): UiMetrics {
            val resources = context.resources
            // getIdentifier returns 0 when the resource doesn't exist, so the height stays 0
            // instead of the lookup throwing.
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
            val value = TypedValue()
            // With resolveRefs set to true, theme references are followed to the final dimension.
            // That complex value is then converted to pixels with the display metrics.
            val appBarHeight = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            } else {
                0
            }
            return UiMetrics(statusBarHeight, appBarHeight)
        }
    }
}
