/*
 * Handles navigation for the hotel screen. Most methods build a Dagger subcomponent from
 * HotelComponent, or from a child component the caller passes in, and give it the screen's initial
 * data. They wrap that subcomponent in a fragment and hand it to AppRouter as an overlay, a modal
 * bottom sheet or a persistent bottom sheet. Many of them first set a HotelAnalyticsData flag or
 * send a HotelAnalyticsEvent, so the view is recorded before the screen opens. Methods that start
 * other apps or show dialogs go through `activity` and do nothing when it is null.
 * returnToSearchForm reads the offers repository synchronously on the calling thread.
 */
package com.calbelor.ui.screen.hotel

import android.content.Intent
import android.net.Uri

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.navigation.AppRouter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.api.model.HotelReview
import com.calbelor.api.model.RoomType
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.Dialogs
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.navigation.BaseScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.browser.BrowserFragment
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmFragment
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent
import com.calbelor.ui.screen.hotel.gallery.GalleryFragment
import com.calbelor.ui.screen.hotel.gallery.GalleryInitialData
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.map.HotelMapFragment
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresBottomSheetDialogFragment
import com.calbelor.ui.screen.hotel.offers.OffersFragment
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterComponent
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterFragment
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.isBooking
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.ReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorFragment
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetFragment
import com.calbelor.ui.screen.map.poizone.selector.DaggerPoiZoneSelectorComponent
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorFragment
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import java.util.Locale

import javax.inject.Inject

/**
 * Feature-scoped, so all hotel screens in one feature graph share this router and the
 * HotelComponent it builds their subcomponents from.
 */
