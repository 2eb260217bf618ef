/*
 * Shows search results on a map screen. User gestures go out to a presenter as a stream of view
 * actions, and the fragment draws the models the presenter sends back. Any work that needs the
 * JetMap instance goes through executeOnMapReady. That work runs at once if the map exists, or
 * waits in a FIFO queue that onMapReady drains. setUp is queued in onViewCreated, so actions
 * queued after it find renderer and cameraController initialized. The component and the last
 * camera position come either from create or from a Snapshot that the base class hands back when
 * the fragment is recreated.
 */
package com.calbelor.ui.screen.search.map

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.screen.map.BaseMapMvpFragment
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnCameraMove
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnMapClick
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnMyLocationClick
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnPoiZoneClick
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnRestartUserLocationSearchClick
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.rendering.CameraController
import com.calbelor.ui.screen.search.map.rendering.ResultsMapRenderer
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.getFloatDimension
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.utils.setDefaultUiMode
import com.ixdelia.utils.BuildInfo
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.util.LinkedList

internal class ResultsMapFragment : BaseMapMvpFragment<
        ResultsMapContract.View,
        ResultsMapPresenter,
        ResultsMapFragment.Snapshot
        >(), ResultsMapContract.View {

    // State carried across fragment recreation; cameraPosition is null when there was no map or
    // its target sat exactly at latitude 0, longitude 0.
    data class Snapshot(
        val component: ResultsMapComponent,
        val cameraPosition: CameraPosition?
    )

    // Looked up by tag on each read; null when the fragment is detached or no fragment with that
    // tag is a DialogFragment.
    private val locationPermissionDialog: DialogFragment?
        get() = activity?.supportFragmentManager
            ?.findFragmentByTag(LOCATION_PERMISSION_DIALOG_TAG) as? DialogFragment

    private val locationChangedDialog: DialogFragment?
        get() = activity?.supportFragmentManager
            ?.findFragmentByTag(LOCATION_CHANGED_DIALOG_TAG) as? DialogFragment

    // Set either by create or by restoreStateFromSnapshot; reading it before one of them runs
    // throws UninitializedPropertyAccessException.
    private lateinit var component: ResultsMapComponent
    // Assigned only in setUp, so anything touching renderer or cameraController must run after the
    // map is ready.
    private lateinit var renderer: ResultsMapRenderer
    private lateinit var cameraController: CameraController

    // True until the first full model has been rendered; camera and renderer receive it so they
    // can tell the first full model from later ones.
    private var isInitialRender = true
    // Comes from the snapshot and is read by makeCameraConfiguration, so it must be restored
    // before setUp runs.
    private var initialCameraPosition: CameraPosition? = null

    // Actions waiting for the map, run in the order they were added.
    private val mapActionsQueue = LinkedList<(JetMap) -> Unit>()

    // A PublishRelay delivers only to current subscribers, so actions emitted before the presenter
    // subscribes are lost.
    private val viewActionsStream: PublishRelay<ResultsMapModel.ViewAction> = PublishRelay.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restoring here, before inflation, makes component and initialCameraPosition available to
        // createPresenter and the later setUp.
        snapshot?.also { restoreStateFromSnapshot(it) }

        return inflater.inflate(R.layout.hl_fragment_results_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view is handed to the base class before its onViewCreated runs.
        requireView().findViewById<JetMapView>(R.id.jetMapView).let(::setMapView)

        super.onViewCreated(view, savedInstanceState)

        // Queued first, so bindings queued later can rely on renderer and cameraController.
        executeOnMapReady { setUp(it) }
    }

    private fun setUp(map: JetMap) {
        renderer = ResultsMapRenderer(map, requireView().findViewById(R.id.overlay))
        cameraController = CameraController(map, makeCameraConfiguration(), component.valueProvider())

        // The lambda reads map.projection on every call, so the overlay always sees the current
        // projection.
        requireView().findViewById<MapOverlay>(R.id.overlay).setProjectionProvider { map.projection }
        requireView().findViewById<MapOverlay>(R.id.overlay)
            .setCameraMoveListener { viewActionsStream.accept(OnCameraMove) }

        requireView().findViewById<AppCompatImageButton>(R.id.locationBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(OnMyLocationClick)
                }
            })

        requireView().findViewById<AppCompatImageButton>(R.id.poiZoneBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActionsStream.accept(OnPoiZoneClick)
                }
            })

        // The callback argument is ignored; the renderer gets the map's current camera position.
        map.setOnCameraChangeListener(object : JetMap.OnCameraChangeListener { override fun onCameraChange(position: CameraPosition) {
            renderer.onCameraChanged(map.cameraPosition)
        } })
        map.setOnMarkerClickListener(object : JetMap.OnMarkerClickListener { override fun onMarkerClick(marker: Marker): Boolean {
            // Every marker click returns true, even when the renderer yields no action and nothing
            // is emitted.
            renderer.determineClickAction(marker)?.also(viewActionsStream::accept)
            return true
        } })
        map.setOnMapClickListener(object : JetMap.OnMapClickListener { override fun onMapClick(point: LatLng) {
            viewActionsStream.accept(OnMapClick)
        } })
        map.setDefaultUiMode()
    }

    // Builds paddings in pixels. For example, a 1080-pixel-wide screen with a content width
    // percent of 0.6 gives a side padding of 1080 × 0.4 = 432. Top padding adds the app bar and
    // status bar heights to the dimension resource.
    private fun makeCameraConfiguration(): CameraController.CameraConfiguration {
        val uiMetrics = UiMetrics.from(requireContext())

        val topPadding = resources.getDimensionPixelSize(R.dimen.hl_results_map_bounds_padding_top) +
                uiMetrics.appBarHeight + uiMetrics.statusBarHeight

        val rightPadding = requireContext().run {
            (resources.displayMetrics.widthPixels * (1 - getFloatDimension(R.dimen.hl_results_content_width_percent))).toInt()
        }

        val commonPadding = resources.getDimensionPixelSize(R.dimen.hl_results_map_bounds_padding_general_view)
        val userLocationPadding = resources.getDimensionPixelSize(R.dimen.hl_results_map_bounds_padding_user_location)
        val attachedMarkerTopPadding =
            resources.getDimensionPixelSize(R.dimen.hl_results_map_bounds_padding_attached_marker_top)

        return CameraController.CameraConfiguration(
            topPadding = topPadding,
            sidePadding = rightPadding,
            bottomPadding = 0,
            attachedMarkerTopPadding = attachedMarkerTopPadding,
            generalViewBoundsPadding = commonPadding,
            userLocationBoundsPadding = userLocationPadding,
            initialPosition = initialCameraPosition,
            viewportWidth = resources.displayMetrics.widthPixels,
            viewportHeight = resources.displayMetrics.heightPixels,
            shouldAnimate = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
        )
    }

    // Dispatches on the model type; the when covers both ViewModel subtypes.
    override fun bindTo(model: ResultsMapModel.ViewModel) = when (model) {
        is ResultsMapModel.ViewModel.FullModel -> bindToFullModel(model)
        is ResultsMapModel.ViewModel.PoiZoneModel -> bindToPoiZoneModel(model)
    }

    private fun bindToFullModel(model: ResultsMapModel.ViewModel.FullModel) {
        // Visibility and rendering are both deferred until the map is ready. Clearing
        // isInitialRender afterwards makes every later full model count as an update.
        executeOnMapReady {
            requireView().findViewById<View>(R.id.priceFilterContainer)?.isVisible = model.priceFilterAvailable

            cameraController.showGeneralView(isInitialRender, model.generalView)
            renderer.render(
                isInitialRender,
                model.hotelsWithPrice,
                model.hotelsWithoutPrice,
                model.unclusteredItems,
                model.selectedItem
            )

            isInitialRender = false
        }
    }

    private fun bindToPoiZoneModel(model: ResultsMapModel.ViewModel.PoiZoneModel) {
        // The POI zone button group becomes visible at once, without waiting for the map; only the
        // drawing is deferred.
        requireView().findViewById<Group>(R.id.poiZoneBtnContainer).visibility = View.VISIBLE
        executeOnMapReady { renderer.renderPoiZone(model.poiZone) }
    }

    // Not queued: this requires setUp to have already created cameraController.
    override fun moveCameraToPosition(position: LatLng) {
        cameraController.moveToPosition(position)
    }

    override fun moveCameraToSplitCluster(cluster: Cluster<out MapItem>) {
        cameraController.moveToSplitCluster(cluster)
    }

    // The lint check is suppressed because permission is verified at runtime through AndroidUtils
    // before the my-location layer is enabled.
    @SuppressLint("MissingPermission")
    override fun moveCameraToShowUserLocation(position: LatLng, showOnMap: Boolean) {
        executeOnMapReady { map ->
            cameraController.moveToShowUserLocation(position)
            // Enables the my-location layer only when asked, not already on, and location
            // permission is granted.
            if (showOnMap && !map.isMyLocationEnabled && AndroidUtils.hasLocationPermission(context)) {
                map.setMyLocationEnabled(true)
            }
        }
    }

    override fun showLocationChangedDialog() {
        // Skips showing a second copy while the tagged dialog is still added.
        if (locationChangedDialog?.isAdded == true) {
            return
        }
        Dialogs.showLocationChangedDialog(
            context = requireActivity(),
            onDismissListener = OnDismissDialogListener {
                // Dismissing the dialog asks the presenter to restart the user location search.
                viewActionsStream.accept(OnRestartUserLocationSearchClick)
            }
        )
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        if (locationPermissionDialog?.isAdded == true) {
            return
        }
        Dialogs.showLocationPermissionDialog(
            context = requireActivity(),
            buildInfo = buildInfo,
            onDismissListener = OnDismissDialogListener {
                // On dismiss, opens the system app-details settings screen for this app's package
                // so the user can grant location permission.
                val settingsIntent: Intent = Intent()
                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
                requireActivity().startActivity(settingsIntent)
            }
        )
    }

    override fun showUserLocationUnavailable() {
        // Does nothing when the fragment has no context.
        context?.also(Toasts::showUserLocationUnavailable)
    }

    override fun setMyLocationButtonState(enabled: Boolean) {
        // The button's selected state mirrors the enabled flag.
        requireView().findViewById<AppCompatImageButton>(R.id.locationBtn).apply {
            isSelected = enabled
        }
    }

    override fun onMapReady(map: JetMap) {
        // Pending actions run only after the base class has handled the ready map.
        super.onMapReady(map)
        executePendingActions(map)
    }

    // Runs the action now if the map is ready, otherwise queues it until onMapReady
    private fun executeOnMapReady(action: (JetMap) -> Unit) {
        // Because the action returns Unit, let returns non-null exactly when map() was available
        // and the action ran; null means it is queued.
        if (map()?.let(action) == null) {
            mapActionsQueue.add(action)
        }
    }

    private fun executePendingActions(map: JetMap) {
        while (true) {
            // poll returns null on an empty queue, which ends the loop.
            val nextAction = mapActionsQueue.poll() ?: break

            nextAction.invoke(map)
        }
    }

    override fun viewActions(): Observable<ResultsMapModel.ViewAction> = viewActionsStream

    override fun createPresenter(): ResultsMapPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot {
        return Snapshot(
            component = component,
            cameraPosition = map()?.cameraPosition
                ?.takeIf { it.target.run { latitude != 0.0 || longitude != 0.0 } }
        )
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        initialCameraPosition = snapshot.cameraPosition
    }

    companion object {
        private const val LOCATION_PERMISSION_DIALOG_TAG = "REQUEST_LOCATION_TAG"
        private const val LOCATION_CHANGED_DIALOG_TAG = "LOCATION_CHANGED_DIALOG_TAG"

        /**
         * Factory that injects the component before the fragment is attached, so createPresenter
         * can use it.
         */
        fun create(component: ResultsMapComponent) =
            ResultsMapFragment().also { fragment ->
                fragment.component = component
            }
    }

}
