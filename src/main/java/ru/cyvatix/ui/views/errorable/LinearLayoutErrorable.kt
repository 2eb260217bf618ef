/*
 * Gives a LinearLayout an error flag with a single optional listener, and observeErrorState wraps
 * the view in an ErrorStateObservable. The flag is updated before the listener is called, so
 * hasError already returns the new value inside the callback.
 */
package ru.cyvatix.ui.views.errorable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import io.reactivex.Observable

abstract class LinearLayoutErrorable(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), ErrorableView {
    private var errorStateListener: ErrorStateListener? = null
    private var hasError: Boolean = false

    override fun observeErrorState(): Observable<Boolean> {
        return ErrorStateObservable(this)
    }

    override fun showError() {
        hasError = true
        if (errorStateListener != null) {
            errorStateListener!!.stateChanged(true)
        }
    }

    override fun clearError() {
        hasError = false
        if (errorStateListener != null) {
            errorStateListener!!.stateChanged(false)
        }
    }

    /**
     * Only one listener is kept; a new one replaces the last.
     */
    override fun setErrorStateListener(listener: ErrorStateListener?) {
        errorStateListener = listener
    }

    override fun hasError(): Boolean {
        return hasError
    }
}
