package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/** The graph of the sheet that picks whose reviews the detailed reviews tab shows. */
@Subcomponent(modules = [ReviewGateSelectorComponent.DataModule::class])
interface ReviewGateSelectorComponent {

    fun presenter(): ReviewGateSelectorPresenter

    /**
     * The parent must pass a DataModule, because the module's constructor needs the initial data
     * that Dagger cannot create.
     */
    @Subcomponent.Builder
    interface Builder {

        fun dataModule(module: DataModule): Builder

        fun build(): ReviewGateSelectorComponent
    }

    /** The gate selector item the sheet was opened from: the gates and the selected one. */
    data class InitialData(val data: DetailedReviewsModel.ViewModel.Item.GateSelector)

    @Module
    class DataModule(private val initialData: InitialData) {

        /**
         * Returns the one InitialData the module was built with, every time.
         */
        @Provides
        fun provideInitialData(): InitialData = initialData
    }
}
