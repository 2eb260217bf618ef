/*
 * Declares a screen-scoped Dagger subcomponent whose builder must be given a City and which
 * supplies the favorites presenter and router for that city.
 */
package com.calbelor.feature.favorites.city

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.api.model.City

import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface CityFavoritesComponent {

    fun presenter(): CityFavoritesPresenter

    fun router(): CityFavoritesRouter

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun bindCity(city: City): Builder

        fun build(): CityFavoritesComponent
    }
}
