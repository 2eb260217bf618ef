package ru.cyvatix.screen.profile.view

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Told to rebuild the screen whenever the authorization state changes.
 */
interface ProfileView : MvpView {
    /**
     * Rebuilds the shown screen for the new authorization state.
     */
    fun updateCurrentScreen(authorized: Boolean)
}
