/*
 * Keeps proposals that can be bought through at least one gate accepting the payment code. As a
 * side effect of match, it trims each proposal's prices to those gates.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal

class PaymentTypeFilter(val code: String, allGates: List<GateData>) :
    SerializableFilterWithoutParams<Proposal>() {

    override val tag = "PayTypeFilter_$code"

    override var state: State = if (allGates.any { it.hasPaymentType(code) })
        State.AVAILABLE
    else
        State.NOT_AVAILABLE

    /**
     * Ids of the gates whose paymentMethods contain code. A gate with null paymentMethods is left
     * out.
     */
    private val gateIds = allGates.filter { it.hasPaymentType(code) }.map { it.id }

    override fun match(item: Proposal): Double {

        // Rebuilds filteredNativePrices as a LinkedHashMap holding only the accepted gates, in
        // their existing order. recalculateMinPrice must follow so the minimum reflects the
        // trimmed map.
        item.filteredNativePrices = LinkedHashMap(item.filteredNativePrices.filterKeys { gateIds.contains(it) })

        item.recalculateMinPrice()

        return if (item.filteredNativePrices.isNotEmpty()) 1.0 else 0.0
    }

    fun GateData.hasPaymentType(code: String): Boolean {
        return paymentMethods?.contains(code) ?: false
    }

    companion object {
        /**
         * Matches the prefix used in tag.
         */
        const val TAG_PREFIX = "PayTypeFilter"
    }
}
