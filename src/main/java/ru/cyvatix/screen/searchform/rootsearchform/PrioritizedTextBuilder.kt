/*
 * Joins a primary string, a separator and a secondary string into one styled CharSequence. The
 * primary part gets one color, and the separator plus the secondary part get another. Both colors
 * are fixed at construction. The companion factories differ only in where they take the colors
 * from: raw color ints, color resources, or theme attributes. createDefault uses the platform
 * primary and tertiary text color attributes. Each getPrioritizedText call builds its own builder,
 * so one instance can be reused for any number of calls.
 */
package ru.cyvatix.screen.searchform.rootsearchform

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import cyvatix.common.ui.util.getThemeAttribute

/**
 * Builds text of a primary part followed by a separator and a secondary part, colored with the primary and
 * secondary colors.
 */
class PrioritizedTextBuilder(@ColorInt val primaryTextColor: Int, @ColorInt val secondaryTextColor: Int) {

    @SuppressLint("InlinedApi")
    companion object {
        fun createDefault(theme: Resources.Theme): PrioritizedTextBuilder {
            return createWithColorAttrs(theme, android.R.attr.textColorPrimary, android.R.attr.textColorTertiary)
        }

        fun createWithColorRes(
                resources: Resources,
                @ColorRes primaryColorRes: Int,
                @ColorRes secondaryColorRes: Int
        ): PrioritizedTextBuilder {
            return createWithColor(
                    resources.getColor(primaryColorRes),
                    resources.getColor(secondaryColorRes)
            )
        }

        fun createWithColor(@ColorInt primaryColor: Int, @ColorInt secondaryColor: Int): PrioritizedTextBuilder {
            return PrioritizedTextBuilder(primaryColor, secondaryColor)
        }

        fun createWithColorAttrs(theme: Resources.Theme,
                                 @AttrRes primaryColorAttr: Int,
                                 @AttrRes secondaryColorAttr: Int): PrioritizedTextBuilder {
            return PrioritizedTextBuilder(
                    theme.getThemeAttribute(primaryColorAttr),
                    theme.getThemeAttribute(secondaryColorAttr)
            )
        }
    }

    /**
     * Each span covers exactly the range appended just before it. With "Pulkovo", ", " and "Saint
     * Petersburg", the primary span is [0, 7), the separator span [7, 9) and the secondary span
     * [9, 25). The separator is appended even when secondary is empty, so the result then ends
     * with it.
     */
    fun getPrioritizedText(primary: String, secondary: String, separator: String = ", "): CharSequence {
        val builder = SpannableStringBuilder()
        val primarySpan = ForegroundColorSpan(primaryTextColor)
        var start: Int
        start = builder.length
        builder.append(primary)
        builder.setSpan(primarySpan, start, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        val secondarySpan = ForegroundColorSpan(secondaryTextColor)
        start = builder.length
        builder.append(separator)
        builder.setSpan(secondarySpan, start, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        // This creates a second span object instead of reusing secondarySpan, because calling
        // setSpan again with the same object would move its range rather than add another one.
        val valueSecondarySpan = ForegroundColorSpan(secondaryTextColor)
        start = builder.length
        builder.append(secondary)
        builder.setSpan(valueSecondarySpan, start, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        // Returns an immutable copy instead of the mutable builder.
        return SpannedString(builder)
    }
}
