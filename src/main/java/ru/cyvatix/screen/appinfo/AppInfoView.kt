/*
 * Lets the about-app presenter show the app's name once attached.
 */
package ru.cyvatix.screen.appinfo

import com.hannesdorfmann.mosby.mvp.MvpView

interface AppInfoView : MvpView {
    fun setAppName(appName: String)
}
