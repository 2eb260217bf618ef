/*
 * Holds an integer width and height that Gson serializes under the keys width and height.
 */
package ru.cyvatix.core.clientinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Resolution(
    @Expose
    @SerializedName("width")
    val width: Int,
    @Expose
    @SerializedName("height")
    val height: Int
)
