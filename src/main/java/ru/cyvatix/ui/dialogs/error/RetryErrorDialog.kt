/*
 * Shows an error message with a retry button. Factory.create stores the message and listener on a
 * new instance. onViewCreated pushes the title, button text and message into the base dialog. A
 * positive click runs the base handling first and then calls the listener.
 */
package ru.cyvatix.ui.dialogs.error

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class RetryErrorDialog : AsAlertDialog() {

	private var retryListener: RetryListener? = null
	private var errorMessage: String = ""

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpContent()
	}

	private fun setUpContent() {
		setTitle(getString(R.string.dialog_title_error))
		setPositiveBtnText(R.string.retry)
		setMessage(errorMessage)
	}

	override fun onPositiveButtonClick() {
		super.onPositiveButtonClick()
		retryListener?.onRetry()
	}

	interface RetryListener {
		fun onRetry()
	}

	companion object Factory{
		fun create(error: String, listener: RetryListener): RetryErrorDialog =
			RetryErrorDialog().apply {
				errorMessage = error
				retryListener = listener
			}
	}

}
