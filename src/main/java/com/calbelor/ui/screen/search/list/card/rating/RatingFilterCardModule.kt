/*
 * Binds the rating filter card. The current Filters are read from the repository and passed,
 * together with both repositories, to the card interactor. The presenter then receives that
 * interactor along with the analytics interactor and the schedulers. The module and its bindings
 * stay internal, like the card contract.
 */
package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.ui.screen.filters.rating.RatingFilterContract
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
internal class RatingFilterCardModule {

    /**
     * Throws when the repository has no filters yet; the card is shown only with search results.
     */
    @Provides
    fun provideFilters(filtersRepository: FiltersRepository): Filters = checkNotNull(filtersRepository.filters)

    /**
     * The interactor gets both the repository and the Filters value read when it is built, so
     * building it needs a repository that already holds filters.
     */
    @Provides
    fun provideRatingFilterInteractor(
        searchRepository: SearchRepository,
        filtersRepository: FiltersRepository,
        filters: Filters,
    ): RatingFilterCardContract.Interactor = RatingFilterCardInteractor(searchRepository, filtersRepository, filters)

    /**
     * The cast is unchecked because only the raw presenter class is checked at run time, not its
     * view type argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideRatingFilterPresenter(
        interactor: RatingFilterCardContract.Interactor,
        analyticsInteractor: FiltersAnalyticsInteractor,
        rxSchedulers: RxSchedulers,
    ): RatingFilterPresenter<in RatingFilterContract.View> =
        RatingFilterCardPresenter(interactor, analyticsInteractor, rxSchedulers) as RatingFilterPresenter<in RatingFilterContract.View>
}
