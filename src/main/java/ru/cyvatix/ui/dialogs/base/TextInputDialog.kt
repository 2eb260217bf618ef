/*
 * Shows an alert dialog whose body is a text field instead of a message. onCreateView inflates its
 * own layout, stores it as rootView and wires the two buttons, through MonkeySafeClickListener, to
 * the base dialog's positive and negative click hooks. The text accessors reach the field through
 * view, so they work only after the view has been created.
 */
package ru.cyvatix.ui.dialogs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.annotation.StringRes
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

open class TextInputDialog: AsAlertDialog() {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {

		val root = inflater.inflate(R.layout.as_text_input_dialog, container, false)
		rootView = root

		root.findViewById<Button>(R.id.btnNegative).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) {
				onNegativeButtonClick()
			}
		})
		root.findViewById<Button>(R.id.btnPositive).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) {
				onPositiveButtonClick()
			}
		})

		return root
	}

	/**
	 * Both setMessage overloads throw IllegalStateException, so the body can only be filled
	 * through setText and setHint.
	 */
	override fun setMessage(@StringRes resId: Int) {
		throw IllegalStateException("TextInputDialog does not support setMessage()")
	}

	override fun setMessage(message: CharSequence) {
		throw IllegalStateException("TextInputDialog does not support setMessage()")
	}

	/**
	 * view!! throws if this is called before onCreateView has returned or after the view is
	 * destroyed.
	 */
	fun setText(text: String?) {
		view!!.findViewById<EditText>(R.id.etInput).setText(text)
	}

	fun setHint(@StringRes resId: Int) {
		view!!.findViewById<EditText>(R.id.etInput).setHint(resId)
	}

	fun getText(): String {
		return view!!.findViewById<EditText>(R.id.etInput).text.toString()
	}
}
