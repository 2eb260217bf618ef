/*
 * Carries out the navigation the search form feature needs: each picker is opened as an overlay or
 * bottom sheet built from a child DI component of the feature component. Picking a map point goes
 * through an external navigator and is written into the shared search data, and then the form is
 * shown again. Pickers return by closing overlays or the bottom sheet. Finishing the form replaces
 * the hotels tab content with a new search screen.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerFragment
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.calbelor.utils.kotlin.toCoordinates
import com.calbelor.utils.kotlin.toLatLng
import com.ixdelia.maps.model.LatLng
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class SearchFormRouter @Inject constructor(
    private val component: SearchFormFeatureComponent,
    private val router: AppRouter,
    private val strings: StringProvider,
    private val externalNavigator: SearchFormFeatureExternalNavigator,
    private val dataInteractor: SearchFormDataInteractor
) {

    /**
     * Collects the location picker subscription so that it is tied to this feature-scoped router
     * instance.
     */
    private val disposable = CompositeDisposable()

    fun openDestinationPicker() {
        // Each call builds a new child component, so every opening gets its own picker
        // dependencies.
        val component = component.destinationPickerComponent()
        val fragment = DestinationPickerFragment.create(component)
        router.openOverlay(fragment)
    }

    fun openMapPointPicker() {
        // Seeds the external picker with the location of the destination that is currently stored.
        val initialLatLng = dataInteractor.getLatestData().destinationData.location.toLatLng()
        // A failure is only logged and the form stays unchanged; a success turns the picked point
        // into the destination.
        externalNavigator.openLocationPicker(initialLatLng)
            .subscribeBy(onError = Timber::e, onSuccess = ::processLocationPickerResult)
            .addTo(disposable)
    }

    private fun processLocationPickerResult(location: LatLng) {
        // Wraps the picked point as a MAP_POINT destination, which updateData hands to the shared
        // search data.
        val destinationData = DestinationData.MapPoint(DestinationType.MAP_POINT, location.toCoordinates())
        dataInteractor.updateData(destinationData)
        // Closes all overlays so the user lands back on the form after picking a point.
        returnToSearchForm()
    }

    /**
     * The check-in entry opens the FULL picker, so both dates are chosen together, while the
     * check-out entry opens CHECK_OUT so that only the end date is changed.
     */
    fun openCalendarCheckInPicker() {
        val component = component.datesPickerComponentBuilder()
            .typeModule(DatesPickerComponent.DatesPickerModule(DatesPickerType.FULL))
            .build()
        val fragment = DatesPickerFragment.create(component)
        router.openOverlay(fragment)
    }

    fun openCalendarCheckOutPicker() {
        val component = component.datesPickerComponentBuilder()
            .typeModule(DatesPickerComponent.DatesPickerModule(DatesPickerType.CHECK_OUT))
            .build()
        val fragment = DatesPickerFragment.create(component)
        router.openOverlay(fragment)
    }

    fun openGuestsPicker() {
        val component = component.guestsPickerComponent()
        val fragment = GuestsPickerFragment.create(component)
        // The guests sheet gets a localized title, unlike the overlay pickers, which take none.
        val title = strings.getString(R.string.hl_guests_title)
        router.openModalBottomSheet(fragment, title)
    }

    fun returnToSearchForm() {
        router.closeAllOverlays()
    }

    fun closeGuestsPicker() {
        router.closeModalBottomSheet()
    }

    /**
     * The order matters: the hotels tab back stack is cleared before the new search screen is
     * opened on it, so that screen is not cleared along with the old entries.
     */
    fun closeSearchFormAndShowSearch() {
        router.closeSearchForm()
        router.clearTabBackStack(HotelsTab)

        val dependencies = searchFeatureDependencies()
        val searchFragment = SearchFragment.create(dependencies)
        router.openScreen(searchFragment, tab = HotelsTab)
    }
}
