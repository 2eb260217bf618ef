package com.ixdelia.ui.daterange

/**
 * Direction of a selection path segment from one corner to the next; UNDEFINED for a segment that
 * is not straight along one axis.
 */
enum class PathDirection {
    RIGHT, LEFT, TOP, BOTTOM, UNDEFINED
}
