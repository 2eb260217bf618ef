/*
 * Gson fills both parts from the JSON keys "map" and "vsepoka".
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class TabExplorePricesResponse(
    @SerializedName("map") val map: TabExploreMap,
    @SerializedName("vsepoka") val vsepoka: Vsepoka
)
