package ru.cyvatix.db.faq

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A cached FAQ category with its questions (as JSON).
 */
@DatabaseTable(tableName = "FaqDbModel")
class FaqDbModel(
    @DatabaseField(id = true)
    var id: Long = 0,
    @DatabaseField
    var name: String = "",
    @DatabaseField
    var locale: String = "",
    @DatabaseField(dataType = DataType.LONG_STRING)
    var questionsJson: String = "[]"
)
