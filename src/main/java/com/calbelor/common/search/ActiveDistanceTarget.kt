/*
 * Calls getActiveSortOrFilterDistanceTarget on the given repository and returns its target, or
 * null.
 */
package com.calbelor.common.search

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository

fun getActiveSortOrFilterDistanceTarget(filtersRepository: FiltersRepository): DistanceTarget? =
    filtersRepository.getActiveSortOrFilterDistanceTarget()
