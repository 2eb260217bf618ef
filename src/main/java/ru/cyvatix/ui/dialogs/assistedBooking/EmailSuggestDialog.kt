/*
 * Shows a yes/no dialog proposing the email address passed in the arguments, with that address
 * drawn in black and medium weight at the end of the message. create sets the callbacks and the
 * argument before the dialog is shown. A positive click calls onApply; a negative click or a
 * cancel calls onReject.
 */
package ru.cyvatix.ui.dialogs.assistedBooking

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import ru.cyvatix.utils.CustomTypefaceSpan

class EmailSuggestDialog : AsAlertDialog() {

    /**
     * Only create sets these, so the handlers below add nothing when the dialog is built any other
     * way.
     */
    private var onApply: (() -> Unit)? = null
    private var onReject: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPositiveBtnText(R.string.yes)
        setNegativeBtnText(R.string.no)
        setTitle(R.string.assisted_booking_email_warning_dialog_title)

        val suggestion = arguments?.getString(SUGGESTION_KEY) ?: ""
        val message = resources.getString(R.string.assisted_booking_email_warning_dialog_message, suggestion)
        val spannable = SpannableString(message)
        // The suggested address is expected at the end of the message text
        val start = message.length - suggestion.length
        // Styles the last suggestion.length characters of the message. For example, a 30-character
        // message ending in a 10-character address gives start 20 and a span over 20..30. An empty
        // suggestion gives start equal to the length, so the span is empty. Both spans throw if
        // the fragment has no context.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context ?: error("Required value was null."), R.color.black)),
            start,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val font = ResourcesCompat.getFont(context ?: error("Required value was null."), R.font.roboto_medium)
        spannable.setSpan(
            CustomTypefaceSpan(font),
            start,
            message.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setMessage(spannable)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onApply?.invoke()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        onReject?.invoke()
    }

    /**
     * Dismissing by back or an outside touch counts as a rejection, the same as the negative
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onReject?.invoke()
    }

    companion object {
        private const val SUGGESTION_KEY = "suggestion"

        fun create(
            suggestion: String,
            onApply: () -> Unit = {},
            onReject: () -> Unit = {}
        ): EmailSuggestDialog = EmailSuggestDialog()
            .apply {
                this.onApply = onApply
                this.onReject = onReject
                arguments = bundleOf(Pair(SUGGESTION_KEY, suggestion))
            }
    }
}
