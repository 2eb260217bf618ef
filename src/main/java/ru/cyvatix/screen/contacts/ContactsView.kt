/*
 * A layout with an email and a phone input that validates them and exposes their contents. Empty
 * values count as valid. setData fills both fields and refreshes their errors. retrieveFilledData
 * returns the current values or throws if either is invalid. observe and observeErrorStates emit a
 * fresh snapshot 300 ms after the last text or error change. The phone value is always read with
 * everything but digits and '+' removed.
 */
package ru.cyvatix.screen.contacts

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.util.ContactsUtil

import io.reactivex.Observable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.contact_view_layout.view.*

import ru.cyvatix.base.R
import ru.cyvatix.ui.views.TextInputLayout
import ru.cyvatix.ui.views.errorable.ErrorableView
import kotlin.jvm.Throws

class ContactsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  init {
    ViewGroup.inflate(context, R.layout.contact_view_layout, this)

    // Field setup is skipped in the layout editor preview.
    if (!isInEditMode) {
      setUpFields()
    }
  }

  private fun setUpFields() {
    with(etEmail) {
      // The two input type flags are combined with a bitwise or.
      setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          val value = text.toString()
          // Validation runs only on focus loss, and a valid value does not clear an existing error
          // here.
          if (!isEmailValid(value)) {
            showError()
          }
        }
      }
    }
    with(etPhone) {
      setInputType(InputType.TYPE_CLASS_PHONE)
      setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          val value = text.toString()
          if (!isPhoneValid(value)) {
            showError()
          }
        }
      }
    }
  }

  @Throws(IllegalArgumentException::class)
  fun retrieveFilledData(): ContactsViewModel {
    // The phone is checked in its cleaned form, for example "+7 (900) 12-34" becomes "+79001234",
    // while the email is checked as typed.
    if (!isPhoneValid(phoneNumber) || !isEmailValid(email)) {
      throw IllegalArgumentException("Document data is wrong")
    }
    return ContactsViewModel(email = email, phone = phoneNumber)
  }

  fun setData(viewModel: ContactsViewModel) {
    with(etEmail) {
      // Unchanged text is left alone, and its error state is not recomputed.
      if (viewModel.email != text.toString()) {
        setText(viewModel.email)
        if (isEmailValid(viewModel.email)) {
          clearError()
        } else {
          showError()
        }
      }
    }
    with(etPhone) {
      if (viewModel.phone != text.toString()) {
        setText(viewModel.phone)
        if (isPhoneValid(viewModel.phone)) {
          clearError()
        } else {
          showError()
        }
      }
    }
  }

  /**
   * Both fields' changes are mapped to Unit so they merge into one stream. After a 300 ms pause,
   * the current values are read, not the value from the triggering event.
   */
  fun observe(): Observable<ContactsViewModel> =
    Observable.merge(
      observeField(etEmail),
      observeField(etPhone)
    ).debounce(300, TimeUnit.MILLISECONDS).map { ContactsViewModel(email, phoneNumber) }

  /**
   * Error toggles on either field trigger one debounced snapshot of both fields' current error
   * flags.
   */
  fun observeErrorStates(): Observable<ContactsErrorStates> {
    return Observable.merge(
      listOf(
        observeError(etEmail),
        observeError(etPhone)
      )
    ).debounce(300, TimeUnit.MILLISECONDS).map { buildErrorStates() }
  }

  /**
   * An empty email is accepted, so the field may be left blank.
   */
  private fun isEmailValid(email: String) = email.isEmpty() || ContactsUtil.isValidEmail(email)

  // A non-empty value is validated through the phone field's current cleaned-up text
  private fun isPhoneValid(phone: String) = phone.isEmpty() || ContactsUtil.isValidPhoneNumber(phoneNumber)

  private fun buildErrorStates() = ContactsErrorStates(
    emailError = etEmail.hasError(),
    phoneError = etPhone.hasError()
  )

  private fun observeError(field: ErrorableView) = field.observeErrorState().map { Unit }

  private fun observeField(field: TextInputLayout) = field.observe().map { Unit }

  /**
   * Raw field text, with no cleanup unlike phoneNumber.
   */
  private val email: String
    get() = etEmail.text.toString()

  // Keeps only digits and '+' from the entered phone
  private val phoneNumber: String
    get() = Pattern.compile("([^+0-9])").matcher(etPhone.text.toString()).replaceAll("")
}
