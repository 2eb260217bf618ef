package com.calbelor.core.search.progress

import io.reactivex.Observable

/**
 * Values stay between 0 and 1.
 */
interface SearchProgressBarInteractor {
    /** The share of the search done, from 0 to 1: the share of the gates that answered. */
    val progressStream: Observable<Float>
}
