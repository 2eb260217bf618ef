/*
 * List screen contract: replace all rows at once, or report a failed removal.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView

interface DocumentsMvpView : MvpView {
    fun setAdapterData(items: List<DocumentsItem>)
    fun showPassengerRemoveError(throwable: Throwable)
}
