/*
 * Converts a search-creation protobuf into a SearchInfo, stamping it with the current time and the
 * caller's search mode. Gates, room types and per-gate result TTLs are each copied from their
 * proto maps in a single pass. Each gate's order and main flag come from its position in the
 * proto's list of gates to show.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Gate
import com.calbelor.api.model.RoomType
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.proto.SearchCreateResponse
import com.ixdelia.utils.BuildInfo

object SearchCreateResponseMapper {

    fun map(proto: SearchCreateResponse, searchMode: BuildInfo.HotelsSearchMode): SearchInfo {
        val searchId = proto.searchId
        // The timestamp is taken at mapping time, not read from the response.
        val ts = System.currentTimeMillis()
        // The TTL is scaled by 1000, so a resultsTtl of 30 is stored as 30000.
        val ttl = proto.resultsTtl * 1000
        val mobileMeta = proto.mobileMeta
        val abGroup = mobileMeta.abGroup
        val abName = mobileMeta.abName
        val protoGates = proto.gatesInfoMap
        val gates = ArrayList<Gate>(protoGates.size)
        for (entry in protoGates.entries) {
            val key = entry.key
            val gate = entry.value
            val name = gate.name
            val isNotifyImportant = gate.important
            val gatesToShowUserList = proto.gatesToShowUserList
            // A gate's order is its index in gatesToShowUserList, or Int.MAX_VALUE if the gate is
            // not listed. With the list [3, 7], key 7 gets order 1 and isMain true, while key 9
            // gets Int.MAX_VALUE and isMain false.
            val orderIndex = if (!gatesToShowUserList.contains(key)) null else gatesToShowUserList
            val orderInList = orderIndex?.indexOf(key) ?: Int.MAX_VALUE
            val isMain = proto.gatesToShowUserList.contains(key)
            gates.add(Gate(key, name, orderInList, isMain, isNotifyImportant))
        }
        val protoRoomTypes = proto.roomTypesMap
        val roomTypes = LinkedHashMap<Int, RoomType>()
        for (entry in protoRoomTypes.entries) {
            val key = entry.key
            val value = entry.value
            val name = value.name
            val type = value.type
            // An empty type code becomes null; any other code is interned, so equal codes share
            // one String instance across room types.
            val internedCode: String? = when {
                type.isEmpty() -> null
                else -> type.intern()
            }
            roomTypes.put(key, RoomType(key, name, internedCode))
        }
        val protoResultsTtlByGate = proto.resultsTtlByGateMap
        val resultsTtlByGate = LinkedHashMap<Int, Int>()
        for (entry in protoResultsTtlByGate.entries) {
            val key = entry.key
            val value = entry.value
            // Per-gate TTLs are scaled by 1000 in the same way as the overall ttl.
            resultsTtlByGate.put(key, value * 1000)
        }
        return SearchInfo(searchId, ts, searchMode, abGroup, abName, gates, roomTypes, ttl, resultsTtlByGate)
    }
}
