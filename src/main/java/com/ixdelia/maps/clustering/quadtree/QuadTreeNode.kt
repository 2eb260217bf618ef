package com.ixdelia.maps.clustering.quadtree

/**
 * A node of the QuadTree. A leaf keeps up to bucketSize points; one more splits it into four
 * quadrants, which take over its points.
 */
internal class QuadTreeNode<T : QuadTreePoint>(
        private val north: Double,
        private val west: Double,
        private val south: Double,
        private val east: Double,
        private val bucketSize: Int
) {

    private val rect = QuadTreeRect(north, west, south, east)

    /**
     * Non-null exactly while the node is a leaf; split sets it to null.
     */
    private var points: MutableList<T>? = ArrayList(bucketSize)

    private var children: List<QuadTreeNode<T>>? = null

    /**
     * Returns false when the point lies outside this node.
     */
    fun insert(point: T): Boolean {
        val position = point.position
        // Edges are inclusive, so a point on a shared edge passes the check of more than one
        // sibling.
        if (!rect.contains(position.latitude, position.longitude)) return false

        val points = points
        if (points != null) {
            // Points sharing one position can't be told apart by splitting, so a node whose
            // quadrants would be degenerate keeps them all.
            if (points.size < bucketSize || !canSplit()) {
                points.add(point)
                return true
            }
            split(points)
        }
        // A full node has just split, so the new point goes to its children like the old ones.
        return insertIntoChildren(point)
    }

    fun queryRange(range: QuadTreeRect, result: MutableList<T>) {
        // Skips whole subtrees that cannot overlap the range.
        if (!rect.intersects(range)) return

        points?.forEach { point ->
            if (range.contains(point.position.latitude, point.position.longitude)) {
                result.add(point)
            }
        }
        children?.forEach { it.queryRange(range, result) }
    }

    /**
     * Both sides must exceed MIN_SIZE, so a split always yields quadrants of positive size.
     */
    private fun canSplit(): Boolean = (north - south) > MIN_SIZE && (east - west) > MIN_SIZE

    private fun split(points: List<T>) {
        // Quadrant order is northwest, northeast, southwest, southeast; on shared edges the
        // earlier one wins.
        val midLatitude = (north + south) / 2
        val midLongitude = (west + east) / 2
        children = listOf(
                QuadTreeNode(north, west, midLatitude, midLongitude, bucketSize),
                QuadTreeNode(north, midLongitude, midLatitude, east, bucketSize),
                QuadTreeNode(midLatitude, west, south, midLongitude, bucketSize),
                QuadTreeNode(midLatitude, midLongitude, south, east, bucketSize)
        )
        // Once points is null, later inserts go to the children.
        this.points = null
        // Every old point lies inside this node, and the quadrants cover it, so some child takes
        // each point.
        points.forEach { insertIntoChildren(it) }
    }

    /**
     * Edges are shared by neighbouring quadrants; the first one that takes the point keeps it.
     */
    private fun insertIntoChildren(point: T): Boolean =
            checkNotNull(children).any { it.insert(point) }

    private companion object {
        /**
         * Smallest quadrant side in degrees, well below the distance between distinct map items.
         */
        const val MIN_SIZE = 1e-9
    }
}
