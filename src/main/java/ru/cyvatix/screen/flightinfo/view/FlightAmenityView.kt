/*
 * A compound view that shows one in-flight amenity: it inflates its own layout when constructed,
 * and setData then fills the title, subtitle and icon from an AmenityType and an enabled flag. The
 * enabled flag drives both the subtitle text and the icon's background tint. A disabled amenity
 * therefore shows a fixed not-included string, whatever subtitle is passed.
 */
package ru.cyvatix.screen.flightinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.getString
import kotlinx.android.synthetic.main.view_flight_info_amenity.view.*
import ru.cyvatix.base.R

class FlightAmenityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These are color resource ids, not resolved colors; setData resolves them against the context
     * into a ColorStateList.
     */
    private val existColor: Int = R.color.green_500
    private val noExistColor: Int = R.color.silver_200

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this view, which is
     * what the synthetic titleText, subtitleText and icon references in setData resolve against.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_flight_info_amenity, this, true)
    }

    fun setData(title: String?, subtitle: String, type: AmenityType, isEnabled: Boolean) {
        // A null title falls back to the type's default title resource; for example, WIFI with a
        // null title shows R.string.wifi.
        titleText.text = title ?: getString(type.defaultTitleRes)
        // When disabled, the passed subtitle is ignored in favour of the not-included string.
        subtitleText.text = if(!isEnabled) getString(R.string.flight_info_service_no_included) else subtitle
        val color = if (isEnabled) {
            existColor
        } else {
            noExistColor
        }
        icon.backgroundTintList = ContextCompat.getColorStateList(context, color)
        icon.setImageResource(type.iconRes)
    }

    enum class AmenityType(@StringRes val defaultTitleRes: Int,
                           @DrawableRes val iconRes: Int) {
        FOOD(R.string.food, R.drawable.ic_food),
        WIFI(R.string.wifi, R.drawable.ic_wifi),
        MULTIMEDIA(R.string.multimedia, R.drawable.ic_multimedia),
        USB(R.string.usb, R.drawable.ic_usb)
    }
}
