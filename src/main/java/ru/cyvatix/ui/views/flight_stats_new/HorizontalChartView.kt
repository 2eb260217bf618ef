/*
 * Draws one horizontal bar split into coloured segments, one per share in parts, with a percentage
 * label above each, and reveals it left to right. onLayout builds three bitmaps of the view's
 * width by chartHeight: the coloured segments, a round-capped mask line whose length follows
 * fraction, and a result bitmap. onDraw combines the first two with DST_IN, so only the masked
 * stretch of bar shows. Labels fade in as the reveal reaches each segment, and a bound ChartLegend
 * is told to show the matching entry. Nothing is drawn until a layout pass with changed bounds has
 * created the bitmaps.
 */
package ru.cyvatix.ui.views.flight_stats_new

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import ru.cyvatix.base.R

class HorizontalChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        const val LABEL_TEXT_SIZE_DP =  12
        const val LABEL_MARGIN_DP = 8
        const val CHART_DIVIDER_WIDTH_DP = 1

        const val CHART_APPEAR_ANIMATION_DURATION = 1500L
    }

    /**
     * 20 dp in pixels; also the stroke width of the mask line.
     */
    private val chartHeight = (20 * resources.displayMetrics.density).toInt()
    private val chartDividerWidth = (CHART_DIVIDER_WIDTH_DP * resources.displayMetrics.density).toInt()
    private val labelTextSize = (LABEL_TEXT_SIZE_DP * resources.displayMetrics.density).toInt()
    private val labelMargin = (LABEL_MARGIN_DP * resources.displayMetrics.density).toInt()

    /**
     * Segment i, its label and legend entry i all use colors[i], so parts and legendItems can hold
     * at most four entries.
     */
    private val colors = listOf(0xFF2BD083.toInt(), 0xFFBB63EC.toInt(), 0xFFFC6A83.toInt(), 0xFFF8AD85.toInt())

    private val labels = mutableListOf<Label>()
    private var labelSizeRect: Rect = Rect()

    private var chartPaint: Paint
    private var chartMaskPaint: Paint
    private val chartResultPaint: Paint
    private val labelTextPaint: Paint

    private var chartBitmap: Bitmap? = null
    private var chartCanvas: Canvas? = null
    private var chartMaskBitmap: Bitmap? = null
    private var chartMaskCanvas: Canvas? = null
    private var chartResultBitmap: Bitmap? = null
    private var chartResultCanvas: Canvas? = null

    /**
     * Reveal progress from 0 to 1, set by the appearance animator; both the mask length and which
     * labels appear follow it.
     */
    var fraction = 0.01f
    /**
     * Shares are meant to add up to 1: the divider logic treats a running total of 0.999 or more
     * as the last segment.
     */
    var parts: List<Float> = emptyList()
        set(value) {field = value; update()}

    var legendItems: List<LegendItem> = emptyList()
        set(value) {
            field = value
            // Legend entries are rebuilt only if a legend is already bound; bindLegend does not
            // build them.
            legend?.apply {
                createLegendItems(this)
            }
        }

    var legend: ChartLegend? = null

    init {
        chartPaint = Paint()
        chartPaint.isAntiAlias = true
        chartPaint.isDither = true
        chartPaint.style = Paint.Style.FILL


        chartMaskPaint = Paint()
        chartMaskPaint.isDither = true
        chartMaskPaint.isAntiAlias = true
        chartMaskPaint.isFilterBitmap = true
        chartMaskPaint.style = Paint.Style.STROKE
        chartMaskPaint.strokeCap = Paint.Cap.ROUND
        chartMaskPaint.strokeWidth = chartHeight.toFloat()


        chartResultPaint = Paint()
        // DST_IN keeps the bar only where the mask has alpha, which trims it to the mask line's
        // rounded shape.
        chartResultPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        chartResultPaint.isAntiAlias = true
        chartResultPaint.isDither = true

        labelTextPaint = Paint()
        labelTextPaint.isAntiAlias = true
        labelTextPaint.textSize = labelTextSize.toFloat()
        labelTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        labelTextPaint.textAlign = Paint.Align.CENTER
        // Label height is measured once from a sample text and used for the view height and the
        // label baseline.
        labelTextPaint.getTextBounds("88%", 0, 3, labelSizeRect)
    }

    fun setData(values: List<Float>) {
        parts = values
        update()
    }

    fun bindLegend(legend: ChartLegend) {
        this.legend = legend
    }


    /**
     * The caller must start the returned animator. The mask is never cleared; because fraction
     * only grows, each longer line covers the last one.
     */
    fun createAppearanceAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            fraction = it.animatedValue as Float
            updateMaskBitmap()
            postInvalidateOnAnimation()
        }
        animator.duration = CHART_APPEAR_ANIMATION_DURATION
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // At density 2 this is 40 + 16 + the label height in pixels.
        val desireHeight = chartHeight + labelMargin + labelSizeRect.height()
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec)
        else desireHeight

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // New bitmaps are made only when the bounds change, and any data already set is redrawn
        // into them.
        if (changed) {
            initChart()
            if (parts.isNotEmpty()) {
                update()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The result bitmap is cleared, the bar is copied in, and then the mask keeps only the
        // revealed part.
        chartResultCanvas?.apply {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            chartBitmap?.apply {
                drawBitmap(this, 0f, 0f, null)
            }
            chartMaskBitmap?.apply {
                drawBitmap(this, 0f, 0f, chartResultPaint)
            }
        }

        chartResultBitmap?.apply {
            // The bar sits at the bottom of the view; labels are drawn above it.
            canvas.drawBitmap(this, 0f, (height - chartHeight).toFloat(), null)
        }

        var sum = 0f

        var labelOffset = 0f
        parts.forEachIndexed { i, part ->
            if (sum <= fraction) {
                val label = labels[i]
                labelTextPaint.color = colors[i]
                labelTextPaint.alpha = label.alpha

                if (!label.visible) {
                    showLabel(label)
                    legend?.showLabel(i)
                }

                // Centre of the segment: at width 400, the second of 0.5, 0.3 gives 200 + 60 =
                // 260.
                val middle = labelOffset + (width * part / 2)

                // A label that would cross the right edge is skipped, and labelOffset and sum are
                // not advanced for it.
                if (middle + labelTextPaint.measureText(label.text) < width) {
                    canvas.drawText(label.text, middle, labelSizeRect.height().toFloat(), labelTextPaint)
                    labelOffset += width * part
                    sum += part
                }
            }

        }
    }

    /**
     * Labels are rebuilt hidden with alpha 0, so each update replays the label fade-ins; onDraw
     * reads labels by the same index as parts.
     */
    fun update() {
        updateChartBitmap()
        updateMaskBitmap()
        initLabels()
    }

    fun initChart() {
        // Every call allocates three new bitmaps at the current width; the old ones are dropped.
        chartBitmap = Bitmap.createBitmap(width, chartHeight, Bitmap.Config.ARGB_8888)
        chartCanvas = Canvas(checkNotNull(chartBitmap))

        chartMaskBitmap = Bitmap.createBitmap(width, chartHeight, Bitmap.Config.ARGB_8888)
        chartMaskCanvas = Canvas(checkNotNull(chartMaskBitmap))

        chartResultBitmap = Bitmap.createBitmap(width, chartHeight, Bitmap.Config.ARGB_8888)
        chartResultCanvas = Canvas(checkNotNull(chartResultBitmap))
    }

    fun updateChartBitmap(): Canvas? {
        return chartCanvas?.let {
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            var offset = 0f
            var start = 0f
            parts.forEachIndexed { i, part ->
                chartPaint.color = colors[i]
                // offset is the running share total. Every segment except the last ends
                // chartDividerWidth px early, which leaves a gap. At width 400 with 0.5, 0.5 and a
                // 1 px divider, the rects are 0–199 and 200–400.
                offset += part
                var end = it.width * part + start

                if (offset < 0.999f) {
                    end -= chartDividerWidth.toFloat()
                }

                it.drawRect(start, 0f, end, it.height.toFloat(), chartPaint)
                // start advances by the full share, so the gaps never shift later segments.
                start += it.width * part
            }
            it
        }
    }

    fun updateMaskBitmap(): Canvas? {
        return chartMaskCanvas?.let {
            // The line is inset by half the height at each end so the round caps stay inside. At
            // width 400 and height 40 it runs from 20 to 20 + fraction·360, and its caps span
            // 0–400 at fraction 1.
            val lineLength = it.width - it.height
            it.drawLine(
                    it.height/2f,
                    it.height/2f,
                    it.height/2f + (fraction * lineLength),
                    it.height/2f,
                    chartMaskPaint
            )
            it
        }
    }

    fun showLabel(label: Label) {
        // The label is marked visible first, so onDraw starts its fade only once.
        label.visible = true
        val animator = ValueAnimator.ofInt(0, 255)
        animator.addUpdateListener {
            label.alpha = it.animatedValue as Int
            postInvalidateOnAnimation()
        }

        animator.duration = 150L
        animator.start()
    }

    fun createLegendItems(legend: ChartLegend) {
        legend.removeAllLabels()
        val labelViews = ArrayList<ChartLabelView>(legendItems.size)
        // Entry i takes colors[i], matching segment i of the bar.
        legendItems.forEachIndexed { i, item ->
            val view = legend.inflateLabel(R.layout.view_chart_label) as ChartLabelView
            view.setData(color = colors[i], label = item.title, subtile = item.subtitle)
            labelViews.add(view)
        }

        for (view in labelViews) {
            legend.addLabelView(view)
        }
    }

    fun initLabels() {
        labels.clear()
        parts.forEach {
            // Rounded to a whole percent: 0.333 gives "33%".
            val text = "${Math.round(it * 100f )}%"
            labels.add(Label(text))
        }
    }

    inner class Label(val text: String, var alpha: Int = 0, var visible: Boolean = false)

    class LegendItem(val title: String, val subtitle: String?)
}
