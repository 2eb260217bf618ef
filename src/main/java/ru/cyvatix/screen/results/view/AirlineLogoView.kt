/*
 * A custom View that draws airline logos loaded by Fresco without child image views. Each logo
 * lives in a DraweeHolder inside one MultiDraweeHolder, and onDraw sets each drawable's bounds and
 * draws it by hand. setData clears the old holders and builds either one full-size logo or a
 * right-aligned row of circular square logos. It also sets the layout width to fit. When there are
 * more flights than slots, the rightmost slot becomes a filled circle with "+" and a count. Window
 * attach and detach events are forwarded to the holders, and drawable callbacks point at this
 * view.
 */
package ru.cyvatix.screen.results.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeHolder
import com.facebook.drawee.view.MultiDraweeHolder

import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.ui.views.carrierPlaceholderRes

class AirlineLogoView(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    private val multiDraweeHolder: MultiDraweeHolder<GenericDraweeHierarchy> = MultiDraweeHolder()
    /**
     * Only used for the full-size logo URL, so it must be set before setData to take effect.
     */
    var logoGravity: ImageUrlProvider.Gravity = ImageUrlProvider.Gravity.EAST
    private var shouldEllipsize: Boolean = false

    private val squareLogoSize: Int = resources.getDimensionPixelSize(R.dimen.airline_square_logo_width)
    private val squareLogoMargin: Int = resources.getDimensionPixelSize(R.dimen.airline_square_logo_margin)
    /**
     * One density-independent pixel, converted to pixels.
     */
    private val ellipsisTextAlignGap: Float = 1 * resources.displayMetrics.density

    private var ellipsisText: String = ""
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val plusPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var plus = "+"

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val white = ContextCompat.getColor(context, R.color.white)
        textPaint.color = white
        textPaint.textSize = resources.getDimension(R.dimen.text_size_body_3)
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        textPaint.textAlign = Paint.Align.CENTER

        plusPaint.color = white
        plusPaint.textSize = resources.getDimension(R.dimen.text_size_caption)
        plusPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        plusPaint.textAlign = Paint.Align.CENTER

        circlePaint.color = ContextCompat.getColor(context, R.color.brand_primary_500)
    }

    /**
     * With showCompactIconsOnly false, an empty list throws NoSuchElementException from first().
     */
    fun setData(flights: List<FlightMeta>, showCompactIconsOnly: Boolean = false) {
        clearDraweeHolder()
        if (showCompactIconsOnly || flights.size > 1) {
            makeCombinedLogo(flights)
        } else {
            makeSingleLogo(flights.first())
        }
    }

    private fun makeCombinedLogo(flights: List<FlightMeta>) {
        val availableIcons = minOf(flights.size, MAX_COMPACT_AIRLINE_LOGOS)
        // For example, 3 icons with size 24 and margin 4 give 3 * 28 - 4 = 80: margins only
        // between icons.
        this.layoutParams?.width = (availableIcons * (squareLogoSize + squareLogoMargin)) - squareLogoMargin

        shouldEllipsize = flights.size > MAX_COMPACT_AIRLINE_LOGOS
        // For example, 5 flights give 3 slots, ellipsis on and 2 logos. The last slot holds the
        // "+" count.
        val iconsToShow = if (shouldEllipsize) availableIcons - 1 else availableIcons

        // one flight per carrier
        val carriers = hashSetOf<String>()
        // HashSet.add returns false for a repeat, so only the first flight of each carrierIata
        // survives, in the original order.
        val uniqueFlights = flights.filterTo(arrayListOf()) {
            carriers.add(it.carrierIata)
        }

        // There may be fewer unique carriers than iconsToShow, while the width above was computed
        // from flights.size.
        uniqueFlights.take(iconsToShow).forEach { meta ->
            val url = getSquareLogoUrl(meta)
            val draweeHolder: DraweeHolder<GenericDraweeHierarchy> =
                DraweeHolder(createCombinedHierarchy(meta))
            draweeHolder.controller = makeDraweeController(url)
            // Invalidations from the drawable reach this view, which accepts them in
            // verifyDrawable.
            draweeHolder.topLevelDrawable?.callback = this
            multiDraweeHolder.add(draweeHolder)
        }

        if (shouldEllipsize) {
            // The count uses all flights, duplicates included, not just unique carriers. For
            // example, 5 flights with 2 logos shown give 3.
            val remainder = flights.size - iconsToShow
            // only a single digit is shown
            ellipsisText = if (remainder > 9) {
                // For example, 15 flights with 2 logos shown give 13, which is capped to "9".
                9.toString()
            } else {
                remainder.toString()
            }
        }
    }

    private fun makeSingleLogo(flight: FlightMeta) {
        this.layoutParams?.width = resources.getDimensionPixelSize(R.dimen.airline_logo_width)
        val url = getFullSizeLogoUrl(flight)
        val draweeHolder: DraweeHolder<GenericDraweeHierarchy> =
            DraweeHolder(createSingleHierarchy())
        draweeHolder.controller = makeDraweeController(url)
        draweeHolder.topLevelDrawable?.callback = this
        multiDraweeHolder.add(draweeHolder)
    }

    private fun clearDraweeHolder() {
        // Old drawables lose their callback before clear, so they can no longer invalidate this
        // view.
        repeat(multiDraweeHolder.size()) {
            multiDraweeHolder.get(it).topLevelDrawable?.callback = null
        }
        multiDraweeHolder.clear()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // View only redraws for drawables this accepts, so holder drawables must be recognized
        // here.
        return super.verifyDrawable(who) || multiDraweeHolder.verifyDrawable(who)
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        multiDraweeHolder.onDetach()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        multiDraweeHolder.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        multiDraweeHolder.onDetach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        multiDraweeHolder.onAttach()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        // Any single holder, including one compact icon, takes the full-size path. An empty holder
        // list goes to the combined path and draws only a possible ellipsis.
        if (multiDraweeHolder.size() == 1) {
            drawSingleLogo(canvas)
        } else {
            drawCombinedLogo(canvas)
        }
    }

    private fun drawSingleLogo(canvas: Canvas) {
        val holder = multiDraweeHolder[0]
        holder.topLevelDrawable?.apply {
            // The image is stretched to the whole view. FIT_END from createSingleHierarchy places
            // it inside that box.
            setBounds(0, 0, measuredWidth, measuredHeight)
            draw(canvas)
        }
    }

    private fun drawCombinedLogo(canvas: Canvas) {
        val logosCount = multiDraweeHolder.size()
        var currentPosition = measuredWidth

        if (shouldEllipsize && ellipsisText.isNotBlank()) {
            val center = measuredHeight / 2f
            // Radius is half the height, centred at (width - h/2, h/2), so the circle touches the
            // right edge.
            canvas.drawCircle(measuredWidth - center, measuredHeight - center, center, circlePaint)
            val offset = ellipsisTextAlignGap / 2f
            // Around the last slot's centre, "+" ends 1.5 gaps to the left and the count starts
            // 0.5 gaps to the left, so they sit one gap apart.
            val plusX = measuredWidth - (squareLogoSize / 2f) - ellipsisTextAlignGap - offset - plusPaint.measureText(plus) / 2f
            // Subtracting half of descent + ascent (ascent is negative) puts the baseline so the
            // text is vertically centred.
            val plusY = canvas.height / 2f - (plusPaint.descent() + plusPaint.ascent()) / 2f
            canvas.drawText(plus, plusX, plusY, plusPaint)
            val textX = measuredWidth - (squareLogoSize / 2f) - ellipsisTextAlignGap + offset + textPaint.measureText(ellipsisText) / 2f
            val textY = canvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(ellipsisText, textX, textY, textPaint)
            // The logo row starts one slot further left to leave room for the circle.
            currentPosition -= (squareLogoSize + squareLogoMargin)
        }

        for (index in 0 until logosCount) {
            // Index 0 is rightmost. With width 80, size 24, margin 4 and no ellipsis, the logos
            // span 56..80, 28..52 and 0..24.
            val right = currentPosition - (index * (squareLogoSize + squareLogoMargin))
            val left = right - squareLogoSize
            val holder = multiDraweeHolder[index]
            holder.topLevelDrawable?.apply {
                setBounds(left, 0, right, measuredHeight)
                draw(canvas)
            }
        }
    }

    private fun makeDraweeController(url: String): DraweeController {
        val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder().setUri(url).build()
        return controller
    }

    private fun getSquareLogoUrl(flight: FlightMeta): String {
        return ImageUrlProvider.airlineLogoSquareImage(
            flight.carrierIata,
            flight.number.toIntOrNull(),
            resources.getDimensionPixelSize(R.dimen.airline_logo_height),
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        )
    }

    private fun getFullSizeLogoUrl(flight: FlightMeta): String {
        return ImageUrlProvider.airlineLogoImage(
            flight.carrierIata,
            flight.number.toIntOrNull(),
            resources.getDimensionPixelSize(R.dimen.airline_logo_width),
            resources.getDimensionPixelSize(R.dimen.airline_logo_height),
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES,
            logoGravity
        )
    }

    /**
     * Square logos are scaled to fit, clipped to a circle, and fall back to the carrier's
     * placeholder on load failure.
     */
    private fun createCombinedHierarchy(flight: FlightMeta): GenericDraweeHierarchy {
        return GenericDraweeHierarchyBuilder(resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
            .setRoundingParams(RoundingParams.asCircle())
            .setFailureImage(flight.carrierPlaceholderRes)
            .build()
    }

    private fun createSingleHierarchy(): GenericDraweeHierarchy {
        return GenericDraweeHierarchyBuilder(resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_END)
            .build()
    }

    companion object {
        /**
         * Logo slots in the compact row, including the slot used by the "+" count.
         */
        private const val MAX_COMPACT_AIRLINE_LOGOS = 3
    }
}
