/*
 * Turns the repository's stream of favorites into one card per city and keeps the latest view
 * model in a BehaviorRelay. A view that attaches again gets the last model at once instead of
 * Loading. Card clicks from the view open that city's own favorites screen, built from a
 * subcomponent bound to the city.
 */
package com.calbelor.feature.favorites

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.feature.favorites.FavoritesView.ViewAction
import com.calbelor.feature.favorites.FavoritesView.ViewModel
import com.calbelor.feature.favorites.city.CityFavoritesFragment
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.calbelor.feature.favorites.item.FavoriteItemModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class FavoritesPresenter @Inject constructor(
    private val component: FavoritesFeatureComponent,
    private val appRouter: AppRouter,
    private val repository: FavoritesRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FavoritesView>() {

    private val modelRelay = BehaviorRelay.create<ViewModel>()

    override fun attachView(view: FavoritesView) {
        super.attachView(view)
        repository
            .observe()
            .map { favorites -> favorites.groupBy { it.hotelData.hotel.city }.map { (city, items) -> FavoriteItemModel.CityItem(city, items.size) } }
            .map { items -> ViewModel.Content(items) }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = modelRelay::accept,
                onError = Timber::e
            )
        // Loading is emitted only while the relay holds nothing yet, so a reattach keeps showing
        // the last content.
        if (!modelRelay.hasValue()) {
            modelRelay.accept(ViewModel.Loading)
        }
        modelRelay
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = view::bindTo,
                onError = Timber::e
            )
        view.viewActionsObservable().subscribeUntilDetach(::handleViewAction, Timber::e)
    }

    private fun handleViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.CityClicked -> openCityFavorites(action.city)
        }
    }

    private fun openCityFavorites(city: City) {
        appRouter.openScreen(
            CityFavoritesFragment.create(
                component.cityComponentBuilder()
                    .bindCity(city)
                    .build()
            )
        )
    }
}
