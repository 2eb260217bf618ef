/*
 * Hosts a map and a nested search form, and shows the chosen destination behind the form either as
 * a city picture with its name or as a map marker. onCreateView picks the layout from the app type
 * and, for one app type, an A/B test state. onViewCreated adds the child form and wires clicks.
 * bindTo then routes each SearchParams to bindCity or bindMap. Map data that arrives before the
 * map is ready is held in cachedMapPointData and drawn from onMapReady. A snapshot carries the
 * feature component and the child snapshots across view recreation, so dependencies are rebuilt
 * only when no snapshot exists.
 */
package com.calbelor.ui.screen.searchform.root

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.dependencies.searchFormFeatureDependencies
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.DestinationType.CITY
import com.calbelor.sdk.model.params.DestinationType.HOTEL
import com.calbelor.sdk.model.params.DestinationType.LOCATION_AIRPORT
import com.calbelor.sdk.model.params.DestinationType.LOCATION_POI
import com.calbelor.sdk.model.params.DestinationType.MAP_POINT
import com.calbelor.sdk.model.params.DestinationType.USER_LOCATION
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment.ExternalAction.REQUEST_DESTINATION_PICKER
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment.ExternalAction.REQUEST_MY_LOCATION
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.view.CityDraweeView
import com.calbelor.ui.view.CityNameView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.calbelor.utils.kotlin.toLatLng
import com.calbelor.utils.kotlin.fromVectorDrawable
import com.ixdelia.maps.CameraUpdate
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.utils.BuildInfo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.NewHotelsSearchForm
import timber.log.Timber

/**
 * Presenter-driven root screen; the base class supplies map(), mapView() and the snapshot
 * mechanism used below.
 */
