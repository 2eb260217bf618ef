/*
 * Base FrameLayout whose presenter is built lazily and is attached to mvpView whenever the layout
 * enters a window. It is detached before the layout leaves. Because both hooks are skipped when
 * isInEditMode is true, design-time previews never call createPresenter.
 */
package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpFrameLayout<V : MvpView, P : MvpPresenter<in V>>(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), MvpView {

    /**
     * The default is this view itself, cast to V without a runtime check.
     */
    open val mvpView: V
        get() {
            @Suppress("UNCHECKED_CAST")
            return this as V
        }

    /**
     * Should return the presenter instance. Will be called on first access to [presenter].
     */
    abstract fun createPresenter(): P

    /**
     * Presenter instance of this view.
     */
    val presenter: P by lazy { createPresenter() }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching follows super, so the layout is already in its window when the presenter gets
        // the view.
        if (!isInEditMode) {
            presenter.attachView(mvpView)
        }
    }

    public override fun onDetachedFromWindow() {
        // Detaching precedes super, so the presenter releases the view before the layout leaves
        // the window.
        if (!isInEditMode) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }
}
