package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.base.Filter

/**
 * Builds one filter for a search: record sees every item of the results first (to learn the
 * ranges and values that occur), then create makes the filter, set up from the saved preset
 * when one is given.
 */
interface FilterCreator<T> {

    fun record(data: T)

    /**
     * Call only after record has seen every item. With a null preset nothing saved is applied.
     */
    fun create(preset: Map<String, String>? = null): Filter<*>
}
