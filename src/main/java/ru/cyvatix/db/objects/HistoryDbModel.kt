package ru.cyvatix.db.objects

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

import ru.cyvatix.core.search.params.Passengers

/**
 * A past search kept on the device (and mirrored on the server for signed-in users, serverId 0
 * until it is). Two items are equal when they searched the same: segments, class and
 * passengers; the ids don't count.
 */
@DatabaseTable(tableName = "HistoryDbModel")
class HistoryDbModel(
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    var id: Long = 0,
    @DatabaseField(columnName = COLUMN_SERVER_ID, defaultValue = "0")
    var serverId: Long = 0,
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var segmentsList: ArrayList<HistorySegmentDbModel> = ArrayList(),
    @DatabaseField
    var tripClass: String = "Y",
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var passengers: Passengers = Passengers(1, 0, 0),
    @DatabaseField
    var currency: String? = null,
    @DatabaseField
    var price: Long = 0,
    @DatabaseField
    var createdAt: Long = 0
) : Serializable {

    var segments: List<HistorySegmentDbModel>
        get() = segmentsList
        set(value) {
            // Copied into a new ArrayList, the concrete type the column serializes. Later changes
            // to the given list don't reach it.
            segmentsList = ArrayList(value)
        }

    /**
     * Ids, serverId, currency, price and createdAt are ignored, so a repeated search equals the
     * row of the same search.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryDbModel) return false
        return segmentsList == other.segmentsList && tripClass == other.tripClass && passengers == other.passengers
    }

    /**
     * Uses the same three fields as equals, so equal items give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = segmentsList.hashCode()
        result = 31 * result + tripClass.hashCode()
        result = 31 * result + passengers.hashCode()
        return result
    }

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_SERVER_ID = "server_id"
    }
}
