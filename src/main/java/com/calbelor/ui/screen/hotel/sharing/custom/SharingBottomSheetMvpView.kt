/*
 * Sets the contract between the sharing bottom sheet view and its presenter. User taps flow out as
 * ViewAction values, and the presenter calls back to show the app rows or the copied-link toast.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.graphics.drawable.Drawable
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface SharingBottomSheetMvpView : MvpView {
    val viewActions: Observable<ViewAction>

    fun showHotelLinkCopiedToClipboardToast()
    fun bindTo(apps: List<AppInfo>)

    sealed class ViewAction {
        // app holds the package name taken from AppInfo.packageName.
        data class AppClicked(val app: String) : ViewAction()
        object CopyToClipboardClicked : ViewAction()
        object MoreClicked : ViewAction()
    }
    data class AppInfo(val packageName: String, val icon: Drawable, val name: CharSequence)
}
