/*
 * Binds the price filter card's interactor and presenter. The interactor is built from the search
 * and filter repositories, the two formatters and the profile preferences. The presenter gets that
 * interactor as a parameter, together with the schedulers, the price formatter, the search
 * preferences and the analytics interactor. Neither provider carries a scope annotation, so each
 * request builds a new object.
 */
package com.calbelor.ui.screen.search.list.card.price

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.price.PriceFilterContract
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class PriceFilterCardModule {

    /**
     * Exposes the interactor under the card contract type, which adds the adjustment stream and
     * changePriceRange to the shared price filter interactor.
     */
    @Provides
    fun providePriceFilterInteractor(
        searchRepository: SearchRepository,
        filtersRepository: FiltersRepository,
        priceFormatter: PriceFormatter,
        currencySignFormatter: CurrencySignFormatter,
        profilePreferences: ProfilePreferences,
    ): PriceFilterCardContract.Interactor = PriceFilterCardInteractor(
        searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences
    )

    /**
     * The constructor takes the arguments in another order than this method (search preferences,
     * price formatter, interactor, analytics interactor, schedulers), so check positions when
     * editing. The cast is unchecked because only the raw presenter class is checked at run time,
     * not its view type argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun providePriceFilterPresenter(
        interactor: PriceFilterCardContract.Interactor,
        rxSchedulers: RxSchedulers,
        priceFormatter: PriceFormatter,
        searchPreferences: SearchPreferences,
        analyticsInteractor: FiltersAnalyticsInteractor,
    ): PriceFilterPresenter<in PriceFilterContract.View> = PriceFilterCardPresenter(
        searchPreferences, priceFormatter, interactor, analyticsInteractor, rxSchedulers
    ) as PriceFilterPresenter<in PriceFilterContract.View>
}
