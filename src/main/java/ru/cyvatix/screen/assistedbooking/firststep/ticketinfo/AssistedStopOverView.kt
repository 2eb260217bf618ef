/*
 * Shows one stopover as two texts: the city through one format resource, and the airport name,
 * code and a duration string from StringUtils through another. Rebinding overwrites both.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getString
import kotlinx.android.synthetic.main.view_assisted_stopover.view.*
import ru.cyvatix.base.R
import ru.cyvatix.utils.StringUtils

class AssistedStopOverView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    fun setData(viewModel: AssistedStopOverViewModel) = with(viewModel) {
        tvStopOverCity.text = getString(R.string.assisted_stopover_city, cityName)
        tvStopOverInfo.text = getString(R.string.assisted_stopover_info, airportName, airportCode, StringUtils.getDurationString(context, duration))
    }
}
