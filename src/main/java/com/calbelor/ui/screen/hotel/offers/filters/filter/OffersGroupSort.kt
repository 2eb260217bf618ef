/*
 * Holds the chosen offer grouping, starting at ByRoom, and streams it: each assignment to type
 * pushes the value into a relay that replays the latest one to new subscribers.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlin.properties.Delegates

class OffersGroupSort {
    enum class Type { ByRoom, ByAgency, ByPrice }

    val initialType = Type.ByRoom
    /**
     * The callback fires on every assignment, even when the value is unchanged.
     */
    var type: Type by Delegates.observable(initialType) { _, _, newType -> sortTypeStream.accept(newType) }
    private val sortTypeStream = BehaviorRelay.createDefault(type)

    fun observeGroupType(): Observable<Type> = sortTypeStream
}
