/*
 * Holds one tariff's display data for the card; isSelected is a var, so the selection can change
 * after the model is built while all other fields stay fixed.
 */
package ru.cyvatix.screen.assistedbooking.firststep.tariff

import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus

import ru.cyvatix.core.search.`object`.BaggageInfo

data class TariffViewModel(
    val id: String?,
    val name: String?,
    val price: Double,
    val passengersCount: Int,
    val currency: String,
    val refund: TariffFeatureStatus,
    val upgrade: TariffFeatureStatus,
    val canChooseSeats: TariffFeatureStatus,
    val baggageInfo: BaggageInfo,
    val miles: TariffFeatureStatus,
    val changing: TariffFeatureStatus,
    var isSelected: Boolean,
    val tariffCode: String?,
    val link: String?,
)
