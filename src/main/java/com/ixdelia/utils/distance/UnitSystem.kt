package com.ixdelia.utils.distance

/**
 * Units that distances are shown in: kilometers and meters, or miles.
 */
enum class UnitSystem {
    /**
     * Renaming a constant changes what name() returns and valueOf accepts.
     */
    METRIC,
    NON_METRIC
}
