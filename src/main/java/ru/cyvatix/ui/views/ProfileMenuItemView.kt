/*
 * A profile menu entry with an icon and a label, configured from XML attributes for icon, text,
 * orientation and colors. The init block reads every attribute, resolves the active and inactive
 * colors, then calls setUp, which inflates either the horizontal or vertical layout and applies
 * whatever attributes were given. Every setter looks up ivIcon and tvText, so they rely on setUp
 * having inflated a layout. setActive overwrites any text or icon color set by attributes or
 * setters.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R

class ProfileMenuItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * 0 means no icon attribute, so the layout's own drawable is kept.
     */
    @DrawableRes
    private var iconId: Int = 0
    /**
     * Stored so setUp can apply it; setText keeps it current.
     */
    private var text: String? = null
    private val orientation: Int
    @ColorInt private val textColor: Int
    @ColorInt private val iconColor: Int
    @ColorInt private val activeColor: Int
    @ColorInt private val inactiveColor: Int

    init {
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileMenuItemView)
        iconId = attrsArray.getResourceId(R.styleable.ProfileMenuItemView_pm_icon, 0)
        text = attrsArray.getString(R.styleable.ProfileMenuItemView_pm_text)
        // Defaults to horizontal when the attribute is missing.
        orientation = attrsArray.getInt(R.styleable.ProfileMenuItemView_pm_orientation, ORIENTATION_HORIZONTAL)
        textColor = attrsArray.getColor(R.styleable.ProfileMenuItemView_pm_text_color, 0)
        iconColor = attrsArray.getColor(R.styleable.ProfileMenuItemView_pm_icon_color, 0)
        attrsArray.recycle()
        // Resolved once at construction from the current context.
        activeColor = ContextCompat.getColor(context, R.color.brand_primary_500)
        inactiveColor = Color.BLACK
        setUp()
    }

    fun setText(text: String?) {
        this.text = text
        findViewById<TextView>(R.id.tvText).text = text
    }

    /**
     * Active uses the brand color at full opacity; inactive uses black with the icon at 0.6 and
     * the text at 0.87 alpha.
     */
    fun setActive(isActive: Boolean) {
        if (isActive) {
            findViewById<ImageView>(R.id.ivIcon).setColorFilter(activeColor)
            findViewById<TextView>(R.id.tvText).setTextColor(activeColor)
            findViewById<ImageView>(R.id.ivIcon).alpha = 1.0f
            findViewById<TextView>(R.id.tvText).alpha = 1.0f
        } else {
            findViewById<ImageView>(R.id.ivIcon).setColorFilter(inactiveColor)
            findViewById<TextView>(R.id.tvText).setTextColor(inactiveColor)
            findViewById<ImageView>(R.id.ivIcon).alpha = 0.6f
            findViewById<TextView>(R.id.tvText).alpha = 0.87f
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        this.iconId = iconId
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
    }

    fun setTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.tvText).setTextColor(color)
    }

    fun setIconColor(@ColorInt color: Int) {
        // ImageView.setColorFilter(int) applies the color in SRC_ATOP mode.
        findViewById<ImageView>(R.id.ivIcon).setColorFilter(color)
    }

    fun setUp() {
        // Any value other than 0 picks the vertical layout, for example pm_orientation=1 inflates
        // item_profile_menu_vertical.
        if (orientation == ORIENTATION_HORIZONTAL) {
            LayoutInflater.from(context).inflate(R.layout.view_profile_menu_horizontal, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_profile_menu_vertical, this, true)
        }
        if (iconId != 0) {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
        }
        if (text != null) {
            findViewById<TextView>(R.id.tvText).text = text
        }
        // Colors are applied only when non-zero, so an XML color of 0 (transparent) leaves the
        // layout's color in place.
        if (textColor != 0) {
            setTextColor(textColor)
        }
        if (iconColor != 0) {
            setIconColor(iconColor)
        }
    }

    companion object {
        const val ORIENTATION_HORIZONTAL = 0
    }
}
