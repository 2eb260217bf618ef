/*
 * Models one layover between flight segments as a ticket-details list item. It also carries a
 * hotel-loading flag that views can watch as a stream.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import org.threeten.bp.LocalDateTime
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel

data class TicketDetailsSegmentLayoverItemOld(
        val placeType: String,
        val transferDuration: Int,
        val departureIata: String,
        val cityNamePr: String?,
        val airportName: String,
        val isSameAirport: Boolean,
        val hint: TransferHintModel?,
        val isLongTransfer: Boolean,
        val isHotelPromoVisible: Boolean = false,
        val stopoverStartDate: LocalDateTime? = null,
        val stopoverEndDate: LocalDateTime? = null
) : TicketDetailsItem {

    fun observeHotelsLoading(): Observable<Boolean> = hotelsLoadingRelay

    /**
     * Each assignment stores the value and pushes it to observers, even when the value is
     * unchanged. The initializer sets the field directly, so it does not touch the relay declared
     * below.
     */
    var isHotelLoading: Boolean = false
        set(value) {
            field = value
            hotelsLoadingRelay.accept(value)
        }

    /**
     * Starts at false, so subscribers see false until the flag is set. It sits outside the
     * constructor, so equals and hashCode ignore it.
     */
    private val hotelsLoadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
}
