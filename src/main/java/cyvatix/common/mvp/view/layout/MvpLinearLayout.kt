/*
 * Base LinearLayout that creates its presenter on first access and connects it to mvpView on
 * window attach. It disconnects the presenter on detach. Edit mode skips both steps, so
 * createPresenter is never called there.
 */
package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpLinearLayout<V : MvpView, P : MvpPresenter<in V>>(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), MvpView {

    open val mvpView: V
        get() {
            @Suppress("UNCHECKED_CAST")
            return this as V
        }

    /**
     * Supplies the presenter; it is called once, when presenter is first read.
     */
    abstract fun createPresenter(): P

    /**
     * Lazy, so one instance serves every attach and detach of this layout.
     */
    val presenter: P by lazy { createPresenter() }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.attachView(mvpView)
        }
    }

    /**
     * Runs before super, the reverse of the attach order.
     */
    public override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }
}
