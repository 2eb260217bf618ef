/*
 * Draws a flight route on a Google map from a list of segments: one text marker per city, one
 * dotted polyline per segment sampled from a Bezier route interpolator, and a plane marker whose
 * position and heading follow progress. The constructor draws all of this and loads the plane
 * bitmap asynchronously, then places the plane at initialProgress once the bitmap arrives.
 * setProgress turns progress over max into a route fraction. At the end of the route it swaps
 * routeInterpolator for an arc into the last city and then an endless circle around it, both
 * driven by ValueAnimators. clear removes the markers and polylines and stops animation and
 * loading.
 */
package ru.cyvatix.ui.views.map

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.disposables.Disposable
import ru.cyvatix.base.R
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.ui.views.map.interpolator.ArcInterpolator
import ru.cyvatix.ui.views.map.interpolator.BezierInterpolator
import ru.cyvatix.ui.views.map.interpolator.CircleInterpolator
import ru.cyvatix.ui.views.map.interpolator.MapRouteInterpolator

class PlanePathDelegateImpl(
    val context: Context,
    val map: GoogleMap,
    val planeImageCacher: PlaneImageCacher,
    val max: Int,
    val segments: List<PlanePathDelegate.RouteSegment>,
    val initialProgress: Int,
) : PlanePathDelegate {

    private val textMarkerCreator: TextMarkerCreator = TextMarkerCreator(context)
    /**
     * Pixel sizes from dimension resources, used as the polyline width and as the gap before each
     * dot.
     */
    private val planetDotWidth: Float = context.resources
        .getDimensionPixelSize(R.dimen.searching_plane_path_dot_width).toFloat()
    private val planePathDotOffset: Float = context.resources
        .getDimensionPixelSize(R.dimen.searching_plane_path_dot_offset).toFloat()
    private val dotColor: Int = context.resources
        .getColor(R.color.searching_map_path)

    /**
     * Once set, reaching full progress no longer starts the circle flight, but an arc or circle
     * already running keeps going.
     */
    private var searchCompleted: Boolean = false
    private var floatProgress: Float = 0f
    /**
     * Holds the running animator, the arc first and then the circle. A non-null value also marks
     * that the final flight has begun, which startCircleFlight checks.
     */
    private var circleAnimator: Animator? = null
    private var planeMarker: Marker? = null

    /**
     * Pending plane bitmap load. It is disposed in clear so that a late result does not add a
     * plane marker to a cleared map.
     */
    private var planeLoadDisposable: Disposable? = null

    private val segmentsBounds: LatLngBounds
    private val projection: Projection

    private var routePolylines: MutableList<Polyline> = mutableListOf()

    private val cityMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Replaced by the arc and then the circle interpolator during the final animation, and
     * drawPlaneState reads whichever is current.
     */
    private var routeInterpolator: MapRouteInterpolator

    init {
        clear()
        // Covers both ends of every segment and is handed to the arc interpolator at the end of
        // the flight.
        segmentsBounds = LatLngBounds.builder().apply {
            segments.forEach {
                include(it.from)
                include(it.to)
            }
        }.build()

        // Must be taken before the interpolator is built, because the interpolator works on this
        // fixed-zoom projection.
        projection = map.maxProjection()

        routeInterpolator = BezierInterpolator(
            projection,
            segments.map { it.from to it.to }
        )

        // City markers must exist before drawPlane, because the plane starts at the first marker,
        // and cityMarkers.first() throws if none was added.
        drawCityMarkers(segments)
        drawRoute()

        // The heading is sampled a tenth of the way along the route, while the position is the
        // first marker, which is the first segment's origin.
        val firstAngle = routeInterpolator.interpolate(0.1f).angle
        val firstPosition = cityMarkers.first().position
        drawPlane(firstAngle, firstPosition)
    }

    override fun searchCompleted() {
        searchCompleted = true
    }

    override fun clear() {
        cityMarkers.forEach { it.remove() }
        routePolylines.forEach { it.remove() }
        planeMarker?.remove()
        circleAnimator?.cancel()

        cityMarkers.clear()
        routePolylines.clear()

        planeLoadDisposable?.dispose()

        planeLoadDisposable = null
        planeMarker = null
        circleAnimator = null
    }

    override fun setProgress(progress: Int) {
        // With max 1000, progress 500 gives 0.5 and moves the plane halfway along the route.
        // Progress 999 gives 0.999 and starts the circle flight, unless searchCompleted is set, in
        // which case nothing is redrawn.
        floatProgress = progress.toFloat() / max

        if (floatProgress >= 0.999f && !searchCompleted) {
            startCircleFlight()
        } else if (floatProgress < 0.999f) {
            drawPlaneState(floatProgress)
        }
    }

    private fun drawCityMarkers(segments: List<PlanePathDelegate.RouteSegment>) {
        // A city shared by consecutive segments gets one marker: for A→B then B→C, the second
        // origin B equals prevSegment.toIata, so only A, B and C are drawn. Origin A is drawn
        // because no segment comes before it.
        var prevSegment: PlanePathDelegate.RouteSegment? = null
        segments.forEach { segment ->
            val fromIata = segment.fromIata
            val toIata = segment.toIata
            val fromLatLng = segment.from
            val toLatLng = segment.to

            val destinationMarkerIcon = textMarkerCreator.create(toIata)
            val originMarkerIcon = if (prevSegment?.toIata != fromIata) {
                textMarkerCreator.create(fromIata)
            } else {
                null
            }

            originMarkerIcon?.let {
                cityMarkers.add(createCityMarker(it, fromLatLng))
            }
            cityMarkers.add(createCityMarker(destinationMarkerIcon, toLatLng))

            prevSegment = segment
        }
    }

    /**
     * zIndex 1 keeps city markers below the plane at zIndex 2, and the 0.5, 0.5 anchor centres the
     * icon on the city.
     */
    private fun createCityMarker(icon: BitmapDescriptor, markerLatLng: LatLng): Marker =
        map.addMarker(
            MarkerOptions()
                .position(markerLatLng)
                .zIndex(1f)
                .icon(icon)
                .anchor(0.5f, 0.5f)
        )

    private fun drawRoute() {
        // Takes 500 samples at fractions 1/500 = 0.002 up to 1.0 and groups them by the
        // interpolator's segment index, so each segment gets its own polyline. mutableMapOf keeps
        // insertion order, so the polylines follow route order.
        val latLngByLineCount = mutableMapOf<Float, MutableList<LatLng>>()
        (1L..500L)
            .map { it / 500.toFloat() }
            .forEach { routeProgress ->
                val interpolationResult = routeInterpolator.interpolate(routeProgress)
                val latLng = interpolationResult.position
                val lineCount = interpolationResult.segmentIndex.toFloat()
                latLngByLineCount
                    .getOrPut(lineCount) { mutableListOf() }
                    .add(latLng)
                latLngByLineCount[lineCount]!!.add(latLng)
            }
        latLngByLineCount.values.forEach { latLngList ->
            routePolylines.add(createRoutePolyline(latLngList))
        }
    }

    /**
     * Uses a dotted pattern of a gap of planePathDotOffset pixels before each dot, drawn
     * planetDotWidth wide.
     */
    private fun createRoutePolyline(route: List<LatLng>): Polyline =
        map.addPolyline(
            PolylineOptions()
                .add(*route.toTypedArray())
                .geodesic(true)
                .jointType(JointType.ROUND)
                .width(planetDotWidth)
                .color(dotColor)
                .pattern(listOf(Gap(planePathDotOffset), Dot()))
        )

    private fun drawPlane(defaultAngle: Float, defaultPosition: LatLng) {
        // If the cache emits an error, the bundled PLANE_ICON drawable is decoded instead, so a
        // bitmap still reaches handlePlaneIconLoaded.
        planeLoadDisposable =
            planeImageCacher.getBitmapFromCache().onErrorReturn {
                BitmapFactory.decodeResource(context.resources, PLANE_ICON)
            }.subscribe { icon: Bitmap ->
                handlePlaneIconLoaded(defaultAngle, defaultPosition, icon)
            }
    }

    private fun handlePlaneIconLoaded(defaultAngle: Float, defaultPosition: LatLng, icon: Bitmap) {
        val planeMarkerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(icon))
            .rotation(defaultAngle)
            .zIndex(2f)
            .anchor(0.5f, 0.5f)
            .position(defaultPosition)
        planeMarker = map.addMarker(planeMarkerOptions)
        // Applies initialProgress now that a marker exists. Earlier setProgress calls only stored
        // the fraction, because drawPlaneState skips a null marker.
        setProgress(initialProgress)
    }

    private fun drawPlaneState(progress: Float) {
        // Position and heading come from the current interpolator (route, arc or circle), with
        // progress running 0..1.
        val result = routeInterpolator.interpolate(progress)
        val position = result.position
        val angle = result.angle

        planeMarker?.let { marker ->
            marker.rotation = angle
            marker.position = position
        }
    }

    private fun startCircleFlight() {
        // Repeated setProgress calls at full progress do nothing once the arc or circle animator
        // exists.
        if (circleAnimator != null) return

        val lastSegment = segments.lastOrNull()?.to ?: return

        // Without a plane marker no animator is created, so a later full-progress call can still
        // start the flight.
        planeMarker?.let {
            startArcAnimation(it, lastSegment)
        }
    }

    private fun startArcAnimation(planeMarker: Marker, cityLocation: LatLng) {
        // The arc starts at the last city with the plane's current heading, and the 0.2f and the
        // segment bounds are passed on unchanged.
        routeInterpolator = ArcInterpolator(
            projection,
            cityLocation,
            planeMarker.rotation,
            0.2f,
            segmentsBounds
        )
        circleAnimator?.cancel()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Runs for 4 seconds with a linear interpolator, and each animated value from 0 to 1
            // is fed straight to drawPlaneState as arc progress.
            duration = 4000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                drawPlaneState(it.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                // Animator calls onAnimationEnd after onAnimationCancel as well, so this flag
                // stops a cancelled arc, for example from clear, from starting the circle.
                private var cancelled = false
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) startCircleAnimation(planeMarker, cityLocation)
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationStart(animation: Animator) {}

            })
        }
        animator.start()

        circleAnimator = animator
    }

    private fun startCircleAnimation(planeMarker: Marker, cityLocation: LatLng) {
        // The circle is built around the last city from the point where the arc left the plane.
        routeInterpolator = CircleInterpolator(projection, cityLocation, planeMarker.position)
        circleAnimator?.cancel()

        circleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Each 8-second pass runs 0..1 around the circle and repeats until clear cancels it.
            duration = 8000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                drawPlaneState(it.animatedValue as Float)
            }
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    // Takes the projection at a fixed zoom level, then restores the previous camera position
    private fun GoogleMap.maxProjection(): Projection {
        val cameraPosition = this.cameraPosition
        this.moveCamera(CameraUpdateFactory.zoomTo(10f))
        // The Projection is a snapshot, so it keeps the zoom-10 mapping after the camera is moved
        // back.
        val projection = this.projection
        this.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        return projection
    }

    companion object {
        private val PLANE_ICON = R.drawable.new_plane
    }
}
