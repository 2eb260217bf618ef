/*
 * Bundles the data for a booking confirmation into one immutable value, split into nested parts.
 * The two sealed parts let consumers handle absent content through an explicit case instead of
 * nulls.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.view.option.OptionModel
import org.threeten.bp.LocalDate

/**
 * Being a data class, two instances with equal parts compare equal, so a consumer can detect
 * unchanged state through equality.
 */
data class BookingConfirmViewModel(
    val hotelInfo: HotelInfoViewModel,
    val offer: OfferViewModel,
    val priceDetails: PriceDetailsViewModel,
    val excludedTaxes: ExcludedTaxesViewModel,
    val dates: DatesViewModel,
    val freeCancel: FreeCancelViewModel
) {
    data class HotelInfoViewModel(
        val hotelLocationModel: HotelLocationModel,
        val rating: Int,
        val stars: Int,
        val propertyType: String?
    )

    data class OfferViewModel(
        val offer: Proposal,
        val guestsData: GuestsData,
        val hotelPhotoId: Long?,
        val photos: List<Long>,
        val hotelPropertyType: PropertyType.Simple,
        val offerHint: String?,
        val options: List<OptionModel>,
        val isRtl: Boolean
    )

    data class PriceDetailsViewModel(
        val priceParts: List<PricePartViewModel>,
        val price: String,
        val offerType: OfferType,
        val priceBeforeDiscount: String?,
        val nights: Int,
        val currency: String?
    )

    /**
     * There are three cases: Empty holds nothing, InfoNotFound carries only an agency name, and
     * Taxes carries the list. A when over this type must cover all three.
     */
    sealed class ExcludedTaxesViewModel {
        object Empty : ExcludedTaxesViewModel()
        data class InfoNotFound(val agencyName: String) : ExcludedTaxesViewModel()
        data class Taxes(val excludedTaxes: List<PricePartViewModel>) : ExcludedTaxesViewModel()
    }

    /**
     * Both priceParts and the Taxes case use this type, so both lists share the same title and
     * price pair.
     */
    data class PricePartViewModel(
        val title: String,
        val price: String
    )

    data class DatesViewModel(
        val guests: String,
        val guestsDetails: String,
        val arrival: LocalDate,
        val arrivalDetails: String?,
        val departure: LocalDate,
        val departureDetails: String?
    )

    /**
     * Empty stands in for a nullable text, so Content always carries a non-null string.
     */
    sealed class FreeCancelViewModel {
        object Empty : FreeCancelViewModel()
        data class Content(val text: String) : FreeCancelViewModel()
    }
}
