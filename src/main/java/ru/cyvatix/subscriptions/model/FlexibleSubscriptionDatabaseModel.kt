/*
 * Stores a flexible subscription as a row of the flexible_subscriptions table through ORMLite
 * annotations. fromApiModel flattens an API FlexibleSubscription into this row. Its nested origin,
 * destination, price and range objects become plain columns, the months become one string, and a
 * fingerprint of the route parameters is computed. Because the fingerprint column is unique, the
 * table holds at most one row for any given fingerprint value.
 */
package ru.cyvatix.subscriptions.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.api.subscriptions.flexible.`object`.FlexibleSubscription
import ru.cyvatix.subscriptions.FlexibleSubscriptionFingerprintBuilder

@DatabaseTable(tableName = FlexibleSubscriptionDatabaseModel.TABLE_NAME)
class FlexibleSubscriptionDatabaseModel {

    /**
     * Primary key column; the subscription id from the API is stored unchanged.
     */
    @DatabaseField(
        columnName = COLUMN_ID,
        id = true,
        unique = true
    )
    lateinit var id: String

    /**
     * Отпечаток параметров подписки: коды пунктов отправления и назначения,
     * месяцы, признак перелёта в одну сторону и диапазон длительности.
     */
    @DatabaseField(columnName = COLUMN_FINGER_PRINT, index = true, unique = true)
    var fingerPrint: Int = 0

    @DatabaseField
    lateinit var origin: String

    @DatabaseField
    lateinit var destination: String

    @DatabaseField
    var price: Long = 0

    @DatabaseField
    var priceDelta: Long = 0

    @DatabaseField
    lateinit var priceUpdatedAt: String

    /**
     * Коды месяцев через запятую
     */
    @DatabaseField
    var months: String? = null

    @DatabaseField
    var durationMin: Int? = null

    @DatabaseField
    var durationMax: Int? = null

    @DatabaseField
    var isOneWay: Boolean = false

    @DatabaseField
    lateinit var originType: String

    @DatabaseField
    lateinit var destinationType: String

    @DatabaseField
    lateinit var createdAt: String

    @DatabaseField
    lateinit var actualUntil: String

    /**
     * No-argument constructor for ORMLite, which creates rows reflectively and then fills the
     * fields; until then the lateinit properties throw when read.
     */
    constructor()

    constructor(
        id: String,
        fingerPrint: Int,
        origin: String,
        destination: String,
        price: Long,
        priceDelta: Long,
        priceUpdatedAt: String,
        months: String?,
        durationMin: Int?,
        durationMax: Int?,
        isOneWay: Boolean,
        originType: String,
        destinationType: String,
        createdAt: String,
        actualUntil: String,
    ) {
        this.id = id
        this.fingerPrint = fingerPrint
        this.origin = origin
        this.destination = destination
        this.price = price
        this.priceDelta = priceDelta
        this.priceUpdatedAt = priceUpdatedAt
        this.months = months
        this.durationMin = durationMin
        this.durationMax = durationMax
        this.isOneWay = isOneWay
        this.originType = originType
        this.destinationType = destinationType
        this.createdAt = createdAt
        this.actualUntil = actualUntil
    }

    companion object {
        const val TABLE_NAME = "flexible_subscriptions"

        /**
         * Only the id and fingerprint column names are exposed as constants; the other columns
         * take ORMLite's default name, which is the field name.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_FINGER_PRINT = "fingerPrint"

        /**
         * Fills every column from the API object. A missing price is stored as price 0, delta 0
         * and an empty update time, so the price columns cannot tell it apart from a zero price. A
         * missing range leaves both durations null. An empty month list gives an empty string
         * rather than null, and joinToString's default separator puts a comma and a space between
         * two codes.
         */
        fun fromApiModel(flexibleSubscription: FlexibleSubscription): FlexibleSubscriptionDatabaseModel {
            return FlexibleSubscriptionDatabaseModel(
                flexibleSubscription.id,
                FlexibleSubscriptionFingerprintBuilder.withParams(
                    flexibleSubscription.origin.code,
                    flexibleSubscription.destination.code,
                    flexibleSubscription.months.map { it.code },
                    flexibleSubscription.oneWay,
                    flexibleSubscription.range
                ),
                flexibleSubscription.origin.code,
                flexibleSubscription.destination.code,
                flexibleSubscription.price?.value ?: 0,
                flexibleSubscription.price?.delta ?: 0,
                flexibleSubscription.price?.updatedAt ?: "",
                flexibleSubscription.months.joinToString { it.code },
                flexibleSubscription.range?.minDays,
                flexibleSubscription.range?.maxDays,
                flexibleSubscription.oneWay,
                flexibleSubscription.origin.type,
                flexibleSubscription.destination.type,
                flexibleSubscription.createdAt,
                flexibleSubscription.actualUntil
            )
        }
    }
}
