package com.calbelor.ui.screen.hotel.offers.view.upsale

/**
 * The upsales offered for the best offer, one row each; no items hide the block.
 */
data class UpsaleViewModel(val items: List<UpsaleModel>)
