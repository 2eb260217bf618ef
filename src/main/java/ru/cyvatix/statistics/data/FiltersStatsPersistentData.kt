package ru.cyvatix.statistics.data

/**
 * The filters applied last, kept for the events sent after the filters screen closes.
 */
class FiltersStatsPersistentData {

    /**
     * Null until setAppliedFilters is first called; each call replaces the list.
     */
    var appliedFilters: List<String>? = null
        private set

    fun setAppliedFilters(filters: List<String>) {
        appliedFilters = filters
    }
}
