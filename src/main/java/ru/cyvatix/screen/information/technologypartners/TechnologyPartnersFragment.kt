/*
 * Inflates the partners layout. Once the view exists, it fills the layout's vertical container
 * with one text row per partner string resource, in list order.
 */
package ru.cyvatix.screen.information.technologypartners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Bottom sheet listing the technology partners whose data and services the app uses: airline
 * logos, flight statistics and document recognition.
 */
class TechnologyPartnersFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_technology_partners, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<LinearLayout>(R.id.llTechnologyPartners)
        // Cleared first, so the container holds only the rows added below, whatever the layout
        // already put in it.
        container.removeAllViews()
        PARTNERS.forEach { partnerRes ->
            val item = layoutInflater.inflate(R.layout.item_technology_partner, container, false) as TextView
            item.setText(partnerRes)
            container.addView(item)
        }
    }

    private companion object {
        /**
         * The order of this list is the order on screen, and each string resource added here adds
         * a row.
         */
        val PARTNERS = listOf(
            R.string.technology_partner_airhex,
            R.string.technology_partner_flight_stats,
            R.string.technology_partner_regula,
        )
    }
}
