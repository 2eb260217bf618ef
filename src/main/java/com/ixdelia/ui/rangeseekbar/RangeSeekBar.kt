package com.ixdelia.ui.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter.Dot
import com.ixdelia.ui.rangeseekbar.adapter.DotAdapter
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * A view for selecting a range of values with two draggable thumbs, or a single value if [isSingleThumb] is set.
 * Value changes are reported to the listener.
 *
 * Dots under the main line are drawn by a [DotAdapter].
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DotAdapter.AdapterCallback {

    enum class Thumb {
        START, END
    }

    interface OnRangeSeekBarChangeListener {
        fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float)
        fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float)
        fun onStopTrackingTouch()
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mListener: OnRangeSeekBarChangeListener? = null

    private var mPressedThumb: Thumb? = null
    private var mIsDragging = false

    private var mDownMotionX = 0f
    private var mDownMotionY = 0f
    private var mScaledTouchSlop = 0
    private var mIgnoreMoveGesture = false
    private var axisLocked = false

    /**
     * The only value if [isSingleThumb] is true and lowest value if [isSingleThumb] is false.
     */
    var minValue = DEFAULT_MIN_BOUNDARY
        set(value) {
            // Before attach, the width is unknown, so mapping to the screen would clamp against
            // zero-width geometry. The assignment is posted and re-run once the view is attached.
            if (!isAttachedToWindow && value != field) {
                post { minValue = value }
            } else {
                // minValue can be at most the value that is one thumb width left of maxValue, so
                // the two thumbs never overlap on screen.
                val maxPossibleValue = mapToRangeValue(mapToScreen(maxValue) - thumbSize)
                field = value.coerceIn(minBoundary, maxPossibleValue)
                invalidate()
            }
        }

    /**
     * Highest value. If you only want to use [minValue], set [isSingleThumb] to true.
     */
    var maxValue = DEFAULT_MAX_BOUNDARY
        set(value) {
            if (!isAttachedToWindow && value != field) {
                post { maxValue = value }
            } else {
                // In single-thumb mode only the lower bound applies. Otherwise maxValue must stay
                // at least one thumb width right of minValue.
                val minPossibleValue = if (isSingleThumb) minBoundary else mapToRangeValue(mapToScreen(minValue) + thumbSize)
                field = value.coerceIn(minPossibleValue, maxBoundary)
                invalidate()
            }
        }

    /**
     * `true` if use [minValue] only. `false` if use both [minValue] and [maxValue].
     */
    var isSingleThumb = false
        set(value) {
            field = value
            // Re-assigning maxValue runs it through its setter again, so the clamp is recomputed
            // for the new mode.
            maxValue = maxValue
        }

    /**
     * Lowest boundary for values. All possible values shouldn't be lower than this boundary.
     */
    private var minBoundary = DEFAULT_MIN_BOUNDARY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Highest boundary for values. All possible values shouldn't be higher than this boundary.
     */
    private var maxBoundary = DEFAULT_MAX_BOUNDARY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Dots adapter for drawing stops under the main line. There are two items in the adapter by default.
     */
    var adapter: DotAdapter = CircleDotAdapter(context, listOf(Dot(0f), Dot(1f)))
        set(value) {
            field = value

            value.callback = this@RangeSeekBar
            // Value boundaries come from the adapter, so stored values are interpreted in the
            // adapter's range.
            minBoundary = value.minBoundary
            maxBoundary = value.maxBoundary

            invalidate()
        }

    /**
     * Drawable of the thumbs.
     */
    var thumbDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.rangebar_ic_thumb)
        set(value) {
            field = value

            // A new drawable changes thumbSize, which the minimum thumb gap depends on. Both
            // values are re-assigned to re-clamp them.
            minValue = minValue
            maxValue = maxValue
        }

    /**
     * Height of the main line.
     */
    var lineHeight = context.resources.getDimensionPixelSize(R.dimen.rangebar_progress_size)
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Color of the line between "min" and "max", if the line is presented.
     */
    var lineColorAccent = TypedValue().apply {
        context.theme.resolveAttribute(android.R.attr.colorPrimary, this, true)
    }.data
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Default color of the line, if the line is presented.
     */
    var lineColorDefault = Color.LTGRAY
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Disabled color of the line, if the line is presented.
     */
    var lineColorDisabled = Color.LTGRAY
        set(value) {
            field = value

            invalidate()
        }

    init {
        adapter.callback = this

        context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0).apply {
            thumbDrawable = getDrawable(R.styleable.RangeSeekBar_thumbDrawable) ?: thumbDrawable

            isSingleThumb = getBoolean(R.styleable.RangeSeekBar_isSingleThumb, isSingleThumb)

            lineHeight = getDimensionPixelSize(R.styleable.RangeSeekBar_lineHeight, lineHeight)
            lineColorAccent = getColor(R.styleable.RangeSeekBar_lineColorAccent, lineColorAccent)
            lineColorDefault = getColor(R.styleable.RangeSeekBar_lineColorDefault, lineColorDefault)
            lineColorDisabled = getColor(R.styleable.RangeSeekBar_lineColorDisabled, lineColorDisabled)

            // The minValue setter clamps against the current maxValue, so min is set before max.
            minValue = getFloat(R.styleable.RangeSeekBar_startFraction, minValue)
            maxValue = getFloat(R.styleable.RangeSeekBar_endFraction, maxValue)
        }.recycle()

        isFocusable = true
        isFocusableInTouchMode = true

        val configuration = ViewConfiguration.get(context)
        mScaledTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * Sets the listener notified about value changes.
     */
    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener?) {
        mListener = listener
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mDownMotionX = event.x
                mDownMotionY = event.y

                mIgnoreMoveGesture = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dX = (event.x - mDownMotionX).absoluteValue
                val dY = (event.y - mDownMotionY).absoluteValue

                if (!axisLocked) {
                    axisLocked = true
                    // The axis is decided on the first move only. A mostly vertical gesture (dY
                    // greater than dX) is left to the parent, for example for scrolling. If dX is
                    // 0, the ratio is infinite or NaN. NaN compares false, so the gesture is kept.
                    mIgnoreMoveGesture = dY / dX > TOUCH_THRESHOLD

                    if (mIgnoreMoveGesture) {
                        return false
                    }

                    // The thumb is chosen from the down position, not the current one, so the
                    // thumb under the finger when it went down is the one that moves.
                    mPressedThumb = evalPressedThumb(mDownMotionX)

                    invalidate()
                    onStartTrackingTouch()
                    handleTouchEvent(event)
                    // Once dragging starts, the parent is stopped from stealing later events.
                    attemptClaimDrag()
                }

                if (mIgnoreMoveGesture) {
                    return false
                }

                if (mPressedThumb != null) {
                    setPressed(true)
                    if (mIsDragging) {
                        // Scrolling to the left or right while pressing.
                        handleTouchEvent(event)
                    } else {
                        // Starting drag from press.
                        if (dX > mScaledTouchSlop) {
                            setPressed(true)
                            invalidate()
                            onStartTrackingTouch()
                            handleTouchEvent(event)
                            attemptClaimDrag()
                        }
                    }
                    mListener?.onDragged(this, minValue, maxValue)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (mIsDragging) {
                    handleTouchEvent(event)
                    setPressed(false)
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    if (!axisLocked && !mIgnoreMoveGesture) {
                        mPressedThumb = evalPressedThumb(mDownMotionX)
                    }
                    onStartTrackingTouch()
                    handleTouchEvent(event)
                }

                // done
                axisLocked = false
                mPressedThumb = null
                invalidate()
                mListener?.onValuesChanged(this, minValue, maxValue)
                onStopTrackingTouch()
            }

            MotionEvent.ACTION_CANCEL -> {
                axisLocked = false
                mPressedThumb = null

                if (mIsDragging) {
                    onStopTrackingTouch()
                    isPressed = false
                }

                invalidate()
            }
        }

        return true
    }

    private fun handleTouchEvent(event: MotionEvent) {
        // In single-thumb mode the START thumb is never moved, and only maxValue changes.
        if (Thumb.START == mPressedThumb && !isSingleThumb) {
            minValue = mapToRangeValue(event.x.toInt())
        } else if (Thumb.END == mPressedThumb) {
            maxValue = mapToRangeValue(event.x.toInt())
        }
    }

    /**
     * Asks the parent not to intercept touch events during the drag.
     */
    private fun attemptClaimDrag() {
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    private fun onStartTrackingTouch() {
        mIsDragging = true
    }

    private fun onStopTrackingTouch() {
        mIsDragging = false
        mListener?.onStopTrackingTouch()
    }

    // -- State Saving

    override fun onSaveInstanceState(): Parcelable? = Bundle().apply {
        putParcelable(SAVE_SUPER, super.onSaveInstanceState())
        putFloat(SAVE_START, minValue)
        putFloat(SAVE_END, maxValue)
    }

    override fun onRestoreInstanceState(parcel: Parcelable) {
        val bundle = parcel as Bundle
        // This assumes the parcel was produced by onSaveInstanceState. Restored values still go
        // through the clamping setters.
        super.onRestoreInstanceState(bundle.getParcelable(SAVE_SUPER))

        minValue = bundle.getFloat(SAVE_START)
        maxValue = bundle.getFloat(SAVE_END)
    }

    // -- Measure View

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width constraint, the width fits one thumb plus horizontal padding.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) max(suggestedMinimumWidth, thumbSize + paddingLeft + paddingRight) else MeasureSpec.getSize(widthMeasureSpec)

        val maxDotHeight = max(adapter.itemMaxHeight, lineHeight)

        // Height fits whichever is taller: the thumb, the tallest dot, or the line, plus vertical
        // padding.
        val height = max(thumbSize, maxDotHeight) + paddingTop + paddingBottom

        setMeasuredDimension(width, if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height
        } else {
            height.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minValueScreen = mapToScreen(minValue)
        val maxValueScreen = mapToScreen(maxValue)
        drawProgress(canvas, minValueScreen, maxValueScreen)
        drawDots(canvas)

        if (!isSingleThumb) {
            drawThumb(canvas, minValueScreen)
        }

        drawThumb(canvas, maxValueScreen)
    }

    private fun drawProgress(canvas: Canvas, xMin: Int, xMax: Int) {
        val left = paddingLeft + thumbPadding
        val right = canvas.width - paddingRight - thumbPadding
        // The ends are sorted so the accent segment is drawn left to right even if the thumbs
        // cross.
        val min = xMin.coerceAtMost(xMax)
        val max = xMin.coerceAtLeast(xMax)
        val default = if (isEnabled) lineColorDefault else lineColorDisabled
        val accent = if (isEnabled) lineColorAccent else lineColorDisabled

        if (left < min) {
            drawHorizontalLine(canvas, left, min, default)
        }
        if (max < right) {
            drawHorizontalLine(canvas, max, right, default)
        }

        drawHorizontalLine(canvas, min, max, accent)
    }

    private fun drawDots(canvas: Canvas) {
        repeat(adapter.itemCount) { i ->
            val value = adapter.getItemValue(i)
            val x = mapToScreen(value)
            val y = canvas.height / 2

            val rect = adapter.onLayoutItem(i, x, y)

            // A dot counts as active when its value lies inside the selected range, ends included.
            val isActive = value in minValue..maxValue

            adapter.onDrawItem(i, canvas, rect, isActive)
        }
    }

    private fun drawThumb(canvas: Canvas, screenCoordinate: Int) {
        val size = thumbSize / 2
        val top = canvas.height / 2 - size
        val bottom = canvas.height / 2 + size

        thumbDrawable?.apply {
            setBounds(screenCoordinate - size, top, screenCoordinate + size, bottom)
        }?.draw(canvas)
    }

    /**
     * Draws horizontal line from [x1] to [x2] with the specified [color].
     */
    private fun drawHorizontalLine(canvas: Canvas, x1: Int, x2: Int, @ColorInt color: Int) {
        paint.color = color
        canvas.drawRect(
            x1.toFloat(),
            canvas.height / 2f - lineHeight / 2f,
            x2.toFloat(),
            canvas.height / 2f + lineHeight / 2f,
            paint
        )
    }

    // -- Methods

    /**
     * Decides which [Thumb] should be moved based on touch position.
     */
    private fun evalPressedThumb(touchX: Float): Thumb? {
        val result: Thumb? = when {
            isSingleThumb -> {
                Thumb.END
            }
            // When both thumbs sit together at an edge, the thumb that can still move inward is
            // picked. At the max boundary only START can move left, and at the min boundary only
            // END can move right.
            maxValue == minValue && maxValue == maxBoundary -> {
                Thumb.START
            }
            maxValue == minValue && minValue == minBoundary -> {
                Thumb.END
            }
            (touchX - mapToScreen(minValue)).absoluteValue < (touchX - mapToScreen(maxValue)).absoluteValue -> {
                Thumb.START
            }
            else -> {
                Thumb.END
            }
        }

        return result
    }

    // -- Utils

    /**
     * Draw thumb actual size.
     */
    private val thumbSize: Int get() = thumbDrawable?.intrinsicWidth ?: 0

    /**
     * Draw thumb half size used as padding in calculations.
     */
    private val thumbPadding: Int get() = thumbSize / 2

    /**
     * Progress line width in px.
     */
    private val progressWidth: Int get() = width - paddingLeft - paddingRight - thumbPadding * 2

    /**
     * Maps a value of the range to its position on the [RangeSeekBar].
     */
    private fun mapToScreen(rangeValue: Float) = paddingLeft + thumbPadding + (progressWidth * mapToRelative(rangeValue)).toInt()

    /**
     * Maps range seek bar point to a value of the range.
     */
    private fun mapToRangeValue(screenValue: Int): Float {
        // A zero or negative width maps every point to minBoundary. Positions outside the line
        // clamp to the boundaries.
        val relative = if (progressWidth <= 0f) 0f else ((screenValue - paddingLeft - thumbPadding).toFloat() / progressWidth).coerceIn(0f, 1f)
        return mapToAbsolute(relative)
    }

    private fun mapToAbsolute(relative: Float) = relative * (maxBoundary - minBoundary) + minBoundary

    /**
     * This divides by zero if the adapter's boundaries are equal.
     */
    private fun mapToRelative(absolute: Float) = (absolute - minBoundary) / (maxBoundary - minBoundary)

    companion object {
        private const val DEFAULT_MIN_BOUNDARY = 0f
        private const val DEFAULT_MAX_BOUNDARY = 1f

        private const val TOUCH_THRESHOLD = 1f

        private const val SAVE_SUPER = "SUPER"
        private const val SAVE_START = "START"
        private const val SAVE_END = "END"
    }
}
