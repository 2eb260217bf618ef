/*
 * Contract of the passenger creation screen: refill the form from PersonalInfo, warn about an
 * expiring document, report the save result, and drive camera and recognition progress and errors.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo

interface DocumentCreationView : MvpView {
    fun update(personalInfo: PersonalInfo)
    fun showDocumentIsExpiringDialog(personalInfo: PersonalInfo)
    fun onPassengerSaved()
    fun passengerCreatingError(throwable: Throwable)
    fun openCamera()
    fun showRecognitionProgress()
    fun hideRecognitionProgress()
    fun showRecognitionError()
}
