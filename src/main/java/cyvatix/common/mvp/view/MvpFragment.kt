/*
 * Base fragment whose presenter is built lazily by createPresenter and lives as long as the
 * fragment instance. onViewCreated attaches it to mvpView and onDestroyView detaches it, so each
 * view recreation repeats the attach and detach on the same presenter.
 */
package cyvatix.common.mvp.view

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpFragment<V : MvpView, P : MvpPresenter<in V>> : Fragment(), MvpView {

    /**
     * Overridable when the presenter's view should be an object other than this fragment; the
     * default cast is not checked against V.
     */
    open val mvpView: V
        get() {
            @Suppress("UNCHECKED_CAST")
            return this as V
        }

    /**
     * Should return the presenter instance. Will be called in onViewCreated() method.
     */
    abstract fun createPresenter(): P

    /**
     * Presenter instance of this view.
     */
    val presenter: P by lazy { createPresenter() }

    @CallSuper
    override fun onDestroyView() {
        // Runs before super so the presenter no longer touches views that super is about to
        // release.
        presenter.detachView()
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(mvpView)
    }
}
