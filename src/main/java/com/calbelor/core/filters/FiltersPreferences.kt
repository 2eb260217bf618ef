package com.calbelor.core.filters

import io.denison.typedvalue.TypedValue

/**
 * The snapshot lets the filters of the previous search be restored.
 */
interface FiltersPreferences {
    /**
     * The state of the filters and the sort of the last search, by filter tag.
     */
    val filtersSnapshot: TypedValue<Map<String, Any>>
}
