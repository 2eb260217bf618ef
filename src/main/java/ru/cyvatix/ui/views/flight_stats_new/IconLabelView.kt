/*
 * Inflates a horizontal row with an icon, a title and an optional subtitle, and fills them from
 * the ilv* XML attributes when the view is built. Each part can be replaced later through the
 * setters. The subtitle is hidden whenever its text is null or empty, both at inflation and in
 * setSubtitle.
 */
package ru.cyvatix.ui.views.flight_stats_new

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import kotlinx.android.synthetic.main.icon_label_layout.view.*
import ru.cyvatix.base.R

class IconLabelView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true adds the inflated children straight into this LinearLayout, so the
        // horizontal orientation and centred gravity set above apply to them.
        inflater.inflate(R.layout.icon_label_layout, this, true)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.IconLabelView)

        val iconId = styledAttributes.getResourceId(R.styleable.IconLabelView_ilvIcon, 0)
        val title = styledAttributes.getString(R.styleable.IconLabelView_ilvTitle)
        val subtitle = styledAttributes.getString(R.styleable.IconLabelView_ilvSubtitle)
        // With the transparent default, the colour filter applied below leaves the icon's own
        // colours as they are when ilvTint is absent.
        val tintColor = styledAttributes.getColor(R.styleable.IconLabelView_ilvTint, Color.TRANSPARENT)
        val titleColor = styledAttributes.getColor(R.styleable.IconLabelView_ilvTextColor, Color.BLACK)

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        styledAttributes.recycle()

        // A resource id of 0 means ilvIcon was not set, so the image from the layout is kept.
        if (iconId != 0) {
            ivIcon.setImageResource(iconId)
        }
        ivIcon.setColorFilter(tintColor)
        tvTitle.text = title
        tvTitle.setTextColor(titleColor)
        tvSubtitle.text = subtitle

        tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setIcon(icon: Int, tint: Int? = null) {
        ivIcon.setImageResource(icon)
        // A null tint keeps the colour filter applied before, for example the ilvTint from XML.
        if (tint != null) {
            ivIcon.setColorFilter(tint)
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setTitleColor(@ColorInt color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setSubtitleColor(@ColorInt color: Int) {
        tvSubtitle.setTextColor(color)
    }
}
