/*
 * Draws the adult and child counts as a centred row of icons, adults first and children after, all
 * tinted with the accent colour. Icons, spacing and the initial counts come from XML attributes in
 * init, and bindTo replaces the counts and requests a new layout. Measuring and drawing share
 * iconsWidth, and the height follows the adult icon alone.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import com.calbelor.core.R

private const val GUEST_COUNT_DEFAULT_VALUE = 0

class GuestCountView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    private val guestIconsPaint = Paint().apply {
        // SRC_IN keeps only the icon's alpha and fills it with the accent colour, so any colours
        // in the source drawables are replaced.
        colorFilter = PorterDuffColorFilter(this@GuestCountView.getColor(R.color.hl_accent), PorterDuff.Mode.SRC_IN)
    }
    private val adultIcon: Bitmap
    private val childIcon: Bitmap
    private val iconsIndent: Int
    private var adults: Int = 0
    private var kids: Int = 0

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.GuestCountView).apply {
            adultIcon = this@GuestCountView.getDrawable(
                getResourceId(
                    R.styleable.GuestCountView_adultIcon,
                    R.drawable.hl_ic_adult
                )
            ).toBitmap()
            childIcon = this@GuestCountView.getDrawable(
                getResourceId(
                    R.styleable.GuestCountView_childIcon,
                    R.drawable.hl_ic_child
                )
            ).toBitmap()
            iconsIndent = getDimensionPixelSize(
                R.styleable.GuestCountView_iconIndent,
                0
            )
            adults = getInteger(
                R.styleable.GuestCountView_adults,
                GUEST_COUNT_DEFAULT_VALUE
            )
            kids = getInteger(
                R.styleable.GuestCountView_kids,
                GUEST_COUNT_DEFAULT_VALUE
            )
            // The TypedArray is returned to the system once every value has been read.
            recycle()
        }
    }

    fun bindTo(adults: Int, kids: Int) {
        this.adults = adults
        this.kids = kids
        // The width of the icon row depends on the counts, so the view must be measured again.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    @SuppressLint("SwitchIntDef")
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val viewWidth = iconsWidth() + paddingLeft + paddingRight

        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (MeasureSpec.getMode(widthMeasureSpec)) {
            // AT_MOST caps the icon row at the offered size, EXACTLY takes the parent's size, and
            // UNSPECIFIED uses the row plus padding.
            MeasureSpec.AT_MOST -> minOf(viewWidth, width)
            MeasureSpec.EXACTLY -> width
            else -> viewWidth
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val viewHeight = adultIcon.height + paddingTop + paddingBottom

        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(viewHeight, height)
            MeasureSpec.EXACTLY -> height
            else -> viewHeight
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both offsets centre the icon row in the area left inside the padding.
        val y = paddingTop + (height - paddingTop - paddingBottom - adultIcon.height) / 2f
        val x = paddingLeft + (width - paddingLeft - paddingRight - iconsWidth()) / 2f

        for (i in 0 until adults) {
            canvas.drawBitmap(
                adultIcon,
                x + (adultIcon.width + iconsIndent) * i,
                y,
                guestIconsPaint
            )
        }

        // Children start one indent after the last adult icon; with 2 adults 24px wide and an
        // indent of 4, start is x + 56.
        val start = x + adultIcon.width * adults + iconsIndent * adults
        // Shifts the child icons down so their bottoms line up with the bottoms of the adult
        // icons.
        val kidIconsYDelta = adultIcon.height - childIcon.height
        for (i in 0 until kids) {
            canvas.drawBitmap(
                childIcon,
                start + (childIcon.width + iconsIndent) * i,
                y + kidIconsYDelta,
                guestIconsPaint
            )
        }
    }

    /**
     * Gaps fall only between icons: 2 adults and 1 child, each 24px wide with a 4px indent, give
     * 24*2 + 24 + 4*2 = 80. With no guests the coerce keeps the gap term at zero instead of minus
     * one indent.
     */
    private fun iconsWidth(): Int =
        adultIcon.width * adults + childIcon.width * kids + iconsIndent * (kids + adults - 1).coerceAtLeast(0)
}
