/*
 * Dagger subcomponent for the screen-scoped reviews graph. It exposes the presenter, the router
 * and one child subcomponent per review tab. Its builder takes a ReviewsDataModule instance,
 * because the module's constructor needs the initial data.
 */
package com.calbelor.ui.screen.hotel.reviews

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ReviewsComponent.ReviewsDataModule::class])
interface ReviewsComponent {

    fun presenter(): ReviewsPresenter

    fun router(): HotelScreenRouter

    fun summarizedReviewsComponent(): SummarizedReviewsComponent

    fun detailedReviewsComponent(): DetailedReviewsComponent

    @Subcomponent.Builder
    interface Builder {

        fun reviewsDataModule(module: ReviewsDataModule): Builder

        fun build(): ReviewsComponent
    }

    /**
     * Holds the ReviewsInitialData passed in at build time and provides that same object to
     * everything in this graph that injects it.
     */
    @Module
    class ReviewsDataModule(
        private val initialData: ReviewsInitialData,
    ) {

        @Provides
        fun provideInitialData(): ReviewsInitialData {
            return initialData
        }
    }
}
