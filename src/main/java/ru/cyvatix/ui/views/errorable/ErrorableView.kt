package ru.cyvatix.ui.views.errorable

import io.reactivex.Observable

/**
 * An input field that can show an error and tells one listener when its error state changes.
 */
interface ErrorableView {
    fun observeErrorState(): Observable<Boolean>
    fun showError()
    fun clearError()
    /**
     * Only one listener is kept; null removes it.
     */
    fun setErrorStateListener(listener: ErrorStateListener?)
    fun hasError(): Boolean
}
