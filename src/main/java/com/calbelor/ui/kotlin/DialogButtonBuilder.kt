/*
 * Holds one button's text and optional click action, which DialogBuilder reads when it creates the
 * button view. Each setText call overwrites the previous text.
 */
package com.calbelor.ui.kotlin

import android.content.res.Resources
import androidx.annotation.StringRes

class DialogButtonBuilder(private val resources: Resources) {

    internal var buttonText: String? = null
    internal var buttonListener: (() -> Unit)? = null

    fun setText(@StringRes id: Int) {
        buttonText = resources.getString(id)
    }

    fun setText(text: String) {
        buttonText = text
    }

    fun listener(listener: () -> Unit) {
        buttonListener = listener
    }
}
