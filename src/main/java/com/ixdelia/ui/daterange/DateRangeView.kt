/*
 * Draws a week grid whose cells come from DateRangePointsFactory as rows of PointInfo, one row per
 * week. setSelectionDateRange replaces that grid and setShouldDisplayShadow toggles a shadow under
 * the selection; both invalidate so onDraw runs again. onDraw splits the padded area into equal
 * cells and paints the selection bands before the day numbers, so the numbers lie on top. Colours
 * come from the theme, with fixed fallbacks when an attribute doesn't resolve.
 */
package com.ixdelia.ui.daterange

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import org.threeten.bp.LocalDate

/**
 * A small calendar of MAX_WEEKS_COUNT weeks that shows a date range: the days of the grid are
 * written in it, and the selected days lie on a rounded band, one band per week row.
 */
class DateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TEXT_SIZE_SP * resources.displayMetrics.scaledDensity
    }

    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textColor = resolveColor(android.R.attr.textColorPrimary, Color.BLACK)
    private val weekendTextColor = resolveColor(android.R.attr.textColorSecondary, Color.GRAY)
    private val selectedTextColor = Color.WHITE
    private val selectionColor = resolveColor(android.R.attr.colorAccent, Color.DKGRAY)

    /**
     * Until a range is set, every cell is a default PointInfo; rows are weeks and columns days.
     */
    private var points: Array<Array<PointInfo>> =
        Array(MAX_WEEKS_COUNT) { Array(DAYS_IN_WEEK) { PointInfo() } }

    private var shouldDisplayShadow = false

    fun setSelectionDateRange(from: LocalDate, to: LocalDate) {
        points = DateRangePointsFactory.make(from, to)
        invalidate()
    }

    fun setShouldDisplayShadow(shouldDisplayShadow: Boolean) {
        if (this.shouldDisplayShadow == shouldDisplayShadow) return
        this.shouldDisplayShadow = shouldDisplayShadow
        if (shouldDisplayShadow) {
            // Shadows under shapes are drawn only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            // Radius and offset are given in dp and scaled to pixels by the display density; the
            // shadow falls straight down.
            selectionPaint.setShadowLayer(SHADOW_RADIUS_DP * density, 0f, SHADOW_DY_DP * density, SHADOW_COLOR)
        } else {
            setLayerType(LAYER_TYPE_NONE, null)
            selectionPaint.clearShadowLayer()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each cell gets an equal share of the area inside the padding; e.g. a 700-pixel-wide view
        // with 14 pixels of padding on each side gives xStep = (700 - 28) / 7 = 96.
        val dimensions = CalendarDimensions(
            xWeekBegin = paddingLeft.toFloat(),
            yWeekBegin = paddingTop.toFloat(),
            xStep = (width - paddingLeft - paddingRight) / DAYS_IN_WEEK.toFloat(),
            yStep = (height - paddingTop - paddingBottom) / MAX_WEEKS_COUNT.toFloat()
        )
        drawSelection(canvas, dimensions)
        cells(dimensions).forEach { drawDay(canvas, it) }
    }

    /**
     * Each week row gets its own band, rounded only where the range starts or ends.
     */
    private fun drawSelection(canvas: Canvas, dimensions: CalendarDimensions) {
        selectionPaint.color = selectionColor
        val radius = dimensions.yStep / 2
        points.forEachIndexed { row, week ->
            val first = week.indexOfFirst { it.isSelected }
            if (first < 0) return@forEachIndexed
            val last = week.indexOfLast { it.isSelected }
            // A band starts the range unless it begins in the first column right after a selected
            // last cell in the row above; likewise it ends the range unless it reaches the last
            // column and the next row opens selected.
            val startsRange = first > 0 || !isSelected(row - 1, DAYS_IN_WEEK - 1)
            val endsRange = last < DAYS_IN_WEEK - 1 || !isSelected(row + 1, 0)

            val left = dimensions.xWeekBegin + first * dimensions.xStep
            val right = dimensions.xWeekBegin + (last + 1) * dimensions.xStep
            val top = dimensions.yWeekBegin + row * dimensions.yStep
            val bottom = top + dimensions.yStep
            // Corners run clockwise from top-left and repeat the first to close the outline; each
            // flag tells DataRangeSelectionPathBuilder whether that corner is rounded, with radius
            // half the row height.
            val corners = listOf(
                SelectionCornerInfo(left to top, startsRange),
                SelectionCornerInfo(right to top, endsRange),
                SelectionCornerInfo(right to bottom, endsRange),
                SelectionCornerInfo(left to bottom, startsRange),
                SelectionCornerInfo(left to top, startsRange)
            )
            val path = DataRangeSelectionPathBuilder.build(radius, corners)
            path.close()
            canvas.drawPath(path, selectionPaint)
        }
    }

    /**
     * getOrNull makes cells outside the grid, such as row -1 or row MAX_WEEKS_COUNT, count as
     * unselected, so the first and last rows close their bands.
     */
    private fun isSelected(row: Int, column: Int): Boolean =
        points.getOrNull(row)?.getOrNull(column)?.isSelected == true

    /**
     * Only non-empty cells are listed, each at its cell centre; e.g. column 2 with xStep 96 and 14
     * pixels of padding gets x = 14 + 2.5 * 96 = 254.
     */
    private fun cells(dimensions: CalendarDimensions): List<DateRangeSelectionInfo> {
        val cells = ArrayList<DateRangeSelectionInfo>()
        points.forEachIndexed { row, week ->
            week.forEachIndexed { column, point ->
                if (!point.isEmpty) {
                    cells += DateRangeSelectionInfo(
                        x = dimensions.xWeekBegin + (column + 0.5f) * dimensions.xStep,
                        y = dimensions.yWeekBegin + (row + 0.5f) * dimensions.yStep,
                        isSelected = point.isSelected,
                        dayOfMonth = point.dayOfMonth.toString(),
                        isWeekend = point.isWeekend
                    )
                }
            }
        }
        return cells
    }

    private fun drawDay(canvas: Canvas, cell: DateRangeSelectionInfo) {
        // Selection takes precedence over weekend, so a selected weekend day uses
        // selectedTextColor.
        textPaint.color = when {
            cell.isSelected -> selectedTextColor
            cell.isWeekend -> weekendTextColor
            else -> textColor
        }
        // The text is centred on the cell: y is moved from the cell centre to the baseline.
        val baseline = cell.y - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(cell.dayOfMonth, cell.x, baseline, textPaint)
    }

    private fun resolveColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return fallback
        // When the attribute resolves to a colour resource, that resource is loaded; otherwise the
        // raw data is taken as the colour value.
        return if (value.resourceId != 0) {
            androidx.core.content.ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }

    private companion object {
        const val TEXT_SIZE_SP = 10f
        const val SHADOW_RADIUS_DP = 4f
        const val SHADOW_DY_DP = 2f
        const val SHADOW_COLOR = 0x40000000
    }
}