@FeatureScope
class HotelScreenRouter @Inject constructor(
    private val analytics: HotelAnalytics,
    private val analyticsData: HotelAnalyticsData,
    private val appRouter: AppRouter,
    private val externalNavigator: HotelFeatureExternalNavigator,
    private val externalRouter: HotelExternalRouter,
    private val hotelComponent: HotelComponent,
    private val hotelOffersRepository: HotelOffersRepository,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val strings: StringProvider,
) : BaseScreenRouter by BaseScreenRouter.Impl() {

    /**
     * Opening another hotel is left to HotelExternalRouter instead of being handled as an overlay
     * here.
     */
    fun openHotel(initialData: HotelScreenInitialData) {
        externalRouter.openHotel(initialData)
    }

    fun openHotelPhotoGallery() {
        // The flag is set before the overlay opens, so analytics sees the gallery as viewed even
        // if it is closed at once.
        analyticsData.appBarGalleryOpened.set(true)
        val galleryComponent = hotelComponent.galleryComponentBuilder()
            .dataModule(GalleryComponent.GalleryDataModule(GalleryInitialData.HotelPhotos))
            .build()
        appRouter.openOverlay(GalleryFragment.create(galleryComponent))
    }

    fun openRoomPhotoGallery(
        roomType: RoomType?,
        roomPhotos: List<Long>
    ) {
        // Both galleries use the same GalleryFragment; only the GalleryInitialData variant
        // differs. Here it carries the room type, which may be null, and the list of room photo
        // ids.
        val galleryComponent = hotelComponent.galleryComponentBuilder()
            .dataModule(
                GalleryComponent.GalleryDataModule(
                    GalleryInitialData.RoomPhotos(
                        roomType,
                        roomPhotos
                    )
                )
            )
            .build()
        analyticsData.roomGalleryViewed.set(true)
        appRouter.openOverlay(GalleryFragment.create(galleryComponent))
    }

    fun openOffersScreen() {
        analyticsData.offersViewed.set(true)
        appRouter.openOverlay(OffersFragment.create(hotelComponent.offersComponent()))
    }

    fun openReviewsScreen(initialData: ReviewsInitialData) {
        val reviewsComponent = hotelComponent.reviewsComponentBuilder()
            .reviewsDataModule(ReviewsComponent.ReviewsDataModule(initialData))
            .build()
        appRouter.openOverlay(ReviewsFragment.create(reviewsComponent))
    }

    fun returnToSearchForm() {
        // Overlays and the persistent sheet are closed first so that no hotel screens stay stacked
        // above the search form.
        appRouter.closeAllOverlays()
        appRouter.closePersistentBottomSheet()
        // If the stored search params come back null, default form data built from the string
        // provider is used instead.
        val searchParams = hotelOffersRepository.searchParams.blockingGet()
            ?: SearchParamsFactory.createDefaultSearchFormData(strings)

        // blockingFirst waits on the calling thread until the repository emits hotel data at least
        // once; only its hotel part is used.
        val hotel = hotelOffersRepository.hotelDataWithAllOffers.blockingFirst().hotel

        // The new params keep the old search but swap the destination for the hotel's city. The
        // city keeps the previous metaSearchRequired value, and the selection holds only this
        // hotel. For example, with hotel id 42 and metaSearchRequired true, the form opens on
        // hotel 42's city with metaSearchRequired true and selection [42], in the currency from
        // the profile.
        val allHotelsParams = searchParams.copy(
            destinationData = DestinationData.City(
                hotel.city.copy(
                    metaSearchRequired = searchParams.destinationData.metaSearchRequired
                )
            ),
            additionalData = AdditionalData(
                currency = profilePreferences.currency.get(),
                selection = listOf(hotel.id)
            )
        )

        externalNavigator.openSearchForm(allHotelsParams, false)
    }

    fun returnToRootSearchForm() {
        appRouter.closeAllOverlays()
        appRouter.closePersistentBottomSheet()
        // Unlike returnToSearchForm, no params are rebuilt; the stack just goes back to its root
        // with hard = false.
        appRouter.backToRoot(hard = false)
    }

    fun returnBack() {
        externalRouter.handleHotelBackPressed()
    }

    fun confirmBooking(confirmInitialData: BookingConfirmInitialData) {
        analytics.sendEvent(HotelAnalyticsEvent.OnConfirmOpened)
        val confirmComponent = hotelComponent.bookingConfirmComponentBuilder()
            .bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule(confirmInitialData))
            .build()
        appRouter.openOverlay(BookingConfirmFragment.create(confirmComponent))
    }

    /**
     * The browser flag and the frame event are recorded before the offer opens in the shared
     * browser overlay.
     */
    fun bookHotel(offer: BrowserData.Offer) {
        analyticsData.browserViewed.set(true)
        analytics.sendEvent(HotelAnalyticsEvent.OnFrameOpened)
        openBrowser(offer)
    }

    /**
     * By default, choosing update goes back to a search form filtered to this hotel, and cancel
     * does nothing. When activity is null, no dialog is shown and neither listener ever runs.
     */
    fun showOfferOutdatedAlert(
        updateListener: () -> Unit = { returnToSearchForm() },
        cancelListener: () -> Unit = { }
    ) {
        activity?.let { activity ->
            Dialogs.showOfferOutdatedAlert(
                activity,
                OnDismissDialogListener(updateListener),
                OnDismissDialogListener(cancelListener)
            )
        }
    }

    /**
     * Shared by bookHotel and openReviewLink. The BrowserData subtype, Offer or Review, tells the
     * browser screen which content it is showing.
     */
    private fun openBrowser(browserData: BrowserData) {
        val browserComponent = hotelComponent.browserComponentBuilder()
            .browserDataModule(BrowserComponent.BrowserDataModule(browserData))
            .build()
        appRouter.openOverlay(BrowserFragment.create(browserComponent))
    }

    /**
     * By default the map shows all POIs with nothing selected; callers pass a SelectedItem to open
     * focused on one item.
     */
    fun showFullMap(
        showAllPois: Boolean = true,
        selectedItem: HotelMapView.SelectedItem = HotelMapView.SelectedItem.None
    ) {
        val mapComponent = hotelComponent.mapComponentBuilder()
            .initialDataModule(
                HotelMapComponent.InitialDataModule(
                    HotelMapComponent.InitialData(
                        showAllPois = showAllPois,
                        selectedItem = selectedItem
                    )
                )
            )
            .build()
        analyticsData.mapViewed.set(true)
        appRouter.openOverlay(HotelMapFragment.create(mapComponent))
    }

    fun showRouteToHotel(action: HotelMapView.Action.OnNavigationClick) {
        // Locale.US keeps the decimal point a dot whatever the device locale. With %f the
        // coordinates have six decimals, so 48.8584, 2.2945 becomes daddr=48.858400,2.294500.
        val gmmIntentUri = Uri.parse(
            String.format(
                Locale.US,
                "http://maps.google.com/maps?daddr=%f,%f",
                action.hotelLocation.latitude,
                action.hotelLocation.longitude
            )
        )
        analyticsData.routeViewed.set(true)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The view intent is started as is; when activity is null, the flag above is still set but
        // nothing opens.
        activity?.startActivity(mapIntent)
    }

    /**
     * An explicit url wins over the gate's own link. If both are null, nothing opens and the
     * function returns null; otherwise it returns Unit after opening the browser.
     */
    fun openReviewLink(reviewGate: HotelReview.Gate, url: String? = null): Unit? =
        (url ?: reviewGate.link)?.let {
            // Only gates that isBooking accepts set the booking reviews flag; every other gate
            // opens without it.
            if (reviewGate.isBooking()) {
                analyticsData.bookingReviewsViewed.set(true)
            }
            openBrowser(BrowserData.Review(reviewGate.id, reviewGate.name, it))
        }

    fun openGateSelector(
        data: DetailedReviewsModel.ViewModel.Item.GateSelector,
        detailedReviewsComponent: DetailedReviewsComponent
    ) {
        // Built from the DetailedReviewsComponent that is passed in, not from hotelComponent, so
        // the selector shares that reviews graph's bindings.
        val gateSelectorComponent = detailedReviewsComponent.gateSelectorComponentBuilder()
            .dataModule(
                ReviewGateSelectorComponent.DataModule(
                    ReviewGateSelectorComponent.InitialData(data)
                )
            )
            .build()
        appRouter.openModalBottomSheet(
            ReviewGateSelectorFragment.create(gateSelectorComponent),
            strings.getString(R.string.hl_hotel_reviews_detailed_gate_selector_title)
        )
    }

    fun closeModalBottomSheet() {
        // Closes whichever modal sheet AppRouter has open, such as the gate selector, the offer
        // filters or the sharing sheet.
        appRouter.closeModalBottomSheet()
    }

    /**
     * The caller supplies an already built filter component, so its state comes from the offers
     * screen that opened it.
     */
    fun showOffersFilters(component: OffersFilterComponent) {
        appRouter.openModalBottomSheet(OffersFilterFragment.create(component))
    }

    fun showSharingBottomSheet(intents: SharingIntents) {
        appRouter.openModalBottomSheet(
            SharingBottomSheetFragment.create(
                hotelComponent.sharingBottomSheetComponentBuilder()
                    .sharingIntentsModule(SharingBottomSheetComponent.SharingIntentsModule(intents))
                    .build()
            )
        )
    }

    fun showSharing(appIntent: Intent) {
        activity?.startActivity(appIntent)
    }

    fun openPoiScores(hotelMapComponent: HotelMapComponent) {
        // POI scores come from the map's own component graph and open as a persistent sheet that
        // starts collapsed, not as a modal.
        val poiScoresComponent = hotelMapComponent.poiScoresComponentBuilder().build()
        val fragment = PoiScoresBottomSheetDialogFragment.create(poiScoresComponent)

        appRouter.openOverlayPersistentBottomSheet(fragment, BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun openPoiZoneSelector(
        hotelMapComponent: HotelMapComponent
    ) {
        // This component comes from its own Dagger factory, not from the hotel graph. It is given
        // the app router, the map's zone selector interactor and the schedulers directly.
        val injector = DaggerPoiZoneSelectorComponent.factory()
        val poiZoneSelectorComponent =
            injector.create(appRouter, hotelMapComponent.poiZoneSelectorInteractor(), rxSchedulers)

        appRouter.openModalBottomSheet(
            PoiZoneSelectorFragment.create(poiZoneSelectorComponent),
            strings.getString(R.string.hl_poi_zone_selector_title)
        )
    }

    fun openBannerLink(action: HotelBannerView.Action.BannerClicked): Unit? =
        activity?.let { sourceActivity ->
            Intent(Intent.ACTION_VIEW, Uri.parse(action.bannerUrl)).let { intent ->
                if (intent.resolveActivity(sourceActivity.packageManager) != null) {
                    sourceActivity.startActivity(intent)
                }
            }
        }
}
