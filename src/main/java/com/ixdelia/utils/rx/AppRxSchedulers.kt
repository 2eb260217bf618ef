/*
 * Supplies UI, IO and computation schedulers, where UI work is posted asynchronously to the main
 * looper.
 */
package com.ixdelia.utils.rx

import android.os.Looper

import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Deprecated(message = "Use default RxJava and RxAndroid schedulers and handle them with RxImmediateSchedulerRule while testing")
object AppRxSchedulers : RxSchedulers {
    /**
     * The true flag posts asynchronous messages, so sync barriers on the main looper do not hold
     * them back.
     */
    private val asyncMainThreadScheduler: Scheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)

    /**
     * Runs on first access of this object; only after that does AndroidSchedulers.mainThread()
     * also resolve to this scheduler.
     */
    init {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { asyncMainThreadScheduler }
        RxAndroidPlugins.setMainThreadSchedulerHandler { asyncMainThreadScheduler }
    }

    override fun ui(): Scheduler = asyncMainThreadScheduler

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()
}
