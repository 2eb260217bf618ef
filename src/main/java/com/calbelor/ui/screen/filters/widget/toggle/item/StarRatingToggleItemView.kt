/*
 * Draws a row of identical star bitmaps as one checkable filter toggle, picking the checked or
 * unchecked bitmap by its own checked flag. Both bitmaps, the gap between stars and the margin are
 * read once from required XML attributes at construction. bindTo then applies enabled state,
 * alpha, checked state and star count from a ToggleItemModel.StarRatingItem. The star count and
 * the current bitmap drive both measuring and drawing, and some count changes rebuild the
 * FlexboxLayout parameters.
 */
package com.calbelor.ui.screen.filters.widget.toggle.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.graphics.drawable.toBitmap

import cyvatix.common.ui.util.getDrawable

import com.google.android.flexbox.FlexboxLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.kotlin.getFloatDimension

import kotlin.math.min
import kotlin.properties.Delegates

class StarRatingToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable, ItemView<ToggleItemModel.StarRatingItem> {

    /**
     * Both are rasterized once in init; their pixel sizes set the desired size computed in
     * measureWidth and measureHeight.
     */
    private val checkedIcon: Bitmap
    private val uncheckedIcon: Bitmap

    /**
     * Horizontal gap in pixels between neighbouring stars, 0 when the attribute is absent.
     */
    private val iconsIndents: Int
    private val toggleMargin: Int

    /**
     * Measuring and drawing both read this, so if the two bitmaps differ in size, the measured
     * size follows whichever state was current at the last measure pass.
     */
    private val currentIcon: Bitmap
        get() = if (checkedState) checkedIcon else uncheckedIcon

    private val paint = Paint()

    private var checkedState = false

    /**
     * The callback runs after the new value is stored, so updateLayoutParams sees the new count.
     * Params are rebuilt only when the previous count was 4 or 5; for example 5 to 4 sets
     * wrap-before, and 4 to 3 clears it again.
     */
    private var stars: Int by Delegates.observable(5) { _, oldStars: Int, _: Int ->
        refreshDrawableState()
        if (oldStars == 4 || oldStars == 5) {
            updateLayoutParams()
        }
    }

    private val enabledAlpha: Float = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    private val disabledAlpha: Float = context.getFloatDimension(R.dimen.hl_disabled_alpha)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StarRatingToggleItemView)
        // A missing icon attribute fails construction with a RuntimeException instead of falling
        // back to a default bitmap.
        if (!array.hasValue(R.styleable.StarRatingToggleItemView_checkedIcon)) {
            throw RuntimeException("checkedIcon attribute should be defined")
        }
        if (!array.hasValue(R.styleable.StarRatingToggleItemView_uncheckedIcon)) {
            throw RuntimeException("uncheckedIcon attribute should be defined")
        }
        checkedIcon =
            getDrawable(array.getResourceId(R.styleable.StarRatingToggleItemView_checkedIcon, 0))
                .toBitmap()
        uncheckedIcon =
            getDrawable(array.getResourceId(R.styleable.StarRatingToggleItemView_uncheckedIcon, 0))
                .toBitmap()
        iconsIndents = array.getDimensionPixelSize(R.styleable.StarRatingToggleItemView_iconsIndents, 0)
        toggleMargin = array.getDimensionPixelSize(R.styleable.StarRatingToggleItemView_toggleMargin, 0)
        // Recycled after the last read; the TypedArray must not be used past this point.
        array.recycle()
    }

    override fun bindTo(model: ToggleItemModel.StarRatingItem, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: ToggleItemModel.StarRatingItem) {
        isEnabled = model.enabled
        // Disabled items stay visible but faded, with both alpha levels coming from dimension
        // resources.
        alpha = if (model.enabled) {
            enabledAlpha
        } else {
            disabledAlpha
        }
        isChecked = model.checked
        stars = model.stars
    }

    private fun updateLayoutParams() {
        // Builds new Flexbox params from the existing layoutParams, so this view needs params
        // already, as inflation with a parent gives it; flexGrow 1 lets items stretch to fill
        // their line.
        layoutParams = FlexboxLayout.LayoutParams(layoutParams).apply {
            setMargins(toggleMargin, toggleMargin, toggleMargin, toggleMargin)
            isWrapBefore = stars == 4
            flexGrow = 1f
        }
    }

    override fun setChecked(checked: Boolean) {
        // Refreshes only on a real change; onCreateDrawableState then adds or drops state_checked.
        if (checked != isChecked) {
            checkedState = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun toggle() {
        isChecked = !checkedState
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle()

        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureWidth(widthMeasureSpec),
            measureHeight(heightMeasureSpec)
        )
    }

    @SuppressLint("SwitchIntDef")
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // For example 5 stars of 24 px with a 4 px gap and 8 px padding on each side give 5*24 +
        // 4*4 + 16 = 152.
        val desiredWidth = (stars * currentIcon.width +
            (stars - 1) * iconsIndents +
            paddingLeft + paddingRight)

        // EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and UNSPECIFIED
        // uses the desired size as is.
        return when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val desiredHeight = currentIcon.height + paddingTop + paddingBottom

        return when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val drawable = currentIcon
        val drawableWidth = stars * drawable.width + iconsIndents * (stars - 1)
        val drawableHeight = drawable.height

        // Centres the row inside the padding: for a width of 200, padding 8 on each side and a row
        // width of 136, the left edge is 8 + (200 - 16 - 136) / 2 = 32.
        val drawableLeft = paddingLeft + (width - paddingLeft - paddingRight - drawableWidth) / 2
        val drawableTop = paddingTop + (height - paddingTop - paddingBottom - drawableHeight) / 2

        for (starIndex in 0 until stars) {
            canvas.drawBitmap(
                drawable,
                drawableLeft.toFloat() + (drawable.width + iconsIndents) * starIndex,
                drawableTop.toFloat(),
                paint
            )
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked can be merged into the array without
        // overflowing it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }

        return drawableState
    }

    companion object {

        /**
         * Inflates without attaching, so the caller adds the view; the cast fails if the layout
         * root is not this class.
         */
        fun create(parent: ViewGroup): StarRatingToggleItemView =
            (parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_toggle_stars, parent, false) as StarRatingToggleItemView

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
