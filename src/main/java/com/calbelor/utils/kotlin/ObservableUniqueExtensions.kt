package com.calbelor.utils.kotlin

import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs action for each item that differs from the previous one (by equals); every item is still
 * passed on. The previous item is kept per subscription.
 */
fun <T> Observable<T>.doOnNextUnique(action: (T) -> Unit): Observable<T> =
    Observable.defer { doOnNextUnique(AtomicReference(), action) }

/**
 * As doOnNextUnique(action), with the previous item kept in lastValue, so subscriptions that share
 * it run action once per distinct item.
 */
fun <T> Observable<T>.doOnNextUnique(lastValue: AtomicReference<T>, action: (T) -> Unit): Observable<T> =
    doOnNext { item ->
        if (lastValue.getAndSet(item) != item) {
            // getAndSet stores the item and returns the old one in one step. A fresh reference
            // holds null, so the first non-null item always runs action.
            action(item)
        }
    }
