/*
 * Contract between the rate screen's fragment and presenter. The view only exposes a stream of the
 * two possible user choices.
 */
package ru.cyvatix.screen.information.rate

import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface AppRateMvpView : MvpView {

    fun observeActions(): Observable<AppRateViewAction>

    sealed class AppRateViewAction {
        object OnLikeClicked : AppRateViewAction()
        object OnDislikeClicked : AppRateViewAction()
    }
}
