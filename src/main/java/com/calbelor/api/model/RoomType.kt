/*
 * Room with id, name and an unchecked, nullable type string.
 */
package com.calbelor.api.model

data class RoomType(
        val id: Int,
        val name: String,
        val type: String?
) {
    companion object {
        const val TYPE_VILLA = "villa"
    }
}
