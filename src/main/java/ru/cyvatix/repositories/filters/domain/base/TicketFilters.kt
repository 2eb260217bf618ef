/*
 * Abstract root of the ticket filter tree. Subclasses run the filters over a list of proposals
 * through apply, and look up a filter by its class and an optional segment index.
 */
package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult

abstract class TicketFilters : SerializableFilterGroup<Any, Filter<Any>>() {

    var isShouldFilterByIata = false

    override fun match(item: Any): Nothing = TODO()

    abstract fun apply(proposals: List<Proposal>): FiltersResult

    abstract fun <T : Filter<out Any>> findFilter(type: Class<T>, segment: Int = -1): T?
}
