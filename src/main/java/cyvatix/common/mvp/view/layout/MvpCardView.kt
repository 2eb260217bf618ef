/*
 * Base CardView that ties its lazily built presenter to window attachment: attachView runs after
 * each onAttachedToWindow, and detachView runs before each onDetachedFromWindow. In the layout
 * editor, isInEditMode is true, so the presenter is never accessed and createPresenter never runs.
 */
package cyvatix.common.mvp.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

abstract class MvpCardView<V : MvpView, P : MvpPresenter<in V>>(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs), MvpView {

    /**
     * The default is this view, cast without a runtime check against V.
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
        // Skipping this in edit mode also keeps the lazy presenter unbuilt.
        if (!isInEditMode) {
            presenter.attachView(mvpView)
        }
    }

    /**
     * Detach comes before super, the reverse of attach, which follows super.
     */
    public override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.detachView()
        }
        super.onDetachedFromWindow()
    }
}
