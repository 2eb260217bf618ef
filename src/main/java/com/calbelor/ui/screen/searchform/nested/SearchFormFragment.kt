/*
 * Shows a hotel search form: it writes SearchParams into the destination, date, guest and
 * search-button views and merges user clicks into one stream of view actions for the presenter.
 * Actions requested from outside go through a BehaviorRelay and a delivered flag, so each request
 * reaches the stream once even if the stream is subscribed again. Location lookup progress is
 * shown by cross-fading a progress view with the location button. The Dagger component is built in
 * create or put back from a Snapshot, and it supplies the presenter, so it must be set before
 * createPresenter runs.
 */
package com.calbelor.ui.screen.searchform.nested

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.printMediumDateWithoutYear

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_fragment_search_form.*

import timber.log.Timber

class SearchFormFragment : BaseMvpFragment<SearchFormMvpView, SearchFormPresenter,
        SearchFormFragment.Snapshot>(), SearchFormMvpView {

    /**
     * Set by create or restoreStateFromSnapshot; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: SearchFormFeatureComponent

    /**
     * Replays its latest value to each new subscriber, so a request made before observeViewActions
     * is subscribed is still delivered.
     */
    private val externalActionRelay: BehaviorRelay<SearchFormMvpView.ViewAction> = BehaviorRelay.create()

    /**
     * True once the latest external action has been delivered, so a later subscription skips it.
     */
    private var externalActionDelivered = true

    override fun getLayoutId(): Int = R.layout.hl_fragment_search_form

    /**
     * The flag is cleared before accept because the relay emits at once to current subscribers,
     * and the filter in observeViewActions would drop the action if the flag were still true.
     */
    fun handleExternalAction(action: ExternalAction) {
        val viewAction = when (action) {
            ExternalAction.REQUEST_MY_LOCATION -> SearchFormMvpView.ViewAction.TonightHotelsRequested
            ExternalAction.REQUEST_DESTINATION_PICKER -> SearchFormMvpView.ViewAction.DestinationClicked
            ExternalAction.REQUEST_MAP -> SearchFormMvpView.ViewAction.MapPointPickerRequested
        }
        externalActionDelivered = false
        externalActionRelay.accept(viewAction)
    }

    /**
     * The search button label depends only on the destination type, so it is bound from the same
     * params as the destination views.
     */
    override fun bindTo(data: SearchParams) {
        bindDestination(data.destinationData)
        bindCalendar(data.calendarData)
        bindGuests(data.guestsData)
        bindSearchButton(data.destinationData.type)
    }

    private fun bindSearchButton(type: DestinationType) {
        val button = searchButton
        // A hotel destination gets the prices label and every other type gets the hotels label.
        button.text = when (type) {
            DestinationType.HOTEL -> getString(R.string.hl_search_prices)
            else -> getString(R.string.hl_search_hotels)
        }
    }

    private fun bindDestination(data: DestinationData) {
        // This is a when statement, so a subtype not listed here leaves the destination icon and
        // text unchanged.
        when (data) {
            is DestinationData.City -> bindCityDestination(data)
            is DestinationData.Hotel -> bindHotelDestination(data)
            is DestinationData.MapPoint -> bindMapDestination(data)
            is DestinationData.Poi -> bindPoiDestination(data)
        }
    }

    private fun bindCityDestination(data: DestinationData.City) {
        destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        // A City whose type is not CITY throws instead of binding a name.
        destinationText.text = when (data.type) {
            DestinationType.CITY -> data.city.name
            else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
        }
    }

    private fun bindHotelDestination(data: DestinationData.Hotel) {
        destinationIcon.setImageResource(R.drawable.hl_ic_sf_hotel)
        destinationText.text = data.hotel.name
    }

    private fun bindMapDestination(data: DestinationData.MapPoint) {
        destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        destinationText.text = when (data.type) {
            // Both map types use the location icon and differ only in their text.
            DestinationType.USER_LOCATION -> getString(R.string.hl_destination_by_location)
            DestinationType.MAP_POINT -> getString(R.string.hl_search_type_name_location)
            else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
        }
    }

    private fun bindPoiDestination(data: DestinationData.Poi) {
        destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        // A null locationName leaves the text empty.
        destinationText.text = data.locationName ?: ""
    }

    private fun bindCalendar(data: CalendarData) {
        // requireContext throws if the fragment is not attached, so binding must happen while it
        // is attached.
        checkInText.text = data.checkIn.printMediumDateWithoutYear(requireContext())
        checkOutText.text = data.checkOut.printMediumDateWithoutYear(requireContext())
    }

    private fun bindGuests(data: GuestsData) {
        // The count is both the plural selector and the format argument. With two adults and no
        // kids only the adults string is shown; with one or more kids the two strings are joined
        // with ", ".
        val adultsString = resources.getQuantityString(R.plurals.hl_adult_count, data.adults, data.adults)
        val kidsString = resources.getQuantityString(R.plurals.hl_kids_count, data.kids.size, data.kids.size)
        guestsText.text = if (data.kids.size > 0) "$adultsString, $kidsString" else adultsString
    }

    override fun showLocationLoading(show: Boolean) {
        Timber.d("location loading show: $show")
        // Running animations on both views are cancelled first so a quick show and hide starts
        // from their current values, and visibility is then set explicitly below.
        locationProgress.animate().cancel()
        locationButton.animate().cancel()
        if (show) {
            // The button fades out in 100 ms and becomes INVISIBLE, which keeps its layout space,
            // while the progress view appears at full alpha right away.
            locationButton.animate()
                .alpha(0f)
                .setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        locationButton.visibility = View.INVISIBLE
                    }
                })
            locationProgress.visibility = View.VISIBLE
            locationProgress.alpha = 1f
            locationProgress.reset()
        } else {
            // The progress view fades and shrinks over 300 ms. Its scale is restored to 1 at the
            // end because the show branch resets alpha but not scale.
            locationProgress.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        locationProgress.visibility = View.GONE
                        locationProgress.scaleX = 1f
                        locationProgress.scaleY = 1f
                    }
                })
            locationButton.visibility = View.VISIBLE
            // The button grows from scale 0. setListener(null) removes the hide listener, which
            // the animator would otherwise keep and use to make the button INVISIBLE again.
            locationButton.scaleX = 0f
            locationButton.scaleY = 0f
            locationButton.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setListener(null)
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        // The app settings screen opens whenever the dialog's dismiss listener fires.
        Dialogs.showLocationPermissionDialog(requireActivity(), buildInfo, onDismissListener = OnDismissDialogListener {
            openAppDetailsSettings()
        })
    }

    private fun openAppDetailsSettings() {
        // A "package" URI with this app's package name targets this app's own details screen.
        startActivity(
            Intent()
                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    /**
     * Any error is shown as a failed location lookup, and the loading state is hidden.
     */
    override fun showError(error: Throwable) {
        Timber.w(error, "Failed to request location")
        Toasts.showErrorFindLocation(requireContext())
        showLocationLoading(false)
    }

    override fun observeViewActions(): Observable<SearchFormMvpView.ViewAction> {
        // These view references must exist, so this is called after the view is created. The relay
        // source skips a value that was already delivered. For example,
        // handleExternalAction(REQUEST_MAP) clears the flag and emits MapPointPickerRequested,
        // which passes the filter and sets the flag again. A later subscriber gets the replayed
        // value, but the filter drops it.
        val actions: List<Observable<out SearchFormMvpView.ViewAction>> = listOf(
            searchFormDestination.singleClicks().map {
                SearchFormMvpView.ViewAction.DestinationClicked
            },
            checkInContainer.singleClicks().map {
                SearchFormMvpView.ViewAction.CalendarCheckInClicked
            },
            checkOutContainer.singleClicks().map {
                SearchFormMvpView.ViewAction.CalendarCheckOutClicked
            },
            searchFormGuests.singleClicks().map {
                SearchFormMvpView.ViewAction.GuestsClicked
            },
            searchButton.singleClicks().map {
                SearchFormMvpView.ViewAction.SearchClicked
            },
            locationButton.singleClicks().map {
                SearchFormMvpView.ViewAction.MyLocationClicked
            },
            externalActionRelay
                .filter { !externalActionDelivered }
                .doOnNext { externalActionDelivered = true }
        )
        return Observable.merge(actions)
    }

    /**
     * Relies on component being set before this runs.
     */
    override fun createPresenter(): SearchFormPresenter = component.presenter()

    /**
     * Only the component is kept, so restoring reuses the same presenter source.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    enum class ExternalAction {
        REQUEST_MY_LOCATION,
        REQUEST_DESTINATION_PICKER,
        REQUEST_MAP
    }

    /**
     * Holds the Dagger component so it can be restored when the fragment's state is rebuilt.
     */
    data class Snapshot(val component: SearchFormFeatureComponent)

    companion object {
        /**
         * Builds a fresh component from the given dependencies and stores it before the fragment
         * is returned.
         */
        fun create(dependencies: SearchFormFeatureDependencies): SearchFormFragment {
            return SearchFormFragment().also {
                it.component = DaggerSearchFormFeatureComponent.factory().create(dependencies)
            }
        }
    }
}
