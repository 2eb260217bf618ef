/*
 * Builds a button from an inflated icon and text layout, styled with Widget_Button by default,
 * whose text, icon, colors and icon placement can be set from XML or code. readAttrs applies the
 * XML attributes once during init through the same setters that code uses. Changing iconGravity or
 * iconMargin reruns constraintIcon, which picks one of four ConstraintSet edits. Each edit clones
 * the current constraints, changes the icon's or text's horizontal anchors and applies the result
 * back to this layout.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ru.cyvatix.base.R

@Suppress("MagicNumber")
class IconizedButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs,
    0,
    R.style.Widget_Button
) {
    /**
     * Reads and writes the inner text view directly, so it holds no state of its own.
     */
    var text: CharSequence?
        get() = findViewById<TextView>(R.id.tvText).text
        set(value) {
            findViewById<TextView>(R.id.tvText).text = value
        }

    /**
     * Setting either this or iconMargin immediately reapplies the icon constraints using the
     * current values of both.
     */
    var iconGravity: IconGravity = IconGravity.ICON_GRAVITY_BUTTON_START
        set(value) {
            field = value
            constraintIcon()
        }
    var iconMargin: Int = 0
        set(value) {
            field = value
            constraintIcon()
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.button_iconized, this, true)

        elevation = resources
            .getDimensionPixelSize(R.dimen.default_button_elevation)
            .toFloat()

        readAttrs(attrs)
    }

    fun setAllCaps(value: Boolean) {
        findViewById<TextView>(R.id.tvText).isAllCaps = value
    }

    fun setIconResource(@DrawableRes drawableId: Int) =
        findViewById<ImageView>(R.id.ivIcon).setImageResource(drawableId)

    fun setText(@StringRes textId: Int) =
        findViewById<TextView>(R.id.tvText).setText(textId)

    /**
     * Takes a resolved color value, as the ColorInt annotation marks, not a color resource id.
     */
    fun setTextColor(@ColorInt colorId: Int) =
        findViewById<TextView>(R.id.tvText).setTextColor(colorId)

    fun setTextSize(textSize: Float) {
        // The size is in raw pixels; zero or negative values, such as the 0 that readAttrs passes
        // when no size attribute is set, keep the layout's size.
        if (textSize > 0) {
            findViewById<TextView>(R.id.tvText).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun setInactive(value: Boolean) {
        // Only changes alpha, to 0.16 when inactive and 1 otherwise; clickability is not touched.
        alpha = if (value) INACTIVE_ALPHA else INITIAL_APLHA
    }

    fun constraintIcon() = when (iconGravity) {
        IconGravity.ICON_GRAVITY_BUTTON_START -> constrainIconToButtonStart()
        IconGravity.ICON_GRAVITY_TEXT_END -> constrainIconToTextEnd()
        IconGravity.ICON_GRAVITY_TEXT_START -> constrainIconToTextStart()
        IconGravity.ICON_GRAVITY_CENTER -> constrainIconToCenter()
    }

    fun constrainIconToButtonStart() = ConstraintSet().run {
        clone(this@IconizedButton)
        clear(R.id.ivIcon, ConstraintSet.START)
        // Ties the icon's start to the parent's start, iconMargin pixels in, for example
        // padding_16 when no margin attribute is given.
        connect(R.id.ivIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, iconMargin)
        applyTo(this@IconizedButton)
    }

    fun constrainIconToTextEnd() = ConstraintSet().run {
        clone(this@IconizedButton)
        clear(R.id.ivIcon, ConstraintSet.START)
        // Puts the icon right after the text, with iconMargin between them.
        connect(R.id.ivIcon, ConstraintSet.START, R.id.tvText, ConstraintSet.END, iconMargin)
        applyTo(this@IconizedButton)
    }

    fun constrainIconToTextStart() = ConstraintSet().run {
        clone(this@IconizedButton)
        clear(R.id.ivIcon, ConstraintSet.END)
        clear(R.id.ivIcon, ConstraintSet.START)
        clear(R.id.tvText, ConstraintSet.END)
        clear(R.id.tvText, ConstraintSet.START)
        // With both views' horizontal anchors cleared, a packed chain across the parent keeps icon
        // and text together as one group, icon first, using start and end sides; iconMargin is not
        // used here.
        createHorizontalChainRtl(
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            intArrayOf(R.id.ivIcon, R.id.tvText),
            null,
            ConstraintSet.CHAIN_PACKED
        )
        applyTo(this@IconizedButton)
    }

    fun constrainIconToCenter() = ConstraintSet().run {
        clone(this@IconizedButton)
        clear(R.id.ivIcon, ConstraintSet.START)
        // Tying the icon's start and end to the parent with equal margins centers it across the
        // button's width.
        connect(R.id.ivIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, iconMargin)
        clear(R.id.ivIcon, ConstraintSet.END)
        connect(R.id.ivIcon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, iconMargin)
        applyTo(this@IconizedButton)
    }

    fun readAttrs(attrs: AttributeSet?) {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.IconizedButton, 0, 0)
            .apply {

                // iconMargin is set before iconGravity, so the first reapply uses the default
                // gravity and the final one uses both values read from XML.
                iconMargin = getDimensionPixelSize(
                    R.styleable.IconizedButton_ibIconMargin,
                    resources.getDimensionPixelSize(R.dimen.padding_16)
                )

                setAllCaps(getBoolean(R.styleable.IconizedButton_ibTextAllCaps, false))
                text = getString(R.styleable.IconizedButton_ibText)
                setIconResource(getResourceId(R.styleable.IconizedButton_ibIcon, 0))
                setBackgroundResource(getResourceId(R.styleable.IconizedButton_ibBackground, 0))
                setTextColor(getColor(R.styleable.IconizedButton_ibTextColor, 0))
                setTextSize(getDimension(R.styleable.IconizedButton_ibTextSize, 0.0f))

                // A missing gravity attribute reads as 1, which maps to ICON_GRAVITY_BUTTON_START.
                iconGravity = IconGravity.ofId(getInt(R.styleable.IconizedButton_ibIconGravity, 1))
            }
            .recycle()
    }

    enum class IconGravity {
        ICON_GRAVITY_BUTTON_START,
        ICON_GRAVITY_CENTER,
        ICON_GRAVITY_TEXT_END,
        ICON_GRAVITY_TEXT_START;

        companion object {

            /**
             * Ids are matched explicitly, not by ordinal: 1, 2 and 3 map to button start, text end
             * and text start, and any other value throws IllegalStateException.
             */
            fun ofId(value: Int): IconGravity = when (value) {
                1 -> ICON_GRAVITY_BUTTON_START
                2 -> ICON_GRAVITY_TEXT_END
                3 -> ICON_GRAVITY_TEXT_START
                else -> throw IllegalStateException("no value for id")
            }
        }
    }

    companion object {

        private const val INITIAL_APLHA = 1f

        private const val INACTIVE_ALPHA = .16f
    }
}
