/*
 * Builds the text rows and badges for the hotel info section and publishes each result through a
 * replaying relay. Search params are read first, and the model is built with or without them.
 * Hotel info, offer badges and the currency preference are then combined, and every new value from
 * any of them rebuilds the whole model. The subscriptions live in the composite disposable: init
 * starts them, and restart drops and recreates them.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.text.SpannableStringBuilder
import androidx.core.text.color
import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.format
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class HotelInfoInteractor @Inject constructor(
    private val colorProvider: ColorProvider,
    private val currencySignFormatter: CurrencySignFormatter,
    private val hotelOffersRepository: HotelOffersRepository,
    private val infoRepository: HotelInfoRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Being a BehaviorRelay, it hands the latest model to each new subscriber and never
     * terminates, so stream errors are logged rather than forwarded.
     */
    val hotelInfoModel = BehaviorRelay.create<HotelInfoModel>()

    init {
        // Subscribes as soon as the interactor is constructed, so a model can be emitted before
        // anyone observes the relay.
        observeHotelInfo()
    }

    fun restart() {
        // Disposing first keeps an old pipeline from feeding the relay alongside the new one.
        resetCompositeDisposable()
        observeHotelInfo()
    }

    private fun observeHotelInfo() {
        // If search params yield no value, the inner stream is empty and switchIfEmpty builds the
        // model with null params, which leaves out the price group row.
        hotelOffersRepository.searchParams
            .flatMapObservable { createHotelInfoModelObservable(it) }
            .switchIfEmpty(createHotelInfoModelObservable(null))
            .subscribe(hotelInfoModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * combineLatest emits only after every source has a value. The startWith seed lets a model
     * appear before offers arrive. The currency value itself is unused, but each change re-emits.
     * An error becomes HotelInfoModel.Empty and ends this stream.
     */
    private fun createHotelInfoModelObservable(searchParams: SearchParams?) =
        Observables.combineLatest(
            infoRepository.hotelInfo,
            hotelOffersRepository.hotelDataWithAllOffers
                .map { hotelData -> hotelData.badges }
                .startWith(emptyList<Badge>()),
            profilePreferences.currency.asObservable()
        ) { info, badges, _ ->  toHotelInfoModel(info.hotel, searchParams, badges) }
            .doOnError { Timber.w(it) }
            .onErrorReturn { HotelInfoModel.Empty }

    private fun toHotelInfoModel(
        hotel: Hotel,
        searchParams: SearchParams?,
        badges: List<Badge>
    ): HotelInfoModel {
        val propertyType = hotel.propertyType
        // Offer badges win. An empty list, including the startWith seed, falls back to the hotel's
        // own badges.
        val resolvedBadges = badges.takeIf { it.isNotEmpty() } ?: hotel.badges
        // Insertion order sets row order. The final filter drops empty strings, so missing data
        // removes its row, and Map.filter keeps that order.
        val values = LinkedHashMap<HotelInfoData, CharSequence>()
        values[HotelInfoData.NAME] = hotelNameString(hotel)
        values[HotelInfoData.ROOMS_COUNT] = roomsCountString(hotel)
        values[HotelInfoData.OPENING_YEAR] = openingYearString(hotel)
        values[HotelInfoData.RENOVATION_YEAR] = renovationYearString(hotel)
        // This row needs both a price group and search params.
        hotel.priceGroup?.let { group ->
            searchParams?.let {
                values[HotelInfoData.PRICE_GROUP] = priceGroupString(group.toInt(), it)
            }
        }
        values[HotelInfoData.STAFF_LANGUAGE] = staffLanguagesString(hotel)
        values[HotelInfoData.ACCESS_TIME] = accessTime(hotel)
        // Only an amenity with this exact slug adds the row, and its display name becomes the
        // text.
        hotel.amenitiesV2.hotelAmenities.firstOrNull { it.slug == "24_hours_front_desk_service"}
            ?.let {
                values[HotelInfoData.AMENITY_24_DESK] = it.name
            }

        return HotelInfoModel.LoadedData(
            propertyType,
            resolvedBadges,
            values.filter { it.value.isNotEmpty() }
        )
    }

    /**
     * The result is empty unless both times format to non-null. For example, a check-in with no
     * check-out gives "".
     */
    private fun accessTime(hotel: Hotel): String {
        val (checkIn, checkOut) = hotel.checkIn?.format() to hotel.checkOut?.format()
        val returnCheckIn = checkIn
        val returnCheckOut = checkOut
        return if (returnCheckIn != null && returnCheckOut != null) {
            stringProvider.getString(
                R.string.hl_hotel_info_details_access_time_format,
                returnCheckIn,
                returnCheckOut
            )
        } else {
            null
        }
            .orEmpty()
    }

    private fun hotelNameString(data: Hotel): String {
        return data.name
    }

    /**
     * Joins the property type name and the rooms plural. OTHER with zero rooms yields "", which
     * removes the row.
     */
    private fun roomsCountString(data: Hotel): String {
        return buildString {
            if (data.extendedPropertyType != PropertyType.Extended.OTHER) {
                append(data.extendedPropertyType.propertyName(stringProvider))
            }
            // The separator is added only when both parts will be present.
            if (isNotEmpty() && data.roomCount > 0) {
                append(", ")
            }
            if (data.roomCount > 0) {
                append(stringProvider.getQuantityString(R.plurals.hl_hotel_rooms_count, data.roomCount, data.roomCount))
            }
        }
    }

    private fun openingYearString(data: Hotel): String {
        return data.yearOpened?.let {
            stringProvider.getString(R.string.hl_hotel_opening_year, it.toInt())
        }.orEmpty()
    }

    private fun renovationYearString(data: Hotel): String {
        return data.yearRenovated?.let {
            stringProvider.getString(R.string.hl_hotel_renovation_year, it.toInt())
        }.orEmpty()
    }

    /**
     * Always draws four currency signs: priceGroup dark ones, then light ones for the remainder.
     * For example, 2 gives two dark and two light. The sign comes from the search params'
     * currency.
     */
    private fun priceGroupString(priceGroup: Int, searchParams: SearchParams): CharSequence {
        val currencyCode = searchParams.additionalData.currency
        val currencySign = currencySignFormatter.getSign(currencyCode)
        return SpannableStringBuilder().apply {
            // The label is formatted with an empty argument, and the signs follow it.
            append(stringProvider.getString(R.string.hl_hotel_price_group, ""))
            repeat(priceGroup) {
                color(colorProvider.getColor(R.color.gray_303030)) { append(currencySign) }
            }
            // A priceGroup above 4 gives a negative count here, so repeat adds no light signs.
            repeat(4 - priceGroup) {
                color(colorProvider.getColor(R.color.gray_CACACA)) { append(currencySign) }
            }
        }
    }

    /**
     * Lowercases the language names, drops blank ones and joins the rest with ", ". No language
     * amenities gives "" and no row.
     */
    private fun staffLanguagesString(data: Hotel): String {
        val languageAmenities = data.amenitiesV2.languageAmenities
        return when {
            languageAmenities.isEmpty() -> ""
            else -> {
                stringProvider.getString(
                    R.string.hl_hotel_staff_languages,
                    languageAmenities.map { it.name.toLowerCase() }.filter { it.isNotBlank() }.joinToString()
                )
            }
        }
    }
}
