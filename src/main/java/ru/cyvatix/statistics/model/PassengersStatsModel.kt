package ru.cyvatix.statistics.model

import ru.cyvatix.db.objects.PersonalInfo

/**
 * A saved passenger document being added, edited or deleted, for the passengers event.
 */
data class PassengersStatsModel(
    val action: String,
    val birthdate: String?,
    val documentType: PersonalInfo.DocumentType?,
    val recognizedFromPhoto: Boolean,
    val gender: PersonalInfo.Sex?
)
