package com.calbelor.ui.screen.hotel.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlin.math.abs

/**
 * The hotel screen's collapsing header inside an [AppBarLayout]. It reports how far the header
 * is collapsed, from 0 (fully expanded) to 1 (collapsed).
 */
class CollapsingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts at 0 (expanded), so a subscriber gets a value before any offset arrives.
     */
    private val collapsingProgress = BehaviorRelay.createDefault(0f)

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val range = appBarLayout.totalScrollRange
        // verticalOffset is 0 when expanded and negative as the header scrolls up. For example,
        // -150 with a range of 300 gives 0.5. A zero range reports 0 rather than dividing by zero.
        collapsingProgress.accept(if (range > 0) (abs(verticalOffset).toFloat() / range).coerceIn(0f, 1f) else 0f)
    }

    val collapsingProgressStream: Observable<Float>
        get() = collapsingProgress.distinctUntilChanged()

    /** Expands or collapses the header through its app bar. */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        (parent as? AppBarLayout)?.setExpanded(expanded, animate)
        // Without animation, the final value is pushed at once.
        if (!animate) collapsingProgress.accept(if (expanded) 0f else 1f)
    }

    /**
     * The listener is attached only while this view is in a window, and only when its direct
     * parent is an AppBarLayout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }
}
