/*
 * Base ConstraintLayout whose presenter is created on first use and follows window attachment. The
 * presenter receives mvpView once super.onAttachedToWindow has run, and it loses mvpView before
 * super.onDetachedFromWindow runs. Edit-mode previews skip both calls, so no presenter is ever
 * created there.
 */
package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpConstraintLayout<V : MvpView, P : MvpPresenter<in V>>(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), MvpView {

    /**
     * Override this to give the presenter a different view object; the default cast of this is
     * unchecked.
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
        // Re-attaching the same layout calls attachView again on the presenter created the first
        // time.
        if (!isInEditMode) {
            presenter.attachView(mvpView)
        }
    }

    /**
     * The edit-mode check mirrors the one in onAttachedToWindow, so detachView is only called when
     * attachView could have been.
     */
    public override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }
}
