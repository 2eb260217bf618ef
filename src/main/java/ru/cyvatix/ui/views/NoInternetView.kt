package ru.cyvatix.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.cyvatix.base.R

/**
 * The "no internet" bar shown above a content view. While it is visible the content view's top
 * padding grows by the bar's height, so nothing hides under it.
 */
class NoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Until setReadyForAction runs, barHeight is 0, so both visibility calls return early and pad
     * nothing.
     */
    private var isReadyForAction = false
    private var barHeight = 0
    /**
     * The padding this bar has added to the content view's top so far. applyPadding removes it
     * before adding the new amount, so the view's own padding is kept.
     */
    private var shownPadding = 0

    init {
        setText(R.string.no_internet_title)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        gravity = Gravity.CENTER
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Called once the layout is done: the bar's height is measured then, and only after that
     * do the visibility calls below take effect.
     */
    fun setReadyForAction() {
        // Falls back to the bar's own width when the parent is not a View. An exact width with
        // unbounded height gives the height the wrapped text needs.
        val parentWidth = (parent as? View)?.width ?: width
        measure(
            MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        barHeight = measuredHeight
        isReadyForAction = true
    }

    /** Shows the bar when offline and hides it when online, moving the content at once. */
    fun setVisibilityAndChangeTopPadding(online: Boolean, contentView: ViewGroup) {
        if (!isReadyForAction) return
        visibility = if (online) View.GONE else View.VISIBLE
        // Clears any offset left by an earlier slide, so the bar sits in place.
        translationY = 0f
        applyPadding(contentView, if (online) 0 else barHeight)
    }

    /** Same as [setVisibilityAndChangeTopPadding], with the bar and content sliding. */
    fun animateVisibilityAndChangeTopPadding(online: Boolean, contentView: ViewGroup) {
        if (!isReadyForAction) return
        val target = if (online) 0 else barHeight
        // Already showing this state: skipping here also avoids starting a second animation to the
        // same padding.
        if (target == shownPadding) return
        visibility = View.VISIBLE
        ValueAnimator.ofInt(shownPadding, target).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val value = it.animatedValue as Int
                // Runs from -barHeight (hidden above) to 0 (in place) as the padding grows from 0
                // to barHeight.
                translationY = (value - barHeight).toFloat()
                applyPadding(contentView, value)
                // The bar becomes GONE only on the last frame of hiding, so it stays drawn while
                // it slides out.
                if (it.animatedFraction == 1f && online) visibility = View.GONE
            }
            start()
        }
    }

    private fun applyPadding(contentView: ViewGroup, padding: Int) {
        // Example: content padding 16, shownPadding 0 and padding 40 give 56; going back to 0
        // gives 16 again.
        val top = contentView.paddingTop - shownPadding + padding
        contentView.setPadding(contentView.paddingLeft, top, contentView.paddingRight, contentView.paddingBottom)
        shownPadding = padding
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
