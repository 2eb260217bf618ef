/*
 * History list contract: full data, removing a row at a position, an empty state, two error
 * messages and an outdated-row callback.
 */
package ru.cyvatix.screen.history.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.history.model.HistoryViewModel

interface HistoryMvpView : MvpView {
    fun setData(historyViewModel: HistoryViewModel)
    fun removeHistoryItem(historyViewModel: HistoryViewModel, position: Int)
    fun showNoInternetMessage()
    fun showHistoryRemoveError()
    fun showEmptyView()
    fun onOutdatedItemSelected(type: Int)
}