class RootSearchFormFragment :
    BaseMapMvpFragment<RootSearchFormMvpView, RootSearchFormPresenter, RootSearchFormFragment.InitialSearchFormSnapshot>(),
    RootSearchFormMvpView {

    /**
     * Read from the component in onCreateView, so the component must already be set by create() or
     * by snapshot restore.
     */
    private lateinit var abTestRepository: AbTestRepository
    private lateinit var component: RootSearchFormFeatureComponent

    /**
     * Set by create() and read once per view creation in onViewCreated.
     */
    private var autoStartAction: AutoStartAction? = null

    /**
     * Unsynchronized lazy that reads the component, so it must not be touched before the component
     * is assigned.
     */
    private val appType: BuildInfo.AppType by lazy(LazyThreadSafetyMode.NONE) {
        component.buildInfo().appType
    }
    /**
     * Only the CALBELOR and IXDELIA app types get the city/map background; for the others bindTo
     * stops after the promo logo.
     */
    private val isBackgroundImageEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        when (appType) {
            BuildInfo.AppType.CALBELOR,
            BuildInfo.AppType.IXDELIA -> true
            else -> false
        }
    }

    /**
     * 0 means no city has been bound yet; bindCity skips reloading the name and image while the id
     * is unchanged.
     */
    private var currentCityId: Int = 0
    /**
     * Together with lastDestinationType this lets bindMap skip redrawing the same point.
     */
    private var lastLocation: Coordinates? = null
    private var lastDestinationType: DestinationType? = null

    /**
     * Holds the latest map destination received while map() was null; cleared once it is drawn.
     */
    private var cachedMapPointData: DestinationData? = null

    /**
     * Looked up on each access, so it is null until the child transaction has run.
     */
    private val searchFormFragment: SearchFormFragment?
        get() = childFragmentManager.findFragmentById(R.id.searchFormContainer) as? SearchFormFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A snapshot restores the existing component and child state; otherwise dependencies are
        // injected.
        val snapshot = this.snapshot
        if (snapshot != null) {
            restoreStateFromSnapshot(snapshot)
        } else {
            injectDependencies()
        }
        abTestRepository = component.abTestRepository()
        val newHotelsSearchFormState = abTestRepository.getTestState(NewHotelsSearchForm)
        // For CYVATIX, only NEW_FORM picks the new layout; OLD_FORM and any other state fall back
        // to the old one.
        val layoutId = when (appType) {
            BuildInfo.AppType.CALBELOR ->
                R.layout.hl_fragment_root_search_form
            BuildInfo.AppType.CYVATIX ->
                when (newHotelsSearchFormState) {
                    NewHotelsSearchForm.State.OLD_FORM ->
                        R.layout.hl_as_fragment_root_search_form
                    NewHotelsSearchForm.State.NEW_FORM -> {
                        R.layout.hl_as_fragment_root_search_form_new
                    }
                    else -> {
                        R.layout.hl_as_fragment_root_search_form
                    }
                }
            else ->
                R.layout.hl_fragment_root_search_form
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pan mode keeps the form fields visible above the keyboard without resizing the map.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        // The map view is handed over before super.onViewCreated runs.
        setMapView(requireView().findViewById(R.id.jetMap))
        super.onViewCreated(view, savedInstanceState)
        // The child form is added only on first creation; after a state restore the fragment
        // manager recreates it.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.searchFormContainer,
                    SearchFormFragment.create(searchFormFeatureDependencies(null)))
            }
        }
        // Tapping the map overlay or the city image opens the destination picker in the child
        // form.
        if (isBackgroundImageEnabled) {
            requireView().findViewById<View?>(R.id.mapOverlay)
                ?.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        searchFormFragment?.handleExternalAction(REQUEST_DESTINATION_PICKER)
                    }
                })
            requireView().findViewById<CityDraweeView?>(R.id.cityImageView)
                ?.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        searchFormFragment?.handleExternalAction(REQUEST_DESTINATION_PICKER)
                    }
                })
            requireView().findViewById<CityNameView?>(R.id.cityNameView)
                ?.let { ViewUtils.addMarginToOffsetStatusBar(it) }
        } else {
            ViewUtils.addPaddingToOffsetStatusBar(view)
        }
        // Runs the pending commit now so the child can be found for the auto-start action below.
        childFragmentManager.executePendingTransactions()
        when (autoStartAction) {
            // Asks the child form to request the user's location, which starts the hotel search
            // flow.
            AutoStartAction.AUTO_START_SEARCH_HOTELS -> {
                (childFragmentManager.findFragmentById(R.id.searchFormContainer) as? SearchFormFragment)
                    ?.handleExternalAction(REQUEST_MY_LOCATION)
            }
            null -> { /* no action */ }
        }
        // The promo string is formatted with the app's label from the package manager.
        requireView().findViewById<TextView?>(R.id.tvHotelsPromoText)
            ?.text = getString(R.string.hl_search_form_promo,
            requireContext().let { it.packageManager.getApplicationLabel(it.applicationInfo) }
                .toString())
    }

    override fun createPresenter(): RootSearchFormPresenter =
        component.presenter()

    /**
     * The promo logo is updated for every app type; the background binding follows only when
     * enabled.
     */
    override fun bindTo(data: SearchParams) {
        val promoLogoRes = when {
            data.destinationData.metaSearchRequired -> R.drawable.hl_ic_as_logo
            else -> R.drawable.hl_ic_booking_com_logo
        }
        requireView().findViewById<ImageView?>(R.id.ivPromoLogo)
            ?.setImageResource(promoLogoRes)
        if (!isBackgroundImageEnabled) return
        val destinationData = data.destinationData
        if (destinationData is DestinationData.City) {
            bindCity(destinationData)
        } else {
            bindMap(destinationData)
        }
    }

    /**
     * Bottom padding of 16dp keeps map controls off the bottom edge.
     */
    override fun onMapReady(map: JetMap) {
        super.onMapReady(map)
        map.setPadding(0, 0, 0, AndroidUtils.dpToPx(requireContext(), 16))
        if (cachedMapPointData != null) {
            // A height of 0 means the view is not measured yet, so drawing waits for the first
            // measure.
            if (mapView().height != 0) {
                showCachedMapPoint()
            } else {
                mapView().afterMeasured()
                    .subscribeBy(
                        onError = Timber::e,
                        onComplete = { showCachedMapPoint() }
                    )
                    .keepUntilDestroy()
            }
        }
    }

    /**
     * Binds the cached destination and then clears it so it is drawn only once.
     */
    private fun showCachedMapPoint() {
        map()?.let { map ->
            cachedMapPointData?.let { data ->
                bindMap(map, data.location, data.type)
                cachedMapPointData = null
            }
        }
    }

    /**
     * The groups are switched on each call, while the name, image and parent names reload only
     * when the city id changes.
     */
    private fun bindCity(destinationData: DestinationData.City) {
        val city = destinationData.city
        requireView().findViewById<Group?>(R.id.mapGroup)
            ?.isVisible = false
        requireView().findViewById<Group?>(R.id.cityGroup)
            ?.isVisible = true
        // Recording CITY here makes a later bindMap for the previous location differ in type, so
        // it is redrawn.
        lastDestinationType = DestinationType.CITY
        if (currentCityId == city.id) return
        currentCityId = city.id
        requireView().findViewById<CityNameView?>(R.id.cityNameView)
            ?.bindTo(city.name)
        requireView().findViewById<CityDraweeView?>(R.id.cityImageView)
            ?.bindTo(city.id)
        requireView().findViewById<TextView?>(R.id.cityParentNamesView)
            ?.text = city.parentNames
        // Alpha 0 hides empty parent names but keeps the view's layout space.
        requireView().findViewById<TextView?>(R.id.cityParentNamesView)
            ?.alpha = if (city.parentNames.isNotEmpty()) 1f else 0f
    }

    /**
     * Draws at once if the map exists; otherwise only the most recent data is kept for onMapReady.
     */
    private fun bindMap(data: DestinationData) {
        map()?.let { map ->
            bindMap(map, data.location, data.type)
        } ?: run {
            cachedMapPointData = data
        }
    }

    private fun bindMap(map: JetMap, location: Coordinates, destinationType: DestinationType) {
        // Skips work when both the location and the type match the last draw.
        if (lastLocation == location && destinationType == lastDestinationType) {
            return
        }
        lastLocation = location
        lastDestinationType = destinationType
        // Clearing removes the previous marker, so at most one marker is shown.
        map.clear()
        val latLng = location.toLatLng()
        val marker =
            when (destinationType) {
                // Pins are anchored at 94% of their height so the pin tip sits on the point; the
                // user-location icon is centered. CITY gets no marker, and requireNotNull throws
                // if addMarker returns null.
                LOCATION_AIRPORT,
                LOCATION_POI,
                MAP_POINT -> requireNotNull(map.addMarker(
                    MarkerOptions().icon(BitmapDescriptorFactory
                        .fromVectorDrawable(requireContext(), R.drawable.hl_ic_location_pin))
                        .position(latLng)
                        .anchor(0.5f, 0.94f)))
                HOTEL ->
                    requireNotNull(map.addMarker(MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromVectorDrawable(requireContext(),
                            R.drawable.hl_ic_map_marker_hotel))
                        .position(latLng)
                        .anchor(0.5f, 0.94f)))
                USER_LOCATION ->
                    requireNotNull(map.addMarker(MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromVectorDrawable(requireContext(),
                            R.drawable.hl_ic_map_poi_my_location))
                        .position(latLng)
                        .anchor(0.5f, 0.5f)))
                CITY -> null
            }
        // The user-location marker starts invisible and fades in over 700 ms.
        if (destinationType == USER_LOCATION) {
            marker?.alpha = 0f
            SearchFormUserLocationMarkerAnimator(resources, marker)
                .animateAppearing(duration = 700)
        }
        // CITY uses zoom 12; every point type uses 13.
        val zoom = when (destinationType) {
            CITY -> DEFAULT_CITY_ZOOM
            LOCATION_AIRPORT,
            LOCATION_POI,
            MAP_POINT,
            HOTEL,
            USER_LOCATION -> DEFAULT_MAP_ZOOM
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        // On tablets and in landscape the camera is shifted again so the marker is not hidden
        // behind the form.
        if (AndroidUtils.isTablet(context) || AndroidUtils.isLandscape(context)) {
            moveCameraToShowMarkerAboveSearchForm(map, latLng, zoom)
        }
        requireView().findViewById<Group?>(R.id.mapGroup)
            ?.isVisible = true
        requireView().findViewById<Group?>(R.id.cityGroup)
            ?.isVisible = false
    }

    private fun moveCameraToShowMarkerAboveSearchForm(
        map: JetMap,
        point: LatLng,
        zoom: Float
    ) {
        // Projection math needs the map height, so the shift waits for the first measure when the
        // height is still 0.
        if (mapView().height == 0) {
            mapView().afterMeasured()
                .subscribeBy(
                    onError = Timber::e,
                    onComplete = {
                        map.moveCamera(createCameraUpdateToShowMarkerAboveSearchForm(
                            map, point, zoom))
                    })
                .keepUntilDestroy()
        } else {
            map.moveCamera(
                createCameraUpdateToShowMarkerAboveSearchForm(map, point, zoom)
            )
        }
    }

    // Shifts the camera so that the marker ends up above the search form
    private fun createCameraUpdateToShowMarkerAboveSearchForm(
        map: JetMap,
        location: LatLng,
        zoom: Float
    ): CameraUpdate {
        // The offset uses half the form's on-screen Y and half the status bar height. With map
        // height 1000, form Y 600 and status bar 80, targetPosition = 500 − (300 + 40) = 160. The
        // new center is 160 px below the marker, so a marker at y=500 moves to y=340.
        val projection = map.projection
        // Throws if the child form has no view yet.
        val searchForm = checkNotNull(searchFormFragment?.view)
        val searchFormViewHalfHeightPx = ViewUtils.viewYLocationOnScreen(searchForm) / 2
        val statusBarHeightPx = UiMetrics
            .from(requireContext()).statusBarHeight / 2
        val searchFormViewHalfHeightPxWithStatusBarHeight =
            searchFormViewHalfHeightPx + statusBarHeightPx
        val mapViewHalfHeightPx = mapView().height / 2
        val targetPosition = mapViewHalfHeightPx - searchFormViewHalfHeightPxWithStatusBarHeight
        // Throws if the projection cannot map the location to the screen.
        val mapViewCameraTarget = projection.toScreenLocation(location) ?: throw NullPointerException()
        return CameraUpdateFactory.newLatLngZoom(
            projection.fromScreenLocation(Point(
                mapViewCameraTarget.x,
                mapViewCameraTarget.y + targetPosition)), zoom)
    }

    /**
     * The component travels with the snapshot so the restored instance reuses it rather than
     * injecting again.
     */
    override fun takeSnapshot(): InitialSearchFormSnapshot {
        return InitialSearchFormSnapshot(component, takeChildSnapshots())
    }

    override fun restoreStateFromSnapshot(snapshot: InitialSearchFormSnapshot) {
        component = snapshot.component
        restoreChildSnapshots(snapshot.childSnapshots)
    }

    data class InitialSearchFormSnapshot(
        val component: RootSearchFormFeatureComponent,
        val childSnapshots: Map<String, Any?>,
    )

    enum class AutoStartAction {
        AUTO_START_SEARCH_HOTELS
    }

    companion object {
        const val DEFAULT_MAP_ZOOM = 13f
        const val DEFAULT_CITY_ZOOM = 12f

        /**
         * Builds the component from the given dependencies and stores the optional auto-start
         * action on the new instance.
         */
        fun create(
            dependencies: RootSearchFormFeatureDependencies,
            action: AutoStartAction? = null
        ): Fragment {
            return RootSearchFormFragment().apply {
                component = DaggerRootSearchFormFeatureComponent
                    .factory().create(dependencies)
                autoStartAction = action
            }
        }
    }
}
