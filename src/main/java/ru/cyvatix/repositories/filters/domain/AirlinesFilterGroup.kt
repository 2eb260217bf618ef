/*
 * Defines an airline filter group for proposals and a creator that builds it from an airline map.
 * Creator.create makes one AirlineFilter per airline and sorts them by tag. With a comma-separated
 * whitelist preset, it enables only the listed codes. The group is active while any airline is
 * disabled, and match rejects a proposal as soon as a disabled airline matches it.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.InvertedFilterGroup
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import kotlin.math.max

class AirlinesFilterGroup(items: List<AirlineFilter>) :
    InvertedFilterGroup<Proposal, AirlineFilter>() {

    override val tag = "AirlinesFilterGroup"
    override val state = if (items.isEmpty()) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE

    init {
        this.items = items
    }

    override val isEnabled: Boolean get() {
        // True when at least one airline is disabled; an empty group compares 0 with 0 and is
        // never enabled.
        return enabledFilters().size != items.size
    }

    override fun match(item: Proposal): Double {
        // The return inside the inline fold leaves match itself. Otherwise the result is the
        // highest score among enabled airlines, starting from 0.0, so enabled scores of 1.0 and
        // 0.0 plus a non-matching disabled airline give 1.0.
        return items.fold(0.0) { matchValue, filter ->
            val matchResult = filter.match(item)
            // A disabled airline found in the proposal excludes it entirely
            if (!filter.isEnabled && matchResult != 0.0) return 0.0
            if (filter.isEnabled) max(matchResult, matchValue) else matchValue
        }
    }

    class Creator(private val airlines: Map<String, AirlineData>) : FilterCreator<Proposal> {

        override fun record(data: Proposal) {

        }

        override fun create(preset: Map<String, String>?): AirlinesFilterGroup {
            // Null when there is no preset or no whitelist key, and then each filter keeps its
            // initial isEnabled. "SU,S7" gives {SU, S7}, and every other airline in the map is
            // disabled.
            val whitelist = preset?.get(FILTER_TYPE_AIRLINES_WHITELIST)?.split(",")?.toSet()

            val filters = airlines
                .map { entry ->
                    AirlineFilter(entry.key, entry.value).apply {
                        whitelist?.let { isEnabled = whitelist.contains(entry.key) }
                    }
                }
                .sortedBy { it.tag }

            return AirlinesFilterGroup(filters)
        }

        companion object {
            private const val FILTER_TYPE_AIRLINES_WHITELIST = "filter_airlines"
        }
    }

}
