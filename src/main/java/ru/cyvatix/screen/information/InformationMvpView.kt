/*
 * The information screen can only report that there is no internet.
 */
package ru.cyvatix.screen.information

import com.hannesdorfmann.mosby.mvp.MvpView

interface InformationMvpView : MvpView {
    fun showNoInternetMessage()
}
