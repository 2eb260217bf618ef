package ru.cyvatix.screen.assistedbooking.firststep.contacts

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import cyvatix.common.util.ContactsUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ru.cyvatix.base.R

/**
 * Email and phone fields of the first step. Edits come out of observe() as a whole new model, so
 * the list item can keep what was typed; a field that is not empty and not valid is marked with
 * an error.
 */
class AssistedContactsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val etEmail: EditText
    private val etPhone: EditText

    /**
     * Kept from the last bind: the fields don't edit it, so it goes back out unchanged.
     */
    private var isContactSavingEnabled: Boolean = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_assisted_contacts_fields, this)
        etEmail = findViewById(R.id.etAssistedEmail)
        etPhone = findViewById(R.id.etAssistedPhone)
    }

    /**
     * These read the fields live, so models and focus callbacks use the text as it is now, not an
     * emitted value.
     */
    private val email: String get() = etEmail.text.toString()
    private val phone: String get() = etPhone.text.toString()

    /**
     * Text is set only when it differs, so rebinding keeps the cursor of a field being edited.
     */
    fun bind(viewModel: AssistedContactsViewModel) {
        isContactSavingEnabled = viewModel.data.isContactSavingEnabled
        // setText fires the watcher, so while observe() is subscribed a bind with new text also
        // emits a model after the debounce.
        if (viewModel.data.email != email) etEmail.setText(viewModel.data.email)
        if (viewModel.data.phone != phone) etPhone.setText(viewModel.data.phone)
        showErrors(viewModel.errors)
    }

    /**
     * Both fields merge into one stream; a 300 ms debounce turns a burst of typing into one model,
     * read from the fields on the main thread when it is emitted.
     */
    fun observe(): Observable<AssistedContactsViewModel> =
        Observable.merge(textChanges(etEmail), textChanges(etPhone))
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // An empty field counts as valid; only non-empty, malformed input is flagged.
                val errors = AssistedContactsViewModel.Errors(
                    invalidEmail = email.isNotEmpty() && !ContactsUtil.isValidEmail(email),
                    invalidPhone = phone.isNotEmpty() && !ContactsUtil.isValidPhoneNumber(phone),
                )
                // Errors are shown on the fields here as well as carried in the model.
                showErrors(errors)
                AssistedContactsViewModel(
                    data = AssistedContactsViewModel.Data(email, phone, isContactSavingEnabled),
                    errors = errors,
                )
            }

    fun onEmailFieldFocusChanged(listener: (email: String, focused: Boolean) -> Unit) {
        // This reports the email text at the moment focus changes.
        etEmail.setOnFocusChangeListener { _, hasFocus -> listener(email, hasFocus) }
    }

    private fun showErrors(errors: AssistedContactsViewModel.Errors) {
        etEmail.error = if (errors.invalidEmail) context.getString(R.string.incorrect_email) else null
        etPhone.error = if (errors.invalidPhone) context.getString(R.string.incorrect_phone_number) else null
    }

    private fun textChanges(editText: EditText): Observable<String> =
        Observable.create { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is sent as an empty string.
                    emitter.onNext(s?.toString().orEmpty())
                }
            }
            editText.addTextChangedListener(watcher)
            // Disposing the subscription removes the watcher, so the field holds no listener for a
            // finished stream.
            emitter.setCancellable { editText.removeTextChangedListener(watcher) }
        }
}
