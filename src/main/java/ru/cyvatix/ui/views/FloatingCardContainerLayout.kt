/*
 * CoordinatorLayout that inflates an overlay containing a LimitedSizeCardView and sets the card's
 * bounds, background and sizing mode from styled attributes. Once the overlay is inflated, every
 * addView overload forwards new children into that card. Children declared under this layout in
 * XML therefore end up inside the card, not beside it. When the hosting activity is full screen,
 * the top padding also grows by the status bar height.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.utils.AndroidUtils

class FloatingCardContainerLayout : CoordinatorLayout {

    private var contentWidth: Int = 0

    private var contentHeight: Int = 0

    private var contentBgColor = -0x1

    private var wrapContent: Boolean = false

    private var wrapContentWidth: Boolean = false

    private var wrapContentHeight: Boolean = false

    // Once set, child views are routed into the inner card instead of this layout
    private var initialized: Boolean = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Layout editor previews skip the activity lookup and status bar padding.
        if (!isInEditMode) {
            setUpStatusBarPadding()
        }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.floating_card_overlay_container_layout, this, true)

        // Set only after inflate. The inflate call attaches the overlay's own views through
        // addView while this is still false, so those views go into this layout itself.
        initialized = true

        // The attributes are read after inflation. The finally block recycles the TypedArray even
        // if a read throws.
        context.obtainStyledAttributes(attributeSet, R.styleable.FloatingCardContainerLayout).apply {
            try {
                contentWidth = getDimensionPixelSize(R.styleable.FloatingCardContainerLayout_contentWidth, 0)
                contentHeight = getDimensionPixelSize(R.styleable.FloatingCardContainerLayout_contentHeight, 0)
                contentBgColor = getColor(
                    R.styleable.FloatingCardContainerLayout_contentBg,
                    ContextCompat.getColor(context, R.color.window_background)
                )
                wrapContent = getBoolean(R.styleable.FloatingCardContainerLayout_wrapContent, false)
                wrapContentWidth = getBoolean(R.styleable.FloatingCardContainerLayout_wrapContentWidth, false)
                wrapContentHeight = getBoolean(R.styleable.FloatingCardContainerLayout_wrapContentHeight, false)
            } finally {
                recycle()
            }
        }

        // When contentWidth or contentHeight is absent from the layout, 0 is passed on.
        val cardView = findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).apply {
            setBoundedWidth(contentWidth)
            setBoundedHeight(contentHeight)
            setCardBackgroundColor(contentBgColor)
        }

        // The three flags are applied in order, so a later one overrides an earlier one. For
        // example, wrapContent together with wrapContentHeight ends as MATCH_PARENT width and
        // WRAP_CONTENT height.
        if (wrapContent) {
            cardView.layoutParams.width = LayoutParams.WRAP_CONTENT
            cardView.layoutParams.height = LayoutParams.WRAP_CONTENT
            cardView.requestLayout()
        }

        if (wrapContentWidth) {
            cardView.layoutParams.width = LayoutParams.WRAP_CONTENT
            cardView.layoutParams.height = LayoutParams.MATCH_PARENT
            cardView.requestLayout()
        }

        if (wrapContentHeight) {
            cardView.layoutParams.width = LayoutParams.MATCH_PARENT
            cardView.layoutParams.height = LayoutParams.WRAP_CONTENT
            cardView.requestLayout()
        }

        // A clickable card consumes touches that land on it, so they are not passed on to this
        // layout.
        cardView.isClickable = true
    }

    /**
     * Each overload looks the card up by id on every call, then delegates with the same arguments.
     */
    override fun addView(view: View?) {
        if (initialized) {
            findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).addView(view)
        } else {
            super.addView(view)
        }
    }

    override fun addView(view: View?, index: Int) {
        if (initialized) {
            findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).addView(view, index)
        } else {
            super.addView(view, index)
        }
    }

    override fun addView(view: View?, width: Int, height: Int) {
        if (initialized) {
            findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).addView(view, width, height)
        } else {
            super.addView(view, width, height)
        }
    }

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (initialized) {
            findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).addView(view, params)
        } else {
            super.addView(view, params)
        }
    }

    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (initialized) {
            findViewById<LimitedSizeCardView>(R.id.floatingContainerCardView).addView(view, index, params)
        } else {
            super.addView(view, index, params)
        }
    }

    private fun setUpStatusBarPadding() {
        // super has already applied any padding from XML, so the status bar height is added to
        // that top padding rather than replacing it.
        if (AndroidUtils.isFullScreen(AndroidUtils.activityFrom(context))) {
            val statusBarHeight = AndroidUtils.getStatusBarHeight(context)
            setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        }
    }
}
