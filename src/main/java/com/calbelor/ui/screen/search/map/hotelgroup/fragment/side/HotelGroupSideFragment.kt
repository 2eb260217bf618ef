package com.calbelor.ui.screen.search.map.hotelgroup.fragment.side

import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.HotelGroupFragment

/**
 * The marker group on tablets, in the side pane next to the map.
 */
class HotelGroupSideFragment : HotelGroupFragment() {

    companion object {
        /**
         * Sets the component at construction, since createPresenter() needs it.
         */
        fun create(component: HotelGroupComponent): HotelGroupSideFragment =
            HotelGroupSideFragment().apply { this.component = component }
    }
}
