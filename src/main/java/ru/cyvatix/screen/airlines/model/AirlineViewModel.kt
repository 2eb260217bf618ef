/*
 * Holds one airline's directory data for the airline card. It is flattened from the database model
 * into non-null strings and made Serializable.
 */
package ru.cyvatix.screen.airlines.model

import java.io.Serializable
import ru.cyvatix.db.model.AirlineDbModel

/**
 * Airline card data; missing fields are empty strings, and an empty link hides its button.
 */
data class AirlineViewModel(
    val iata: String,
    val name: String,
    val url: String,
    val phone: String,
    val feedback: String,
    val address: String,
    val baggage: String,
    val animals: String,
    val checkin: String,
    val wiki: String,
) : Serializable {

    companion object {
        /**
         * Maps each nullable database field one to one to its value or to an empty string.
         * AirlinesInteractor drops blank names before it calls this, so name is never empty there.
         */
        fun from(model: AirlineDbModel) = AirlineViewModel(
            iata = model.iata.orEmpty(),
            name = model.name.orEmpty(),
            url = model.url.orEmpty(),
            phone = model.phone.orEmpty(),
            feedback = model.feedback.orEmpty(),
            address = model.address.orEmpty(),
            baggage = model.baggage.orEmpty(),
            animals = model.animals.orEmpty(),
            checkin = model.checkin.orEmpty(),
            wiki = model.wiki.orEmpty(),
        )
    }
}
