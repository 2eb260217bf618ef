package ru.cyvatix.screen.agencies.view.adapter.badges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.Badge

/**
 * Row of gate badges; hidden when the gate has none.
 */
class BadgesAgenciesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun bindView(badges: List<Badge>) {
        // Holders are recycled, so the badges of the previous gate go first.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        badges.forEach { badge ->
            val badgeView = inflater.inflate(R.layout.view_agency_badge, this, false) as TextView
            badgeView.setText(badge.titleRes)
            addView(badgeView)
        }
        // Hidden when there are no badges, so a gate without badges leaves no empty row.
        isVisible = badges.isNotEmpty()
    }
}
