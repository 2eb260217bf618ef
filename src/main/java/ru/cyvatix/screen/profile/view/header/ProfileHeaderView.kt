/*
 * Profile header contract: logout progress, auth state with its social network, profile data with
 * a contacts-filled flag, and a no-internet toast.
 */
package ru.cyvatix.screen.profile.view.header

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.api.profile.entity.Profile

interface ProfileHeaderView : MvpView {
    fun showLogoutProgress()
    fun setAuthorized(authorized: Boolean, socialNetwork: String)
    fun setProfile(profile: Profile, contactsFilled: Boolean)
    fun showNoInternetToast()
}
