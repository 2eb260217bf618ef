/*
 * Adds to the filter contract a check of whether its settings are unchanged.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter

interface OffersFilter : Filter<Proposal> {
    fun isInInitialState(): Boolean
}
