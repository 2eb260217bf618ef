/*
 * Shows a yes/no warning about replacing fields and passes a yes press on to an optional callback
 * set through setYesButtonListener.
 */
package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View

import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class SwapTextDialogFragment : AsAlertDialog() {
    private var yesButtonListener: YesButtonClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.dialog_title_warning)
        setMessage(R.string.pi_replace_fields)
        setPositiveBtnText(R.string.yes)
        setNegativeBtnText(R.string.no)
    }

    public override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // The base class runs first. If no listener has been set, yes does nothing more here.
        yesButtonListener?.onYesClick()
    }

    fun setYesButtonListener(listener: YesButtonClickListener) {
        yesButtonListener = listener
    }

    interface YesButtonClickListener {
        fun onYesClick()
    }
}
