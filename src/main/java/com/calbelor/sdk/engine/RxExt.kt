package com.calbelor.sdk.engine

import io.reactivex.Observable

/**
 * Returns an Observable that emits the items of the given Observable until the source
 * emits its first item or terminates, followed by the items of the source.
 * @param observable the Observable to emit before the source Observable starts emitting
 * @param <T> the common element base type
 * @return Observable started with the given observable
 */
fun <T : Any> Observable<T>.startWithDefault(observable: Observable<T>): Observable<T> = publish {
    // publish shares one subscription to the source; concatEager subscribes to both at once,
    // buffering source items while the default runs, so nothing emitted early is lost.
    Observable.concatEager(listOf(observable.takeUntil(it), it))
}
