/*
 * Holds the price-map search filters (visa flags, direct and return toggles, origin code, a
 * date-type selector, duration and price ranges, and two date intervals) and lets them cross
 * Android component boundaries as a Parcelable. departDate and returnDate read from whichever
 * interval selectedDateType picks. writeToParcel and the Parcel constructor must use the same
 * field order, and CREATOR is how the framework rebuilds instances from that stream.
 */
package ru.cyvatix.repositories.pricemap

import android.os.Parcel
import android.os.Parcelable

data class PriceMapFilters(
    var isVisaNotMatters: Boolean = false,
    var isNoVisa: Boolean = false,
    var isSchengen: Boolean = false,
    var isVisaOnArrival: Boolean = false,
    var isDirect: Boolean = false,
    var isWithReturn: Boolean = false,
    var originIata: String? = null,
    var selectedDateType: Int,
    var durationInDaysFilter: BaseNumericFilter,
    var priceFilter: BaseNumericFilter,
    var exactDateInterval: PriceMapDateInterval,
    var customDateInterval: PriceMapDateInterval
) : Parcelable {

    // 1244 selects the exact dates interval, 1245 the custom one; other types have no dates
    val departDate: String?
        get() = when (selectedDateType) {
            1244 -> exactDateInterval.departDate
            1245 -> customDateInterval.departDate
            else -> null
        }

    /**
     * Uses the same selection as departDate, so any other type yields null for both dates; for
     * example, the repository's default type 1243 gives null here.
     */
    val returnDate: String?
        get() = when (selectedDateType) {
            1244 -> exactDateInterval.returnDate
            1245 -> customDateInterval.returnDate
            else -> null
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Named arguments are evaluated
     * as written, so selectedDateType is read before originIata even though it is declared after
     * it. checkNotNull throws IllegalStateException if either interval was stored as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() == 1.toByte(),
            parcel.readByte() == 1.toByte(),
            parcel.readByte() == 1.toByte(),
            parcel.readByte() == 1.toByte(),
            parcel.readByte() == 1.toByte(),
            parcel.readByte() == 1.toByte(),
            selectedDateType = parcel.readInt(),
            originIata = parcel.readString(),
            durationInDaysFilter = parcel.readSerializable() as BaseNumericFilter,
            priceFilter = parcel.readSerializable() as BaseNumericFilter,
            exactDateInterval = checkNotNull(parcel.readParcelable<PriceMapDateInterval>(PriceMapDateInterval::class.java.classLoader)),
            customDateInterval = checkNotNull(parcel.readParcelable<PriceMapDateInterval>(PriceMapDateInterval::class.java.classLoader))
    )

    /**
     * Each Boolean becomes one byte, 1 for true and 0 for false, and the reader treats any byte
     * other than 1 as false. Any change to this order must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isVisaNotMatters) 1 else 0)
        parcel.writeByte(if (isNoVisa) 1 else 0)
        parcel.writeByte(if (isSchengen) 1 else 0)
        parcel.writeByte(if (isVisaOnArrival) 1 else 0)
        parcel.writeByte(if (isDirect) 1 else 0)
        parcel.writeByte(if (isWithReturn) 1 else 0)

        parcel.writeInt(selectedDateType)
        parcel.writeString(originIata)
        parcel.writeSerializable(durationInDaysFilter)
        parcel.writeSerializable(priceFilter)
        parcel.writeParcelable(exactDateInterval, flags)
        parcel.writeParcelable(customDateInterval, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These bounds build the default duration and price filters in PriceMapFiltersRepository.
         */
        const val MIN_DURATION_IN_DAYS: Int = 1
        const val MAX_DURATION_IN_DAYS = 30

        const val MAX_PRICE = 100000
        const val MIN_PRICE = 1000

        @JvmField
        val CREATOR: Parcelable.Creator<PriceMapFilters> = object : Parcelable.Creator<PriceMapFilters> {
            override fun createFromParcel(parcel: Parcel): PriceMapFilters {
                return PriceMapFilters(parcel)
            }

            override fun newArray(size: Int): Array<PriceMapFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
