/*
 * Immutable data holder for one gate's id, name, logo flag and layout direction.
 */
package com.calbelor.ui.screen.search.gates.item

data class GateViewModel(
    val gateId: Int?,
    val gateName: String?,
    val showLogo: Boolean,
    val isRtl: Boolean
)
