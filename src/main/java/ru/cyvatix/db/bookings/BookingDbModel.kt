package ru.cyvatix.db.bookings

import com.google.gson.Gson
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import ru.cyvatix.api.bookings.entity.BookingApiModel

/**
 * A booking of the user kept on the device: the server's booking as JSON, found by local id or by
 * the server's id.
 */
@DatabaseTable(tableName = "BookingDbModel")
class BookingDbModel() {

    @DatabaseField(generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = COLUMN_SERVER_ID)
    var serverId: String = ""

    @DatabaseField(dataType = DataType.LONG_STRING)
    private var json: String = ""

    /**
     * Not a column. A row loaded from the database starts without it, and json is parsed on the
     * first read of booking.
     */
    @Transient
    private var parsed: BookingApiModel? = null

    constructor(booking: BookingApiModel) : this() {
        serverId = booking.serverId
        json = GSON.toJson(booking)
        parsed = booking
    }

    /**
     * Parses at most once per object and then returns the same instance. Changes made to that
     * instance are not written back to json.
     */
    val booking: BookingApiModel
        get() = parsed ?: GSON.fromJson(json, BookingApiModel::class.java).also { parsed = it }

    val ticket: BookingApiModel.Ticket
        get() = booking.ticket

    companion object {
        const val COLUMN_SERVER_ID = "server_id"
        private val GSON = Gson()
    }
}
