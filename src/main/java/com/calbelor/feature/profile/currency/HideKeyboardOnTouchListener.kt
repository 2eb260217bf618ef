/*
 * Forwards every touch to the view's hideKeyboard, whose Boolean result decides whether the event
 * is consumed.
 */
package com.calbelor.feature.profile.currency

import android.view.MotionEvent
import android.view.View
import cyvatix.common.ui.util.hideKeyboard

internal object HideKeyboardOnTouchListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean = view.hideKeyboard()
}
