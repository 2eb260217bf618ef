/*
 * Maps one airline row for ORMLite, with a generated integer id and nullable text columns for
 * code, contact, policy and display data; uiColor is stored in the column ui_color.
 */
package ru.cyvatix.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
class AirlineDbModel(
    @DatabaseField(generatedId = true)
    val id: Int? = null,
    @DatabaseField(canBeNull = true)
    val iata: String? = null,
    @DatabaseField(canBeNull = true, columnName = "name")
    val name: String? = null,
    @DatabaseField(canBeNull = true)
    val url: String? = null,
    @DatabaseField(canBeNull = true)
    val phone: String? = null,
    @DatabaseField(canBeNull = true)
    val feedback: String? = null,
    @DatabaseField(canBeNull = true)
    val address: String? = null,
    @DatabaseField(canBeNull = true)
    val baggage: String? = null,
    @DatabaseField(canBeNull = true)
    val animals: String? = null,
    @DatabaseField(canBeNull = true)
    val checkin: String? = null,
    @DatabaseField(canBeNull = true)
    val wiki: String? = null,
    @DatabaseField(canBeNull = true, columnName = "ui_color")
    val uiColor: String? = null
)
