/*
 * Contract between the search screen and its presenter: the presenter pushes params, progress,
 * state, errors and messages through the bind and show methods, and receives user input as a
 * ViewAction stream.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Observable

interface SearchScreenView : MvpView {
    fun bindSearchParams(searchParams: SearchParams)
    fun bindProgress(progress: Float)
    fun bindState(state: State, skipGates: Boolean)
    fun bindError(error: Throwable)
    fun bindEmptyResults()
    fun showIncompleteSearchMapMessage()
    fun showIncompleteSearchFiltersMessage()
    fun showIncompleteSearchSortMessage()
    fun applyFiltersState(isAvailable: Boolean, isActive: Boolean)
    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewAction {
        // fromBack defaults to false when not given.
        data class OnDismissSearch(val fromBack: Boolean = false) : ViewAction()
        data class OnSearchFormRequested(val fromBack: Boolean) : ViewAction()
        object OnFiltersClicked : ViewAction()
        object OnSortClicked : ViewAction()
        object OnBackPressed : ViewAction()
        object OnStateSwitchClicked : ViewAction()
    }

    /**
     * Results is itself sealed, so code can match List and Map together as results or separately
     * by mode.
     */
    sealed class State {

        object Progress : State()

        sealed class Results : State() {
            object List : Results()
            object Map : Results()
        }
    }
}
