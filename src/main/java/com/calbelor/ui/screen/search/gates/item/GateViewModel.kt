package com.calbelor.ui.screen.search.gates.item

/**
 * Both id and name may be null, so callers must handle an unnamed or unknown gate.
 */
data class GateViewModel(
    val id: Int?,
    val name: String?,
    val loaded: Boolean,
    val isRtl: Boolean
)
