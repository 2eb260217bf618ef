package ru.cyvatix.ui.dialogs.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Generic alert dialog driven by arguments, so its content survives recreation. Clicks are sent to
 * the target fragment, or to the activity when the fragment does not implement the callback.
 */
class GoofyDialog : AsAlertDialog() {

    private var listener: OnDialogActionCallback? = null
    private var data: Serializable? = null
    private var parcel: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // A missing title or message leaves the view as the layout defines it.
            getString(ARG_TITLE)?.let(this@GoofyDialog::setTitle)
            getString(ARG_MESSAGE)?.let { message -> setMessage(message) }
            getSerializable(ARG_DATA)?.let { data -> this@GoofyDialog.data = data }
            getParcelable<Parcelable?>(ARG_DATA_PARCEL)?.let { parcel -> this@GoofyDialog.parcel = parcel }

            // A missing button text becomes "", which hides the positive button and gives the
            // negative one the close label.
            getString(ARG_POSITIVE_TEXT, "").also(this@GoofyDialog::setPositiveBtnText)
            getString(ARG_NEGATIVE_TEXT, "").also(this@GoofyDialog::setNegativeBtnText)
        }

        // The target fragment takes priority over the activity; when neither implements the
        // callback, clicks only dismiss the dialog.
        listener = when {
            targetFragment is OnDialogActionCallback -> targetFragment as OnDialogActionCallback
            activity is OnDialogActionCallback -> activity as OnDialogActionCallback
            else -> null
        }
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        // The dialog's tag is passed along so one receiver can tell several dialogs apart.
        listener?.onDialogActionEvent(tag, DialogAction.NEGATIVE(data = data, parcel = parcel))
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        listener?.onDialogActionEvent(tag, DialogAction.POSITIVE(data = data, parcel = parcel))
    }

    /**
     * Both actions carry the Serializable data and the Parcelable passed in the arguments, each
     * null when it was not given.
     */
    abstract class DialogAction(val data: Serializable?, val parcel: Parcelable?) {
        class POSITIVE(data: Serializable?, parcel: Parcelable? = null) : DialogAction(data, parcel)
        class NEGATIVE(data: Serializable?, parcel: Parcelable? = null) : DialogAction(data, parcel)
    }

    interface OnDialogActionCallback {
        fun onDialogActionEvent(tag: String?, action: DialogAction)
    }

    companion object {
        private const val REQUEST_CODE = 1

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_TEXT = "positive_text"
        private const val ARG_NEGATIVE_TEXT = "negative_text"
        private const val ARG_DATA = "data"
        private const val ARG_DATA_PARCEL = "data_parcel"

        /**
         * @param title Title is the only mandatory parameter for this dialog.
         * @param positiveText Empty positiveText means positive button will be hidden.
         * @param negativeText Empty negativeText means the close label is shown on the negative button.
         * @param target target fragment with [OnDialogActionCallback] impl
         */
        @Suppress("DEPRECATION")
        @Deprecated(message = "Use build() method with parcel, instead")
        fun create(
            title: String,
            message: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            data: Serializable? = null,
            target: Fragment? = null
        ) = GoofyDialog().apply {
            // bundleOf keeps null values as they are, so a null message is read back as null and
            // skipped.
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_TEXT to positiveText,
                ARG_NEGATIVE_TEXT to negativeText,
                ARG_DATA to data
            )
            // The target fragment may be null, in which case only the activity can receive the
            // callback.
            setTargetFragment(target, REQUEST_CODE)
        }

        /**
         * @param title Title is the only mandatory parameter for this dialog.
         * @param positiveText Empty positiveText means positive button will be hidden.
         * @param negativeText Empty negativeText means the close label is shown on the negative button.
         * @param target target fragment with [OnDialogActionCallback] impl
         */
        fun build(
            title: String,
            message: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            parcel: Parcelable? = null,
            target: Fragment? = null
        ) = GoofyDialog().apply {
            // Here data is this dialog's own field, still null at this point, so only the parcel
            // carries a payload.
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE_TEXT to positiveText,
                ARG_NEGATIVE_TEXT to negativeText,
                ARG_DATA to data,
                ARG_DATA_PARCEL to parcel
            )
            setTargetFragment(target, REQUEST_CODE)
        }
    }
}
