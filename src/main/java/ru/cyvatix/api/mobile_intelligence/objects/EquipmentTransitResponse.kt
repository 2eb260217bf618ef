/*
 * Gson model of free sports equipment carriage: each entry pairs an airline IATA code with
 * equipment names, and the list is null when absent.
 */
package ru.cyvatix.api.mobile_intelligence.objects

import com.google.gson.annotations.SerializedName

/**
 * Which sports equipment each airline carries for free.
 */
data class EquipmentTransitResponse(
    @SerializedName("equipment_info") val equipmentInfoList: List<EquipmentInfo>?
) {
    data class EquipmentInfo(
        @SerializedName("airline_iata") val airlineIata: String,
        @SerializedName("available_equipment") val availableEquipment: List<String>
    )
}
