package com.calbelor.ui.screen.filters.price

import dagger.Binds
import dagger.Module

/**
 * Lets the presenter depend on the contract while the graph builds the price interactor.
 */
@Module
interface PriceFilterModule {

    /**
     * Only maps the contract to the interactor. The graph still constructs the interactor itself.
     */
    @Binds
    fun bindInteractor(interactor: PriceFilterInteractor): PriceFilterContract.Interactor
}
