/*
 * Text button whose look comes from styled attributes. readAttrs loads the text color selector,
 * the normal and pressed background colors, and their alphas. init then turns these into a rounded
 * ripple background. The fields are only meaningful after readAttrs, so it must run first in init.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import ru.cyvatix.base.R
import ru.cyvatix.utils.ViewCompatUtils

/**
 * The incoming context is wrapped with the Widget_Button style before reaching TextView, so that
 * style's theme values apply to this view.
 */
class FlatTranslucentButton(context: Context, attrs: AttributeSet) : TextView(ContextThemeWrapper(context, R.style.Widget_Button), attrs) {

    private var colorRes: ColorStateList? = null
    private var backgroundNormalColor: Int = 0
    private var backgroundAlpha: Int = 0
    private var backgroundPressedColor: Int = 0
    private var backgroundPressedAlpha: Int = 0

    init {
        // Must come before the tints are built. Until it runs, every color and alpha field is 0.
        readAttrs(attrs)
        setTextColor(colorRes)
        @ColorInt val normalTint = ColorUtils.setAlphaComponent(
            backgroundNormalColor,
            backgroundAlpha
        )
        @ColorInt val pressedTint = ColorUtils.setAlphaComponent(
            backgroundPressedColor,
            backgroundPressedAlpha
        )
        val radius = resources.getDimensionPixelSize(R.dimen.flat_translucent_primary_button_corners_radius).toFloat()
        // The ripple is drawn in the pressed tint over a rounded rectangle in the normal tint. The
        // pressed-tint rounded rectangle serves as the mask, which keeps the ripple inside the
        // same corners.
        background = RippleDrawable(
            ColorStateList.valueOf(pressedTint),
            ViewCompatUtils.createRoundedCornersDrawable(normalTint, radius),
            ViewCompatUtils.createRoundedCornersDrawable(pressedTint, radius)
        )
    }

    private fun readAttrs(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlatTranslucentButton, 0, 0)
        // If the layout sets no textSelector, the primary button text selector is used.
        colorRes = a.getColorStateList(R.styleable.FlatTranslucentButton_textSelector)
            ?: ContextCompat.getColorStateList(context, R.color.button_primary_text_color_selector)
        backgroundNormalColor = a.getColor(
            R.styleable.FlatTranslucentButton_backgroundColor,
            ContextCompat.getColor(context, R.color.brand_primary_500)
        )
        // Converts an alpha fraction to the 0–255 range and truncates it: the default 0.16 gives
        // 40.8, which becomes 40. A fraction above 1 produces a value above 255.
        backgroundAlpha = (a.getFloat(R.styleable.FlatTranslucentButton_backgroundAlpha, 0.16f) * 255).toInt()
        backgroundPressedColor = a.getColor(
            R.styleable.FlatTranslucentButton_backgroundPressedColor,
            ContextCompat.getColor(context, R.color.brand_primary_500)
        )
        // The default 0.5 gives 127.5, which truncates to 127.
        backgroundPressedAlpha = (a.getFloat(R.styleable.FlatTranslucentButton_backgroundPressedAlpha, 0.5f) * 255).toInt()
        a.recycle()
    }
}
