/*
 * Drives the hotel details screen by connecting the screen model, analytics, search errors and
 * user actions to the view when it attaches. Each of these subscriptions lasts until the view
 * detaches. Every user action first goes through sendToAnalytics, and handleViewActions then sends
 * it to the router, an interactor or the view according to its runtime type. The screen-duration
 * timer starts in attachView and stops in detachView, so those two calls must stay paired. A
 * failed search shows a message and returns the user to the root search form.
 */
package com.calbelor.ui.screen.hotel.main

import android.app.Application

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.api.error.ApiRequestError
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.Proposal
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.R
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsView
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Dependencies arrive through constructor injection. The fields analytics and hotelAnalytics have
 * the same type, and both are used to send hotel events.
 */
@FeatureScope
class HotelScreenPresenter @Inject constructor(
    private val analytics: HotelAnalytics,
    private val application: Application,
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val hotelAnalytics: HotelAnalytics,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val hotelAnalyticsInteractor: HotelAnalyticsInteractor,
    private val hotelFeatureExternalNavigator: HotelFeatureExternalNavigator,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelScreenInteractor: HotelScreenInteractor,
    private val initialData: HotelScreenInitialData,
    private val profilePreferences: ProfilePreferences,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val sharingInteractor: SharingInteractor,
    private val stringProvider: StringProvider,
    private val switchFavoriteStateAuthProcessor: SwitchFavoriteStateAuthProcessor
) : BasePresenter<HotelScreenView>() {

    override fun attachView(view: HotelScreenView) {
        super.attachView(view)

        // Starts the screen timer that detachView stops, giving one trackEnd for each attach.
        hotelAnalyticsData.screenDuration.trackStart()

        // Each model is bound to the view on the UI scheduler. BasicContent and FullContent models
        // first hand their best-offer model to analytics so later events can include it. Any other
        // model kind goes straight to the view.
        subscribeUntilDetach(hotelScreenInteractor.hotelScreenModel
                .doOnNext {
                    when {
                        it is HotelScreenModel.BasicContent -> hotelAnalyticsInteractor.fillBestOfferData(it.bestOfferModel)
                        it is HotelScreenModel.FullContent -> hotelAnalyticsInteractor.fillBestOfferData(it.bestOfferModel)
                    }

                }
                .observeOn(rxSchedulers.ui()), view::bindTo
        )

        // Forwards each event built by the analytics interactor to the sender for as long as the
        // view is attached.
        subscribeUntilDetach(hotelAnalyticsInteractor.analyticsEvents(), analytics::sendEvent)

        // Only Search.Error emissions are kept. Handling runs on the UI scheduler because
        // handleSearchError changes the view and navigates. A failure of the stream itself is only
        // logged.
        subscribeUntilDetach(
            searchRepository.searchStream
                .ofType(Search.Error::class.java)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            ::handleSearchError,
            { Timber.e(it) }
        )

        // Every object the view emits is passed to handleViewActions, whatever its type.
        subscribeUntilDetach(view.observeViewActions(), ::handleViewActions)

        // The open event goes out only after all subscriptions exist, using the hotel id from the
        // initial data.
        hotelAnalytics.sendEvent(HotelAnalyticsEvent.OnHotelOpen(initialData.hotelId))
    }

    override fun detachView() {
        // Stops the timer started in attachView before the base class tears down the view.
        hotelAnalyticsData.screenDuration.trackEnd()
        super.detachView()
    }

    /**
     * Analytics run before dispatch, so data such as close data is filled before the router acts.
     * The when picks the first matching type, and an action with no branch is ignored.
     */
    private fun handleViewActions(viewAction: Any) {
        sendToAnalytics(viewAction)

        when {
            viewAction is HotelScreenActions.OnRetryAfterError -> {
                // A retry reloads the content and also restarts analytics collection, so stale
                // analytics state is not reused.
                hotelScreenInteractor.retryAfterError()
                hotelAnalyticsInteractor.restart()
            }

            viewAction is HotelScreenActions.OnShareClick -> {
                handleShareClick()
            }

            viewAction is HotelScreenActions.OnFavoriteClick -> {
                handleFavoriteClick()
            }
            // Sent back by the delete dialog, so it switches the state directly and skips the
            // login and device checks in handleFavoriteClick.
            viewAction is HotelScreenActions.OnRemoveFromFavoritesConfirm -> switchFavoriteState()

            viewAction is HotelScreenActions.OnCloseClick -> {
                router.returnBack()
            }

            viewAction is HotelPhotoViewAction.PhotoClicked -> {
                router.openHotelPhotoGallery()
            }
            viewAction is HotelPhotoViewAction.PhotoViewed -> {
                // Records the id of each gallery photo viewed, used as the swipe count.
                hotelAnalyticsData.appBarGallerySwipeCount.addData(viewAction.id)
            }

            // All four of these best-offer actions share returnToSearchForm, which also records
            // OTHER as the search referrer.
            viewAction is BestOfferView.Actions.OnRetryOffersSearch -> returnToSearchForm()
            viewAction is BestOfferView.Actions.OnUpdateOffers -> returnToSearchForm()
            viewAction is BestOfferView.Actions.OnFindOffers -> returnToSearchForm()
            viewAction is BestOfferView.Actions.OnChangeSearchParams -> returnToSearchForm()

            viewAction is BestOfferView.Actions.OnShowPhotos -> {
                // Opens the room's own gallery when it has photos. With an empty list it falls
                // back to the hotel gallery.
                if (viewAction.roomPhotos.isNotEmpty()) {
                    router.openRoomPhotoGallery(viewAction.roomType, viewAction.roomPhotos)
                } else {
                    router.openHotelPhotoGallery()
                }
            }

            viewAction is BestOfferView.Actions.OnBook -> confirmBooking(viewAction.offer)

            // A tap on book while the offer is still loading only shows a message and does not
            // start booking.
            viewAction is BestOfferView.Actions.OnBookLoading -> {
                view?.showUnableBookOfferMessage()
            }

            viewAction is BestOfferView.Actions.OnOutdatedOfferClicked -> {
                router.showOfferOutdatedAlert()
            }

            viewAction is BestOfferView.Actions.OnShowOffers -> {
                handleShowAllOffers(viewAction.isFinal)
            }

            // The toggle is tracked before the interactor switches the upsale state for that
            // model.
            viewAction is BestOfferView.Actions.OnUpsaleChecked -> {
                hotelAnalyticsInteractor.trackSwitchUpsaleState()
                hotelScreenInteractor.switchUpsaleState(viewAction.model)
            }

            viewAction is ReviewsView.Actions.OnRetryAfterError -> {
                hotelScreenInteractor.retryReviewsSearch()
            }

            viewAction is ReviewsView.Actions.OnShowAllReviews -> {
                router.openReviewsScreen(ReviewsInitialData.FromAllReviewsButton)
            }

            viewAction is ReviewsView.Actions.OnReviewClick -> {
                router.openReviewsScreen(ReviewsInitialData.FromReview(viewAction.review))
            }

            viewAction is ReviewsView.Actions.OnReviewHighlightClick -> {
                router.openReviewsScreen(ReviewsInitialData.FromReviewHighlight(viewAction.review))
            }

            viewAction is ReviewsView.Actions.OnReviewsSwipe -> {
                // Position 0 is never recorded, so only swipes past the first review count. For
                // example, position 3 adds 3.
                if (viewAction.position > 0) {
                    hotelAnalyticsData.reviewsSwipeCount.addData(viewAction.position)
                }
            }

            viewAction is SuggestionsView.Actions.OnRetryAfterError -> {
                hotelScreenInteractor.retrySuggestionsSearch()
            }

            viewAction is HotelListItemViewAction.Clicked -> {
                // Opens another hotel by copying the current initial data with the suggestion's
                // id, position and filter flag, and with the source set to Suggestions. All other
                // fields carry over unchanged.
                router.openHotel(
                    initialData.copy(
                        hotelId = viewAction.model.hotel.hotel.id,
                        source = HotelSource.Results.Suggestions,
                        position = viewAction.model.positionInList,
                        isFiltered = viewAction.model.isFiltered
                    )
                )
            }

            viewAction is HotelLocationView.Action.OnMapClick -> {
                // A map tap passes false explicitly. The more-POIs tap below relies on the
                // router's default argument.
                router.showFullMap(false)
            }

            viewAction is HotelLocationView.Action.OnMorePoisClick -> {
                router.showFullMap()
            }
            viewAction is HotelLocationView.Action.OnDistancesShown -> hotelAnalyticsData.hotelDistanceViewed.set(true)
            viewAction is HotelLocationView.Action.OnAddressClick -> view?.copyHotelAddressToClipboardAndShowToast(viewAction.address)

            viewAction is HotelBannerView.Action.BannerClicked -> {
                router.openBannerLink(viewAction)
            }
        }
    }

    /**
     * Only a final offer list opens the offers screen. Otherwise a message is shown instead of
     * navigating.
     */
    private fun handleShowAllOffers(isFinal: Boolean) {
        if (isFinal) {
            router.openOffersScreen()
        } else {
            view?.showAllOffersLiveMessage()
        }
    }

    private fun returnToSearchForm() {
        // The referrer is recorded before the router navigates to the search form.
        appAnalyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.OTHER)

        router.returnToSearchForm()
    }

    private fun handleShareClick() {
        // Instant builds show the install prompt instead of sharing.
        if (buildInfo.isInstant) {
            view?.showInstantAppInstallPrompt()
        } else {
            // Sharing runs on the IO scheduler. The waiting indicator appears on subscribe and is
            // hidden after either success or error.
            val subscription = sharingInteractor.share()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .doOnSubscribe { view?.showWaiting(true) }
                .doAfterTerminate { view?.showWaiting(false) }
            subscribeUntilDetach(subscription,
                onSuccess = {
                    view?.showShareChooser(it)
                },
                onError = {
                    view?.showShareError()
                    Timber.e(it)
                }
            )
        }
    }

    private fun handleFavoriteClick() {
        // Unlike the share path, this instant-build path also reports that the install dialog
        // opened.
        if (buildInfo.isInstant) {
            appAnalytics.sendEvent(AppAnalyticsEvent.InstantAppInstallDialogOpened)
            view?.showInstantAppInstallPrompt()
        } else {
            when {
                // The order of checks matters. An unauthorized user goes to login with the
                // processor. An authorized phone user, or one who came from results, toggles at
                // once. Any other case asks for confirmation using the hotel name, and
                // blockingFirst waits on the calling thread for the repository's first value to
                // get that name.
                profilePreferences.authState.get() !is AuthState.Authorized ->
                    hotelFeatureExternalNavigator.openLoginScreen(switchFavoriteStateAuthProcessor)
                deviceInfo.isPhone || initialData.source is HotelSource.Results -> {
                    switchFavoriteState()
                }
                else -> {
                    view?.showDeleteFromFavoritesDialog(hotelOffersRepository.hotelDataWithAllOffers.blockingFirst().hotel.name)
                }
            }
        }
    }

    private fun switchFavoriteState() {
        // The network is checked first. When offline, the network error is shown and the
        // interactor is never called.
        if (!Connectivity.isNetworkAvailable(application)) {
            view?.showError(stringProvider.getString(R.string.hl_error_message_network))
        } else {
            val subscription = hotelScreenInteractor.switchFavoriteState()
                .observeOn(rxSchedulers.ui())
            // Only failure needs UI work here, so success has no handler.
            subscribeUntilDetach(subscription, onError = {
                view?.showError(stringProvider.getString(R.string.hl_favorites_switch_error))
            })
        }
    }

    /**
     * Browser analytics data is filled first. The booking confirmation opens only if that
     * completes successfully; on failure the error is only logged and no navigation happens.
     */
    private fun confirmBooking(offer: Proposal) {
        // Offer key is derived from the room id and the gate id
        val subscription = hotelAnalyticsInteractor
            .fillBrowserData(BrowserSource.BEST_OFFER, offer.roomId + offer.gate.id * 37)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        subscribeUntilDetach(subscription,
            onSuccess = {
                router.confirmBooking(
                    BookingConfirmInitialData(
                        offer,
                        BrowserSource.BEST_OFFER
                    )
                )
            },
            onError = {
                Timber.e(it)
            }
        )
    }

    /**
     * Only outdated-offer and close actions produce analytics here, and every other action passes
     * through untouched.
     */
    private fun sendToAnalytics(viewAction: Any) {
        when {
            viewAction is BestOfferView.Actions.OnOutdatedOfferClicked -> {
                // Outdate data is filled with outdateTypeTime set to true before the event is
                // sent, so the event can carry it.
                hotelAnalyticsInteractor.fillOutdateOfferData(
                    roomId = viewAction.roomId,
                    gateId = viewAction.gateId,
                    searchTimeStamp = viewAction.searchTimeStamp,
                    expirationTimeout = viewAction.expirationTimeout,
                    outdateTypeTime = true
                )
                analytics.sendEvent(HotelAnalyticsEvent.OnOutOfDateBooking)
            }
            // Both the back press and the close button send the close event. Only the close click
            // also has a navigation branch in handleViewActions.
            viewAction is HotelScreenActions.OnCloseWithBackPressed ||
                viewAction is HotelScreenActions.OnCloseClick -> {
                hotelAnalyticsInteractor.fillOnCloseData()
                analytics.sendEvent(HotelAnalyticsEvent.OnCloseHotelScreen)
                // The interactor's composite disposable is reset as part of closing.
                hotelScreenInteractor.resetCompositeDisposable()
            }
        }
    }

    private fun handleSearchError(error: Search.Error) {
        // A null or non-ApiRequestError error maps to the server message. An ApiRequestError of
        // kind NETWORK maps to the network message, and any other kind maps to the server message.
        val apiError = error.error as? ApiRequestError
        view?.showError(
            stringProvider.getString(
                when {
                    apiError == null -> R.string.hl_error_message_server
                    apiError.kind == ApiRequestError.Kind.NETWORK -> R.string.hl_error_message_network
                    else -> R.string.hl_error_message_server
                }
            )
        )
        // Whatever the error kind, the user is always sent back to the root search form after the
        // message.
        router.returnToRootSearchForm()
    }
}
