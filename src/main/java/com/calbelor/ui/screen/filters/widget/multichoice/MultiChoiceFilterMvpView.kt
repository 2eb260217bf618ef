/*
 * Connects the filter row to an MVP presenter. The presenter is built lazily on first use. It is
 * attached while the view sits in a window, and never in the layout editor.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.util.AttributeSet
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MultiChoiceFilterMvpView<V : MvpView, P : MvpPresenter<in V>>(
    context: Context,
    attrs: AttributeSet
) : MultiChoiceFilterView(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    open val mvpView: V get() = this as V
    /**
     * Created once, on first access, with no locking.
     */
    val presenter: P by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

    abstract fun createPresenter(): P

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.attachView(mvpView)
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }
}
