/*
 * Search field view that inflates its own layout, passes each text change as a plain string to an
 * optional callback, and shows a clear button only while the text is not blank. The clear button
 * empties the input through a click guard, and that edit reaches the callback as a blank string
 * like any other change. The text subscription is created on each attach and registered with
 * keepUntilDestroy, and the composite is reset on detach, so a reattached view starts a fresh
 * subscription.
 */
package com.calbelor.feature.profile.currency.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.keepUntilDestroy
import com.jakewharton.rxbinding3.widget.textChanges
import kotlinx.android.synthetic.main.hl_view_appbar_search.view.*
import timber.log.Timber

class AppBarSearchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Read on each emission, so assigning a new callback takes effect at the next text change
     * without resubscribing.
     */
    var callback: ((String) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.hl_view_appbar_search, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        clearBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                searchInputView.text.clear()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the clear
        // button's visibility is correct right after attach, before any typing.
        keepUntilDestroy(
            searchInputView
                .textChanges()
                .map { it.toString() }
                .doOnNext { text ->
                    when {
                        // Whitespace-only input such as "  " also counts as blank and hides the
                        // button, although the callback still receives it unchanged.
                        text.isBlank() -> ViewUtils.hideView(clearBtn)
                        else -> ViewUtils.showView(clearBtn)
                    }
                }
                .subscribe(
                    {
                        callback?.invoke(it)
                    },
                    Timber::w
                )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetCompositeDisposable()
    }

    fun setHint(@StringRes resId: Int) {
        searchInputView.setHint(resId)
    }
}
