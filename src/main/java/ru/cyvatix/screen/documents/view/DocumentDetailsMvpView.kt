/*
 * Contract of the passenger document form. Values go into the view by type, gender, nationality
 * and the no-expiry switch. Each invalid field has its own error method. The entered data is read
 * back as DocumentDetailsViewData. A saved or failed passenger is reported through
 * onPassengerSaved or passengerCreatingError.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

interface DocumentDetailsMvpView : MvpView {

    /**
     * A var, so it can be both set and read through the view; it holds the document types the form
     * works with.
     */
    var availableDocumentTypes: List<PersonalInfo.DocumentType>

    fun setDocumentType(documentType: PersonalInfo.DocumentType)

    fun updateGender(gender: PersonalInfo.Sex)

    fun showDocumentSelectionError()

    fun showDocNumberError()

    fun showNationalityError()

    fun showBirthdayError()

    fun showExpirationDateError()

    fun showGenderNotSelectedError()

    fun onPassengerSaved()

    fun passengerCreatingError(throwable: Throwable)

    fun showFirstNameError()

    fun showLastNameError()

    fun showSecondNameError()

    fun swapNameWithSurname()

    fun setNationality(country: Country)

    fun focusOnDocumentNumber()

    fun setWithoutExpirationDate(checked: Boolean)

    /**
     * What the user has entered, as it stands.
     */
    fun retrieveFilledData(): DocumentDetailsViewData

    /**
     * The form's data model, used to tell later whether the user changed anything.
     */
    fun buildViewDataModel(): DocumentDetailsViewData
}
