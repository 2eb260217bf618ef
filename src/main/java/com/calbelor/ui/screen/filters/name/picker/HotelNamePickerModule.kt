package com.calbelor.ui.screen.filters.name.picker

import dagger.Binds
import dagger.Module

/**
 * Lets the presenter depend on the contract while the graph builds the picker interactor.
 */
@Module
internal interface HotelNamePickerModule {

    /**
     * Only maps the contract to the interactor. The graph still has to construct
     * HotelNamePickerInteractor itself.
     */
    @Binds
    fun bindInteractor(interactor: HotelNamePickerInteractor): HotelNamePickerContract.Interactor
}
