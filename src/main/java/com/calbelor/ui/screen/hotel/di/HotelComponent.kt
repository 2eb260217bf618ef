/*
 * Declares the feature-scoped Dagger graph for the hotel screen, built from HotelScreenModule and
 * the app-level objects exposed by HotelFeatureDependencies. A Factory call takes the screen's
 * initial data and external router as bound instances, and callers then pull presenters,
 * repositories and analytics from it or open child components. Each factory call gives a separate
 * graph, so FeatureScope objects are shared only inside one component instance.
 */
package com.calbelor.ui.screen.hotel.di

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.HotelScreenModule
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent
import com.calbelor.ui.screen.hotel.sharing.SharingRepository
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent
import dagger.BindsInstance
import dagger.Component

/**
 * FeatureScope ties scoped bindings in HotelScreenModule to this component's lifetime.
 */
@FeatureScope
@Component(
    modules = [HotelScreenModule::class],
    dependencies = [HotelFeatureDependencies::class]
)
interface HotelComponent {

    fun hotelOffersRepository(): HotelOffersRepository

    fun initialData(): HotelScreenInitialData

    fun hotelPresenter(): HotelScreenPresenter

    fun hotelScreenAnalytics(): HotelAnalytics

    /**
     * This child component is returned directly, with no builder, so it takes nothing beyond what
     * this graph already provides.
     */
    fun offersComponent(): OffersComponent

    /**
     * A Builder lets the caller bind extra instances before the child graph is built.
     */
    fun galleryComponentBuilder(): GalleryComponent.Builder

    fun browserComponentBuilder(): BrowserComponent.Builder

    fun sharingBottomSheetComponentBuilder(): SharingBottomSheetComponent.Builder

    fun bookingConfirmComponentBuilder(): BookingConfirmComponent.Builder

    fun reviewsComponentBuilder(): ReviewsComponent.Builder

    fun mapComponentBuilder(): HotelMapComponent.Builder

    fun sharingRepository(): SharingRepository

    fun hotelScreenAnalyticsData(): HotelAnalyticsData

    fun hotelScreenRouter(): HotelScreenRouter

    fun sharingInteractor(): SharingInteractor

    fun sharingDelegate(): SharingDelegate

    /**
     * Declared nullable, although HotelFeatureDependencies returns a non-null SearchAnalyticsData,
     * so callers must handle null here.
     */
    fun searchAnalyticsData(): SearchAnalyticsData?

    @Component.Factory
    interface Factory {
        // Both @BindsInstance arguments become injectable bindings themselves; dependencies is not
        // bound as an instance, and only its provision methods feed the graph.
        fun create(
            @BindsInstance initialData: HotelScreenInitialData,
            @BindsInstance externalRouter: HotelExternalRouter,
            dependencies: HotelFeatureDependencies
        ): HotelComponent
    }
}
