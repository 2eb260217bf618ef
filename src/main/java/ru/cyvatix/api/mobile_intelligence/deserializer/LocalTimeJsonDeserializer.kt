/*
 * Gson deserializer that turns a JSON string into a threeten LocalTime and rethrows parse failures
 * as JsonParseException.
 */
package ru.cyvatix.api.mobile_intelligence.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads "HH:mm" or "HH:mm:ss" times.
 */
class LocalTimeJsonDeserializer : JsonDeserializer<LocalTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalTime =
        try {
            // LocalTime.parse uses the ISO local time format, so "07:30" and "07:30:15" parse, but
            // "7:30" fails.
            LocalTime.parse(json.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException("Not a time: $json", e)
        }
}
