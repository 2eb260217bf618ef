/*
 * Holds the filtered proposals and whether they came from fuzzy, non-exact matching.
 */
package ru.cyvatix.repositories.filters.domain.filtering

import ru.cyvatix.core.search.`object`.Proposal

data class FiltersResult(
    val proposals: List<Proposal>,
    val isSoftFiltered: Boolean
)
