/*
 * Builds an AlertDialog with an optional custom title, a message and up to two buttons in a fixed
 * two-button layout. Callers set the title and message, configure each button through a
 * DialogButtonBuilder lambda, then call create. create inflates the views, routes every button
 * click through one shared OnDismissDialogListener, and only then gives that listener the finished
 * dialog.
 */
package com.calbelor.ui.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.dialog.R

class DialogBuilder(private val baseBuilder: AlertDialog.Builder) {
    private val context: Context = baseBuilder.context

    @JvmField
    var message: String = ""
    @JvmField
    var title: String? = null
    private var firstButtonBuilder: DialogButtonBuilder? = null
    private var secondButtonBuilder: DialogButtonBuilder? = null

    fun setTitle(@StringRes id: Int) {
        setTitle(baseBuilder.context.getString(id))
    }

    fun setTitle(text: String) {
        title = text
    }

    fun setMessage(@StringRes id: Int) {
        setMessage(context.getString(id))
    }

    fun setMessage(text: String) {
        message = text
    }

    fun firstButton(func: DialogButtonBuilder.() -> Unit) {
        // Calling this again replaces the earlier configuration instead of merging with it.
        firstButtonBuilder = DialogButtonBuilder(context.resources).apply(func)
    }

    fun secondButton(func: DialogButtonBuilder.() -> Unit) {
        secondButtonBuilder = DialogButtonBuilder(context.resources).apply(func)
    }

    fun create(): AlertDialog {
        // When the title is null, no custom title view is set and the base builder's own title
        // settings stay as they are.
        title?.let {
            val titleView = (baseBuilder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_dialog_title, null) as TextView
            baseBuilder.setCustomTitle(titleView.apply { text = it })
        }

        // The buttons capture this listener before the dialog exists, and setDialog runs only
        // after baseBuilder.create.
        val dismissListener = OnDismissDialogListener()
        val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_dialog_twobutton, null).apply {
                findViewById<TextView>(R.id.message).text = message
                createButton(R.id.first_btn, dismissListener, firstButtonBuilder)
                createButton(R.id.second_btn, dismissListener, secondButtonBuilder)
            }
        baseBuilder.setView(contentView)
        val dialog = baseBuilder.create()
        dismissListener.setDialog(dialog)
        return dialog
    }

    private fun View.createButton(@IdRes buttonId: Int,
                                  onDismissListener: OnDismissDialogListener,
                                  buttonBuilder: DialogButtonBuilder?): TextView {
        return findViewById<TextView>(buttonId).apply {
            // Each button starts hidden, so a slot with a null builder stays GONE and takes no
            // space.
            visibility = View.GONE
            if (buttonBuilder != null) {
                text = buttonBuilder.buttonText
                setOnClickListener {
                    // The caller's action runs first, then the click is passed to the dismiss
                    // listener.
                    buttonBuilder.buttonListener?.invoke()
                    onDismissListener.onClick(it)
                }
                visibility = View.VISIBLE
            }
        }
    }
}
