package com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet

import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.HotelGroupFragment

/**
 * The marker group on phones, in the persistent bottom sheet over the map.
 */
class HotelGroupBottomSheetFragment : HotelGroupFragment() {

    companion object {
        /**
         * Sets the component at construction, since createPresenter() needs it.
         */
        fun create(component: HotelGroupComponent): HotelGroupBottomSheetFragment =
            HotelGroupBottomSheetFragment().apply { this.component = component }
    }
}
