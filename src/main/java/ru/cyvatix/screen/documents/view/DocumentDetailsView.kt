/*
 * Passenger document form: a custom layout that inflates its fields, checks each text field
 * through the presenter when it loses focus, and exposes the form both as a debounced stream of
 * DocumentDetailsViewData and as a one-shot snapshot. The nationality code feeds a
 * DocumentTypesConfigProvider, whose config decides which document types are offered, whether a
 * second name is required and which default type is picked. setData loads saved data and stores it
 * in the presenter as the baseline that isDataChanged compares against, and dataSaved moves that
 * baseline. Error flags travel both ways through observeErrorStates, buildErrorStates and
 * setErrorStates, while the presenter calls back through the DocumentDetailsMvpView overrides to
 * show errors, toasts and chosen values.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.showKeyboard

import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates.observable

import kotlinx.android.synthetic.main.document_details_view.view.*

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.assistedbooking.firststep.models.DocumentErrorStates
import ru.cyvatix.screen.assistedbooking.firststep.models.DocumentTypesConfig
import ru.cyvatix.screen.assistedbooking.firststep.models.DocumentTypesConfigProvider
import ru.cyvatix.screen.common.MvpConstraintLayout
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentDetailsComponent
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter
import ru.cyvatix.screen.documents.util.handleInputNextButtonPressed
import ru.cyvatix.screen.documents.util.setUpDateInputView
import ru.cyvatix.screen.documents.util.TransliterationTextConverter
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.TextInputLayout
import ru.cyvatix.ui.views.errorable.ErrorableView
import kotlin.jvm.Throws

class DocumentDetailsView
    constructor(
        context: Context?,
        attrs: AttributeSet?,
    ) : MvpConstraintLayout<DocumentDetailsMvpView, DocumentDetailsPresenter>(context, attrs),
        DocumentDetailsMvpView {
        // When true, names and the document number are transliterated for every document type, not
        // only for the types getOnlyLatin accepts.
        var onlyLatin = false

        // Delegates.observable runs the callback only on assignment, so the one-item default does
        // not hide etDocumentType by itself. After an assignment the picker shows only when more
        // than one type is offered: a list of two shows it, a list of one hides it.
        override var availableDocumentTypes: List<PersonalInfo.DocumentType> by observable(listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT)) { _, _, newValue ->
            etDocumentType.isVisible = newValue.size > 1
        }

        // Besides toggling these two views, this flag lets etSecondName pass validation when false
        // and is passed to fullDataIsValid in retrieveFilledData.
        var isSecondNameRequired: Boolean by observable(false) { _, _, newValue ->
            etSecondName.isVisible = newValue
            btnNoSecondName.isVisible = newValue
        }

        // The callback does not fire for the default value, which is why init calls
        // setUpViewForType once itself.
        var type: Type by observable(Type.DOCUMENT_CREATION) { _, _, _ ->
            setUpViewForType()
        }

        // Every assignment retitles tvFirstTitle through setPassengerType, whatever the current
        // type, and null leaves the title unchanged.
        var passengerType: PassengerType? by observable<PassengerType?>(null) { _, _, _ ->
            setPassengerType()
        }

        // The default provider offers only TRAVEL_DOCUMENT and never requires a second name,
        // whatever the nationality.
        internal var documentTypesConfigProvider: DocumentTypesConfigProvider =
            object : DocumentTypesConfigProvider {
                override fun getConfig(nationality: String): DocumentTypesConfig =
                    DocumentTypesConfig(
                        availableDocumentTypes = listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT),
                        isSecondNameRequired = false,
                    )
            }
            set(value) {
                field = value

                // Re-applies the config using the country code from presenter.initialData, not
                // from the on-screen nationality field; nothing happens while initial data or its
                // code is null.
                presenter.initialData
                    ?.countryCode
                    ?.let { documentTypesConfigProvider.getConfig(it) }
                    ?.let { applyDocumentTypesConfig(it) }
            }

        init {
            // Inflation must come first because setUpViewForType and every synthetic view access
            // below need the inflated children.
            inflate(context, ru.cyvatix.base.R.layout.document_details_view, this)
            setUpViewForType()

            // In the layout editor preview, dependency injection and all listeners are skipped.
            if (!isInEditMode) {
                setPresenter(
                    DaggerDocumentDetailsComponent.builder()
                        .appComponent(AppComponent.get())
                        .viewModule(ViewModule(this))
                        .build()
                        .getDocumentDetailsPresenter(),
                )

                etDocumentNumber.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                etFirstName.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                etLastName.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                etSecondName.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                etBirthday.setUpDateInputView()
                etDocumentDate.setUpDateInputView()
                etDocumentDate.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })
                etDocumentNumber.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                    if (cbWithoutExpirationDate.isChecked && actionId == EditorInfo.IME_ACTION_DONE) {
                    }
                    false
                })
                // Because etNationality is not typeable, the keyboard's next action on the
                // birthday field opens the nationality picker through the presenter instead of
                // moving focus.
                etBirthday.handleInputNextButtonPressed { presenter.onNationalityClicked() }
                // The document number and both names are transliterated before validation, and
                // their validators read the current document type from the tag. The number is also
                // checked against the nationality code, and each name is checked together with the
                // other name.
                etDocumentNumber.addValidation(transliteration = true) { input ->
                    presenter.isDocumentNumberValid(input, etNationality.stringTag, getDocumentType())
                }
                etFirstName.addValidation(transliteration = true) { input ->
                    presenter.isFirstNameValid(input, etLastName.text.toString(), getDocumentType())
                }
                etLastName.addValidation(transliteration = true) { input ->
                    presenter.isLastNameValid(input, etFirstName.text.toString(), getDocumentType())
                }
                // The second name passes when it is not required or the "no second name" box is
                // ticked; only otherwise does the presenter check it.
                etSecondName.addValidation { input ->
                    isSecondNameRequired.not() ||
                        cbNoSecondName.isChecked ||
                        presenter.isSecondNameValid(input, getDocumentType())
                }
                etBirthday.addValidation { input -> presenter.isBirthdayValid(input, passengerType) }
                etDocumentDate.addValidation { input -> presenter.isExpirationDateValid(input) }
                // Nationality and document type are chosen rather than typed: clicks go to the
                // presenter, which answers through setNationality and setDocumentType.
                etNationality.setEditable(false)
                etNationality.setOnClickListener(
                    object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            presenter.onNationalityClicked()
                        }
                    },
                )
                etDocumentType.setEditable(false)
                etDocumentType.setOnClickListener(
                    object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            presenter.onDocumentTypeClicked()
                        }
                    },
                )
                // Toggles the checkbox, then syncs the date field and the IME action with its new
                // state. setWithoutExpirationDate reuses this click, so this is where the three
                // are kept in step.
                btnWithoutExpirationDate.setOnClickListener(
                    object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            cbWithoutExpirationDate.toggle()
                            cbWithoutExpirationDate.isChecked.apply {
                                setUpDocumentDateFieldState(this)
                            }
                            setUpDocumentNumberAction()
                        }
                    },
                )

                btnNoSecondName.setOnClickListener(
                    object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            // Ticking "no second name" disables the field, and unticking enables
                            // it again.
                            cbNoSecondName.toggle()
                            etSecondName.isEnabled = !cbNoSecondName.isChecked
                        }
                    },
                )
            }
        }

        // Applies a nationality's config: it replaces the offered types and the second-name rule,
        // and resets the chosen type when the current one is no longer allowed.
        internal fun applyDocumentTypesConfig(documentTypesConfig: DocumentTypesConfig) {
            availableDocumentTypes = documentTypesConfig.availableDocumentTypes
            isSecondNameRequired = documentTypesConfig.isSecondNameRequired

            // A null tag is never in the list, so an empty form always gets the default. Example:
            // offered [PASSPORT, BIRTH_CERTIFICATE] with the tag on TRAVEL_DOCUMENT gives the
            // default; if that is PASSPORT, the without-expiration box ends up checked.
            if (etDocumentType.tag !in availableDocumentTypes) {
                documentTypesConfig.defaultDocumentType.let {
                    setDocumentType(it)
                    setWithoutExpirationDate(
                        checked = it == PersonalInfo.DocumentType.PASSPORT || it == PersonalInfo.DocumentType.BIRTH_CERTIFICATE,
                    )
                }
            }
        }

        // The tag holds the chosen type. When it is null or not a DocumentType the cast throws,
        // and runCatching turns that into NAN, so callers never get an exception.
        private fun getDocumentType(): PersonalInfo.DocumentType =
            runCatching {
                etDocumentType.tag as PersonalInfo.DocumentType
            }.getOrDefault(PersonalInfo.DocumentType.NAN)

        override fun setDocumentType(documentType: PersonalInfo.DocumentType) {
            // The text is only a label; code reads the type back from the tag.
            etDocumentType.setText(documentType.asString())
            etDocumentType.tag = documentType
        }

        // Emits a fresh snapshot of the whole form after any field, gender, or either checkbox
        // changes, once input has been quiet for the debounce period.
        fun observe(): Observable<DocumentDetailsViewData> {
            val formChanges: List<Observable<Unit>> =
                listOf(
                    etDocumentNumber.observeField(),
                    etFirstName.observeField(),
                    etLastName.observeField(),
                    etSecondName.observeField(),
                    etBirthday.observeField(),
                    etDocumentDate.observeField(),
                    etNationality.observeField(),
                    etDocumentType.observeField(),
                    observeGenderSelection(),
                    observeWithoutExpirationDateView(),
                    observeNoSecondNameChecked(),
                )
            // RxJava's timed debounce delivers on a background scheduler, so observeOn switches to
            // the main thread before buildViewDataModel reads the views.
            return Observable.merge(formChanges)
                .debounce(FORM_UPDATE_DEBOUNCE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { buildViewDataModel() }
        }

        // Emits the error state of all fields whenever one of the listed views changes its error
        // state, with the same debounce and main-thread hop as observe.
        internal fun observeErrorStates(): Observable<DocumentErrorStates> {
            val errorsChanges: List<Observable<Unit>> =
                listOf(
                    etDocumentNumber.observeError(),
                    etFirstName.observeError(),
                    etLastName.observeError(),
                    etBirthday.observeError(),
                    etDocumentDate.observeError(),
                    etNationality.observeError(),
                    genderPicker.observeError(),
                )
            // etSecondName and etDocumentType are not among the sources, so changes to their
            // errors alone trigger no emission, although buildErrorStates still reads them.
            return Observable.merge(errorsChanges)
                .debounce(FORM_UPDATE_DEBOUNCE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { buildErrorStates() }
        }

        // Reads the current error flag of every field, including the second name and document
        // type.
        internal fun buildErrorStates(): DocumentErrorStates =
            DocumentErrorStates(
                documentError = etDocumentNumber.hasError(),
                documentTypeError = etDocumentType.hasError(),
                firstNameError = etFirstName.hasError(),
                lastNameError = etLastName.hasError(),
                secondNameError = etSecondName.hasError(),
                birthdayError = etBirthday.hasError(),
                expirationDateError = etDocumentDate.hasError(),
                genderError = genderPicker.hasError(),
                countryError = etNationality.hasError(),
            )

        // Loads a saved document into the form and records it as the unchanged baseline.
        fun setData(data: DocumentDetailsViewData) {
            // Set before anything else because the documentTypesConfigProvider setter and
            // isDataChanged read this value.
            presenter.initialData = data

            etDocumentType.setText(data.documentType.asString())
            // The tag is set before the number and names are filled, because transliterateIfNeeded
            // picks its rule from the type in this tag.
            etDocumentType.tag = data.documentType
            etDocumentNumber.setText(data.documentNumber?.transliterateIfNeeded())
            etDocumentDate.setText(data.expirationDate)
            etFirstName.setText(data.firstName?.transliterateIfNeeded())
            etLastName.setText(data.lastName?.transliterateIfNeeded())
            // Unlike the other names, the second name is shown exactly as stored.
            etSecondName.setText(data.secondName)
            etSecondName.isEnabled = !data.noSecondName
            cbNoSecondName.isChecked = data.noSecondName
            etBirthday.setText(data.birthday)
            etNationality.setText(data.countryName)
            etNationality.stringTag = data.countryCode

            // This can replace the document type and toggle the without-expiration box; the lines
            // below then set the box from the data, so the stored flag wins.
            data.countryCode
                ?.let { documentTypesConfigProvider.getConfig(it) }
                ?.let { applyDocumentTypesConfig(it) }

            genderPicker.selectedGender = data.gender

            // A null flag counts as false, and the date field and IME action are then synced by
            // hand because setting isChecked skips the button's click handler.
            cbWithoutExpirationDate.isChecked = data.withoutExpirationDate == true
            setUpDocumentDateFieldState(cbWithoutExpirationDate.isChecked)
            setUpDocumentNumberAction()
        }

        // Falls back to the enum name when the type has no string resource
        private fun PersonalInfo.DocumentType.asString(): String {
            val stringResId = PersonalInfo.getDocumentStringId(this)
            return if (stringResId == 0) name else resources.getString(stringResId)
        }

        // Returns the presenter already injected in init instead of building a new one.
        override fun createPresenter(): DocumentDetailsPresenter = getPresenter()

        override fun updateGender(gender: PersonalInfo.Sex) {
            genderPicker.selectedGender = gender
        }

        override fun showDocumentSelectionError() {
            etDocumentType.showError()
        }

        override fun showDocNumberError() {
            etDocumentNumber.showError()
        }

        override fun showNationalityError() {
            etNationality.showError()
        }

        override fun showBirthdayError() {
            etBirthday.showError()
        }

        override fun showExpirationDateError() {
            etDocumentDate.showError()
        }

        override fun showGenderNotSelectedError() {
            genderPicker.showError()
        }

        override fun onPassengerSaved() {
            Toasts.Passenger.showPassengerAddedSuccessfully(context)
        }

        override fun passengerCreatingError(throwable: Throwable) {
            Toasts.Passenger.showPassengerAddedError(context, throwable)
        }

        // Name errors also raise a toast, unlike the other field errors.
        override fun showFirstNameError() {
            etFirstName.showError()
            Toasts.Passenger.showFirstNameIncorrect(context)
        }

        override fun showLastNameError() {
            etLastName.showError()
            Toasts.Passenger.showLastNameIncorrect(context)
        }

        override fun showSecondNameError() {
            etSecondName.showError()
            Toasts.Passenger.showSecondNameIncorrect(context)
        }

        // The first name is saved before it is overwritten, so the two fields exchange values
        // without loss.
        override fun swapNameWithSurname() {
            val fName = etFirstName.text.toString()
            etFirstName.setText(etLastName.text.toString())
            etLastName.setText(fName)
        }

        override fun setNationality(country: Country) {
            etNationality.setText(country.name)
            etNationality.stringTag = country.code

            // A new nationality immediately re-applies its config, which may change the offered
            // types and the default type.
            applyDocumentTypesConfig(documentTypesConfigProvider.getConfig(country.code))
        }

        override fun focusOnDocumentNumber() {
            etDocumentNumber.requestFocus()
            etDocumentNumber.showKeyboard()
        }

        // Clicks only when the state differs, so the single toggle always lands on the requested
        // value and the dependent views follow.
        override fun setWithoutExpirationDate(checked: Boolean) {
            if (cbWithoutExpirationDate.isChecked != checked) {
                btnWithoutExpirationDate.performClick()
            }
        }

        // Returns the snapshot only when the presenter accepts all of it for the current
        // second-name rule and passenger type; otherwise it throws.
        @Throws(IllegalArgumentException::class)
        override fun retrieveFilledData(): DocumentDetailsViewData {
            val data = buildViewDataModel()
            val fullDataIsValid = presenter.fullDataIsValid(data, isSecondNameRequired, passengerType)

            if (fullDataIsValid.not()) {
                throw IllegalArgumentException("Document data is wrong")
            }

            return data
        }

        // After a save the current form becomes the baseline, so isDataChanged reports false until
        // the next edit.
        fun dataSaved() {
            presenter.initialData = buildViewDataModel()
        }

        // Mirrors each flag onto its view, showing or clearing the error, so a state from
        // buildErrorStates can be restored later.
        internal fun setErrorStates(errorStates: DocumentErrorStates) {
            if (errorStates.documentTypeError) {
                etDocumentType.showError()
            } else {
                etDocumentType.clearError()
            }
            if (errorStates.documentError) {
                etDocumentNumber.showError()
            } else {
                etDocumentNumber.clearError()
            }
            if (errorStates.expirationDateError) {
                etDocumentDate.showError()
            } else {
                etDocumentDate.clearError()
            }
            if (errorStates.firstNameError) {
                etFirstName.showError()
            } else {
                etFirstName.clearError()
            }
            if (errorStates.lastNameError) {
                etLastName.showError()
            } else {
                etLastName.clearError()
            }
            if (errorStates.secondNameError) {
                etSecondName.showError()
            } else {
                etSecondName.clearError()
            }
            if (errorStates.birthdayError) {
                etBirthday.showError()
            } else {
                etBirthday.clearError()
            }
            if (errorStates.genderError) {
                genderPicker.showError()
            } else {
                genderPicker.clearError()
            }
            if (errorStates.countryError) {
                etNationality.showError()
            } else {
                etNationality.clearError()
            }
        }

        // Compares the current snapshot with the baseline stored by setData or dataSaved.
        fun isDataChanged(): Boolean = presenter.isDataChanged(buildViewDataModel())

        override fun buildViewDataModel(): DocumentDetailsViewData {
            val documentNumber = etDocumentNumber.text.toString()
            val documentType = getDocumentType()
            val firstName = etFirstName.text.toString()
            val lastName = etLastName.text.toString()
            val secondName = etSecondName.text.toString()
            val noSecondName = cbNoSecondName.isChecked
            val birthday = etBirthday.text.toString()
            // An empty date becomes null, so "no date entered" is stored as absent rather than as
            // an empty string.
            val expirationDate = etDocumentDate.text.toString().takeIf { it.isNotEmpty() }
            val withoutExpirationDate = cbWithoutExpirationDate.isChecked
            val gender = genderPicker.selectedGender
            val countryName = etNationality.text.toString()
            // The code comes from the tag, not the text, and stays null until a nationality has
            // been set.
            val countryCode: String? = etNationality.stringTag

            return DocumentDetailsViewData(
                documentNumber,
                documentType,
                firstName,
                lastName,
                secondName,
                noSecondName,
                birthday,
                expirationDate,
                withoutExpirationDate,
                gender,
                countryName,
                countryCode = countryCode,
            )
        }

        // With no expiration date the date field is disabled, so the document number shows a Done
        // key; otherwise Next moves on.
        private fun setUpDocumentNumberAction() {
            if (cbWithoutExpirationDate.isChecked) {
                etDocumentNumber.setImeOptions(EditorInfo.IME_ACTION_DONE)
            } else {
                etDocumentNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            }
        }

        // Checked means no end date: the hint switches to the "without end date" text and the
        // field is disabled.
        private fun setUpDocumentDateFieldState(isChecked: Boolean) {
            etDocumentDate.apply {
                setHint(if (isChecked) ru.cyvatix.base.R.string.pi_without_end_date else ru.cyvatix.base.R.string.valid)
                isEnabled = !isChecked
            }
        }

        // Setting this focus listener replaces any earlier one on the field. It only shows errors
        // when focus leaves and never clears them.
        private fun TextInputLayout.addValidation(
            transliteration: Boolean = false,
            isInputValid: (String) -> Boolean,
        ) {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    // The text is converted and written back before validation, so the validator
                    // sees the transliterated value.
                    if (transliteration) {
                        setText(text.toString().transliterateIfNeeded())
                    }
                    if (!isInputValid(text.toString())) {
                        showError()
                    }
                }
            }
        }

        // Converts when onlyLatin is set or the current document type needs Latin text; otherwise
        // the string is returned unchanged.
        private fun String.transliterateIfNeeded(): String =
            if (onlyLatin || getDocumentType().getOnlyLatin()) {
                TransliterationTextConverter.convert(this)
            } else {
                this
            }

        // Only TRAVEL_PASSPORT and TRAVEL_DOCUMENT need Latin-only input.
        private fun PersonalInfo.DocumentType.getOnlyLatin(): Boolean =
            this == PersonalInfo.DocumentType.TRAVEL_PASSPORT || this == PersonalInfo.DocumentType.TRAVEL_DOCUMENT

        // Each text change becomes a bare Unit signal, because observe rebuilds the whole model
        // anyway.
        private fun TextInputLayout.observeField(): Observable<Unit> =
            observe()
                .map { ObserveFieldMapper(it.editable.toString()) }

        private fun ErrorableView.observeError(): Observable<Unit> =
            observeErrorState()
                .map(ObserveErrorMapper)

        // genderPicker holds a single listener, so a second subscription replaces the first one's
        // callback. Cancelling sets the listener to null whichever subscriber set it.
        private fun observeGenderSelection(): Observable<Unit> =
            Observable.create<Unit> { emitter ->
                emitter.setCancellable {
                    genderPicker.listener = null
                }
                genderPicker.listener = { emitter.onNext(Unit) }
            }

        // Each checked change of the without-expiration box becomes a bare change signal.
        private fun observeWithoutExpirationDateView(): Observable<Unit> =
            cbWithoutExpirationDate
                .checkedChanges()
                .map(WithoutExpirationDateMapper)

        private fun observeNoSecondNameChecked(): Observable<Unit> =
            cbNoSecondName
                .checkedChanges()
                .map { }

        // Creation mode hides the passport title and shows the generic passenger heading; assisted
        // booking shows the title and uses the passenger type as the heading.
        private fun setUpViewForType() {
            when (type) {
                Type.DOCUMENT_CREATION -> {
                    tvPassportTitle.isGone = true
                    tvFirstTitle.setText(ru.cyvatix.base.R.string.passenger_data)
                }
                Type.ASSISTED_BOOKING -> {
                    tvPassportTitle.isGone = false
                    setPassengerType()
                }
            }
        }

        private fun setPassengerType() {
            // With no passenger type the current heading is left unchanged.
            val passengerType = passengerType ?: return
            when (passengerType) {
                PassengerType.ADULT -> tvFirstTitle.setText(ru.cyvatix.base.R.string.adult)
                PassengerType.CHILDREN -> tvFirstTitle.setText(ru.cyvatix.base.R.string.children)
                PassengerType.INFANT -> tvFirstTitle.setText(ru.cyvatix.base.R.string.infant)
            }
        }

        enum class Type {
            DOCUMENT_CREATION,
            ASSISTED_BOOKING,
        }

        enum class PassengerType {
            ADULT,
            CHILDREN,
            INFANT,
        }

        companion object {
            /**
             * Quiet period in milliseconds before observe and observeErrorStates emit. For
             * example, typing three letters 100 ms apart gives a single snapshot 300 ms after the
             * last one.
             */
            private const val FORM_UPDATE_DEBOUNCE = 300L
        }
    }

/**
 * This mapper and the two below drop the emitted value so that sources of different types can be
 * merged as Unit signals.
 */
private object ObserveFieldMapper : Function1<CharSequence, Unit> {
    override fun invoke(p1: CharSequence): Unit = Unit
}

private object ObserveErrorMapper : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit = Unit
}

private object WithoutExpirationDateMapper : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit = Unit
}
