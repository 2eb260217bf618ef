/*
 * Sends one passenger statistics event per add, edit or delete, built from the passenger's
 * birthday, document type and sex. A one-shot photo flag is copied into the next event of whatever
 * action and then cleared, so it has to be set before the save it belongs to.
 */
package ru.cyvatix.screen.documents.statistics

import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.model.PassengersStatsModel

/**
 * Reports passengers added, edited and removed. A passenger filled in from a document photo is
 * reported so once, with the next add or edit event.
 */
class DocumentsStatisticsInteractor @Inject constructor(
    private val asStatistics: AsAppStatistics
) {

    /**
     * Shared by every event of this instance; false unless setPassengerRecognizedFromPhoto was
     * called since the last event.
     */
    private var recognizedFromPhoto = false

    fun setPassengerRecognizedFromPhoto() {
        recognizedFromPhoto = true
    }

    fun sendPassengerCreatedEvent(personalInfo: PersonalInfo) = sendEvent(ACTION_ADD, personalInfo)

    fun sendPassengerEditedEvent(personalInfo: PersonalInfo) = sendEvent(ACTION_EDIT, personalInfo)

    fun sendPassengerDeletedEvent(personalInfo: PersonalInfo) = sendEvent(ACTION_DELETE, personalInfo)

    private fun sendEvent(action: String, personalInfo: PersonalInfo) {
        asStatistics.sendPassengersEvent(
            PassengersStatsModel(
                action = action,
                birthdate = personalInfo.birthday,
                documentType = personalInfo.documentType,
                recognizedFromPhoto = recognizedFromPhoto,
                gender = personalInfo.sex
            )
        )
        // Reset after sending, so one recognition marks at most one event.
        recognizedFromPhoto = false
    }

    private companion object {
        const val ACTION_ADD = "add"
        const val ACTION_EDIT = "edit"
        const val ACTION_DELETE = "delete"
    }
}
