/*
 * Property forms of two filter checks. Each getter reruns its function on every read, so values
 * follow the current sort and filters.
 */
package com.calbelor.common.search

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository

val FiltersRepository.activeSortOrFilterDistanceTarget: DistanceTarget?
    get() = getActiveSortOrFilterDistanceTarget()

val FiltersRepository.isActiveSortOrFilterReviewsCount: Boolean
    get() = isActiveSortOrFilterReviewsCount()
