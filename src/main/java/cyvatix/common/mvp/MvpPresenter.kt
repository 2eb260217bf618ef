/*
 * Declares a presenter contract for attaching and detaching a view, both on the UI thread.
 */
package cyvatix.common.mvp

import androidx.annotation.UiThread

interface MvpPresenter<V : MvpView> {

    @UiThread
    fun attachView(view: V)

    @UiThread
    fun detachView()

}
