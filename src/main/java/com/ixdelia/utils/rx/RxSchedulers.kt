/*
 * Groups UI, IO and computation schedulers so one implementation supplies all three.
 */
package com.ixdelia.utils.rx

import io.reactivex.Scheduler

@Deprecated(message = "Use default RxJava and RxAndroid schedulers and handle them with RxImmediateSchedulerRule while testing")
interface RxSchedulers {
    fun ui(): Scheduler
    fun io(): Scheduler
    fun computation(): Scheduler
}
