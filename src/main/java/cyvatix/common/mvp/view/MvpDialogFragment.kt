/*
 * Base dialog fragment that creates its presenter once per fragment instance, on first access, and
 * binds it to the fragment's view lifecycle. The presenter is attached after each view creation
 * and detached before each view destruction, so one presenter may be attached several times.
 */
package cyvatix.common.mvp.view

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpDialogFragment<V : MvpView, P : MvpPresenter<in V>> : DialogFragment(), MvpView {

    /**
     * The cast to the erased V only checks MvpView, so a subclass that does not implement V fails
     * later, where the value is used as V.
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
        // Detaching before super lets the presenter drop the view while the fragment's views still
        // exist.
        presenter.detachView()
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(mvpView)
    }
}
