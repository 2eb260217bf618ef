/*
 * View contract that binds titled photo-id sections and exposes user actions as an Observable.
 */
package com.calbelor.ui.screen.hotel.gallery

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable
import kotlin.Pair

interface GalleryView : MvpView, ItemView<List<Pair<String, List<Long>>>> {
    fun observeViewActions(): Observable<GalleryViewAction>
}
