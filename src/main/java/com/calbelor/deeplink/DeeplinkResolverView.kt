/*
 * Contract for the deeplink screen: it supplies incoming Uris and shows progress or resolution
 * errors.
 */
package com.calbelor.deeplink

import android.net.Uri

import cyvatix.common.mvp.MvpView

import io.reactivex.Observable

interface DeeplinkResolverView : MvpView {

    fun showDeeplinkResolveError()

    fun showLocationDetermining(show: Boolean)

    val dataStream: Observable<Uri>
}
