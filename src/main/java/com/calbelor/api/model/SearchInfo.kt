/*
 * Holds a search's metadata as one value: id, timestamp, mode, A/B fields, gates, room types by
 * int key, and results TTLs, also per gate.
 */
package com.calbelor.api.model

import com.ixdelia.utils.BuildInfo.HotelsSearchMode

data class SearchInfo(
        val searchId: String,
        val searchTimestamp: Long,
        val searchMode: HotelsSearchMode,
        val abGroup: String,
        val abName: String,
        val gates: List<Gate>,
        internal val roomTypes: Map<Int, RoomType>,
        val resultsTtl: Int,
        val resultsTtlByGate: Map<Int, Int>
)
