/*
 * Draws clusters as map markers, and on each render compares the new cluster list with the
 * clusters that already own markers. A cluster found in both keeps its marker, with its icon and
 * tag refreshed. A cluster that has gone slides into the new cluster that contains it, or fades
 * out. A new cluster slides out of the old cluster that contained it, or fades in. Two pieces of
 * state are shared: renderedClusters holds the latest list passed to render, and renderedMarkers
 * maps each cluster to its live marker. Each marker's tag holds its cluster, so a marker can be
 * traced back to its cluster.
 */
package com.ixdelia.maps.clustering.rendering

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.clustering.rendering.animation.FastOutSlowInInterpolator
import com.ixdelia.maps.clustering.rendering.animation.LatLngEvaluator
import com.ixdelia.maps.clustering.rendering.animation.MarkerProperties
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

internal class ClusterRenderer<T: QuadTreePoint>(
        private val map: JetMap,
        iconGenerator: IconGenerator<in T>
) {

    private val iconGenerator: IconGenerator<T> = iconGenerator as IconGenerator<T>

    /**
     * The latest list given to render. findRenderedMarker searches it, and deleteMarkers uses it
     * to find where outgoing markers should move.
     */
    private var renderedClusters: List<Cluster<out T>> = emptyList()
    /**
     * Holds only clusters with a live marker; an entry is dropped as soon as its marker begins
     * leaving, even while that marker is still animating.
     */
    private val renderedMarkers = HashMap<Cluster<T>, Marker>()

    var foregroundMarkerZIndex = 1

    var shouldAnimate = true

    fun render(clusters: List<Cluster<out T>>) {
        // Compared by cluster equality: clusters not yet drawn get added, and drawn clusters
        // missing from the new list get removed.
        val clustersToAdd = clusters.subtract(renderedMarkers.keys)
        val clustersToRemove = renderedMarkers.keys.subtract(clusters)

        // This must be assigned before deleteMarkers runs, because deleteMarkers looks up parents
        // in the new list.
        renderedClusters = clusters

        // What remains are clusters that were drawn before and are still present; they keep their
        // markers, and only the icon and tag are refreshed.
        invalidateRendered(clusters.subtract(clustersToAdd))
        deleteMarkers(clustersToRemove)
        addMarkers(clustersToAdd, clustersToRemove)
    }

    /**
     * Returns null for any marker whose tag isn't a Cluster.
     */
    fun findRenderedCluster(marker: Marker): Cluster<T>? =
            marker.tag as? Cluster<T>

    fun findRenderedMarker(predicate: (T) -> Boolean): Marker? {
        // Returns the marker of the first cluster holding a matching item; returns null if no
        // cluster matches or if that cluster has no marker.
        val cluster = renderedClusters.find { cluster -> cluster.items.any(predicate) }
        return cluster?.let { renderedMarkers[it] }
    }

    private fun addMarkers(clustersToAdd: Collection<Cluster<out T>>, clustersToRemove: Collection<Cluster<out T>>) {
        for (cluster in clustersToAdd) {
            val icon = getIcon(cluster)
            // An old cluster that contains the new position is the one this cluster split from, so
            // the marker starts at the old position and moves out.
            val parent = findParent(clustersToRemove, cluster.position)

            if (parent != null) {
                val newMarker = map.addMarker(MarkerOptions()
                        .position(parent.position)
                        .icon(icon)
                        .zIndex(foregroundMarkerZIndex.toFloat()))

                newMarker?.let {
                    renderedMarkers[cluster] = it
                    animateToLocation(it, cluster.position, false)
                    it.tag = cluster
                }
            } else {
                // Without a parent the marker appears in place, starting invisible so that
                // animateAppearance can fade it in.
                val newMarker = map.addMarker(MarkerOptions()
                        .position(cluster.position)
                        .icon(icon)
                        .alpha(0f)
                        .zIndex(foregroundMarkerZIndex.toFloat()))

                newMarker?.let {
                    renderedMarkers[cluster] = it
                    animateAppearance(it)
                    it.tag = cluster
                }
            }
        }
    }

    private fun deleteMarkers(clustersToRemove: Collection<Cluster<out T>>) {
        for (cluster in clustersToRemove) {
            // Outgoing markers drop to z-index 0, so incoming markers at foregroundMarkerZIndex (1
            // by default) draw above them.
            val moveMarker = renderedMarkers.getValue(cluster)
                    .apply { zIndex = 0F }
            // A new cluster that contains the old position is the one this cluster merged into; if
            // there is none, the marker fades out where it stands.
            val parent = findParent(renderedClusters, cluster.position)

            if (parent != null) {
                animateToLocation(moveMarker, parent.position, true)
            } else {
                animateDisappearance(moveMarker)
            }

            renderedMarkers.remove(cluster)
        }
    }

    private fun invalidateRendered(clusters: Collection<Cluster<out T>>) {
        for (cluster in clusters) {
            val marker = renderedMarkers[cluster]
            if (marker != null) {
                marker.icon = getIcon(cluster)
                marker.tag = cluster;
            }
        }
    }

    /**
     * A cluster with one item uses that item's own icon; a cluster with more than one uses the
     * group icon.
     */
    private fun getIcon(cluster: Cluster<out T>): BitmapDescriptor =
            if (cluster.items.size > 1)
                iconGenerator.getClusterIcon(cluster.items)
            else
                iconGenerator.getClusterItemIcon(cluster.items.first())

    private fun findParent(collection: Collection<Cluster<out T>>, position: LatLng): Cluster<out T>? =
            collection.find { it.contains(position) }

    private fun animateAppearance(marker: Marker) {
        if (shouldAnimate) {
            ObjectAnimator.ofFloat(marker, MarkerProperties.Alpha, 1f).apply {
                start()
            }
        } else {
            marker.alpha = 1f
        }
    }

    private fun animateDisappearance(marker: Marker) {
        if (shouldAnimate) {
            ObjectAnimator.ofFloat(marker, MarkerProperties.Alpha, 0f).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        marker.remove()
                    }
                })
                start()
            }
        } else {
            marker.remove()
        }
    }

    private fun animateToLocation(marker: Marker, to: LatLng, removeAfter: Boolean) {
        if (shouldAnimate) {
            // Moves the marker over 500 ms with the shared interpolator, with LatLngEvaluator
            // computing the positions in between.
            ObjectAnimator.ofObject(marker, MarkerProperties.Position, LatLngEvaluator, to).apply {
                duration = MOVE_ANIMATION_DURATION
                interpolator = MOVE_ANIMATION_INTERPOLATOR
                // Markers that are removed after moving fade out along the way
                addUpdateListener { animator ->
                    if (removeAfter) {
                        // Fades in step with the movement: at an animatedFraction of 0.25 the
                        // alpha is 0.75, and it reaches 0 on arrival.
                        marker.alpha = 1f - animator.animatedFraction
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (removeAfter) {
                            marker.remove()
                        }
                    }
                })
                start()
            }
        } else {
            // Without animation, a merging marker is removed at once instead of being moved.
            if (removeAfter) {
                marker.remove()
            } else {
                marker.position = to
            }
        }
    }

    private companion object {

        const val MOVE_ANIMATION_DURATION = 500L

        val MOVE_ANIMATION_INTERPOLATOR = FastOutSlowInInterpolator()
    }
}
