package com.calbelor.ui.screen.filters.rating

import dagger.Binds
import dagger.Module

/**
 * Lets the presenter depend on the contract while the graph builds the rating interactor.
 */
@Module
interface RatingFilterModule {

    /**
     * Binds the contract to the concrete interactor.
     */
    @Binds
    fun bindInteractor(interactor: RatingFilterInteractor): RatingFilterContract.Interactor
}
