package ru.cyvatix.core.debug

import com.google.gson.annotations.SerializedName

/**
 * The search engine's debug data of one results chunk: which gates answered, how fast and with
 * how many results.
 */
data class MetaInf(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("gates")
    val gates: List<GateMetaInf>? = null
) {
    /**
     * Any field may be null when the engine leaves it out. error holds the gate's error object as
     * a raw map.
     */
    data class GateMetaInf(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("duration")
        val duration: Double? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("good_count")
        val goodCount: Int? = null,
        @SerializedName("error")
        val error: Map<String, Any?>? = null
    )
}
