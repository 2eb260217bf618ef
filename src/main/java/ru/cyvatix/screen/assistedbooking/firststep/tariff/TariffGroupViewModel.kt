/*
 * Carousel data plus mutable UI state. recyclerSavedState is transient, so Java serialization
 * skips it. scrollToSelectedTariff starts true, and TariffGroupView clears it after one scroll.
 */
package ru.cyvatix.screen.assistedbooking.firststep.tariff

import android.os.Parcelable

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

data class TariffGroupViewModel(
    val agencyName: String,
    val tariffList: List<TariffViewModel>,
    var baggageInfo: BaggageInfo,
    val isSelectedTariffSoldOut: Boolean,
    @Transient var recyclerSavedState: Parcelable? = null,
    var scrollToSelectedTariff: Boolean = true
) : AssistedBookingFirstStepItem
