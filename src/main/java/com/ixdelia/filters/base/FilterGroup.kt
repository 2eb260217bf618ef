package com.ixdelia.filters.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlin.math.min

/**
 * Filter group is a group (list) of filters. Can be used to group one type of filters
 * for easier matching
 */
abstract class FilterGroup<T, F : Filter<T>> : Filter<T> {
    /**
     * Each new list is pushed to itemsStream so observe() switches to the new filters' streams.
     */
    var items: List<F> by kotlin.properties.Delegates.observable(listOf()) { _, _, newItems ->
        itemsStream.accept(newItems)
    }

    private val itemsStream: BehaviorRelay<List<F>> = BehaviorRelay.createDefault(items)

    override val state: Filter.State
        get() {
            // The group is AVAILABLE as soon as any member is, NOT_AVAILABLE if none are available
            // but one gave up, and NOT_INITIALIZED otherwise, including when the list is empty.
            var anyNotAvailable = false
            for (filter in items) {
                if (filter.state == Filter.State.AVAILABLE) return Filter.State.AVAILABLE
                if (filter.state == Filter.State.NOT_AVAILABLE) anyNotAvailable = true
            }
            return if (anyNotAvailable) Filter.State.NOT_AVAILABLE else Filter.State.NOT_INITIALIZED
        }

    override val isEnabled: Boolean
        get() = items.any { it.isEnabled }

    override fun reset() {
        items.forEach { it.reset() }
    }

    /**
     * flatMap keeps the streams of earlier lists subscribed, so a filter removed from items can
     * still trigger emissions.
     */
    override fun observe(): Observable<FilterGroup<T, F>> {
        // Re-emit the group whenever the item list or any of its filters changes
        return itemsStream
            .flatMap { filters -> Observable.merge(filters.map { it.observe() }).map { this } }
            .startWith(this)
    }

    fun availableFilters(): List<F> {
        return items.filter { it.state == Filter.State.AVAILABLE }
    }

    fun enabledFilters(): List<F> {
        // Disabled or unavailable filters are skipped, so they never narrow the result.
        return items.filter { it.state == Filter.State.AVAILABLE && it.isEnabled }
    }

    /**
     * Matches the item against enabled filters and returns the smallest match value.
     * If at least one filter has NOT_MATCH, the whole group has it.
     *
     * @return FULL_MATCH if there are no enabled filters or all of them fully match;
     *         NOT_MATCH if one of the filters does not match; the smallest match value otherwise
     */
    fun smallestMatch(item: T): Double {
        // Starts at FULL_MATCH, so an empty enabled set keeps every item; for example, matches of
        // 0.7 and 0.4 give 0.4.
        var minMatch = Filter.FULL_MATCH
        for (filter in enabledFilters()) {
            minMatch = min(filter.match(item), minMatch)
            // filter.match can't be less than NOT_MATCH, so the group
            // also has NOT_MATCH smallest value now and can not change it
            if (minMatch == Filter.NOT_MATCH) break
        }
        return minMatch
    }

    /**
     * @return FULL_MATCH if at least one enabled filter matches the item; NOT_MATCH otherwise
     */
    fun anyMatch(item: T): Double {
        // Any non-zero partial match counts as a full match here, and no enabled filters gives
        // NOT_MATCH.
        return if (enabledFilters().any { it.match(item) != Filter.NOT_MATCH }) Filter.FULL_MATCH else Filter.NOT_MATCH
    }
}
