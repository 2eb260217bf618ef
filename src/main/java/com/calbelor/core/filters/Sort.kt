/*
 * Holds the current hotel sort type, lets callers observe changes to it, and can reset it to the
 * initial type.
 */
package com.calbelor.core.filters

import io.reactivex.Observable
import java.io.Serializable

interface Sort {

    var type: Type

    fun observeSortType(): Observable<Type>

    fun reset()

    fun inInitialState(): Boolean

    /**
     * Serializable, since the sort is kept in the filters snapshot.
     */
    sealed class Type : Serializable {
        /**
         * These are singleton objects. Only ByDistance carries data, and it compares by its
         * target.
         */
        object ByRank : Type()
        object ByDiscount : Type()
        object ByReviewsCount : Type()
        object ByPrice : Type()
        object ByRating : Type()
        object ByTrendingSpeed : Type()
        data class ByDistance(val distanceTarget: DistanceTarget) : Type()
    }
}
