/*
 * Declares the picker's MVP contract: the view supplies query-change and query-submit streams, the
 * interactor turns both into one stream of view models, and the view binds each one.
 */
package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HotelNamePickerContract {

    interface View : MvpView {
        fun querySubmits(): Observable<String>
        fun queryChanges(): Observable<String>
        fun bindTo(viewModel: HotelNamePickerViewModel)
    }

    interface Interactor {
        fun viewModel(
            queryChanges: Observable<String>,
            querySubmits: Observable<String>
        ): Observable<HotelNamePickerViewModel>
    }
}
