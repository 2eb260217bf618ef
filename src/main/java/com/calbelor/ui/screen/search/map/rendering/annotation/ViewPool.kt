package com.calbelor.ui.screen.search.map.rendering.annotation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calbelor.core.R

/**
 * Makes the views of the map markers. Marker icons are bitmaps, so one badge view is kept and
 * reused to draw every icon; the views shown in the overlay are new ones each time.
 */
class ViewPool(val context: Context) {

    /**
     * One view shared by every drawBadge call, so draws must not overlap. Android views are used
     * on the main thread.
     */
    private val iconBadge: TextView by lazy { createBadge() }

    fun createBadge(): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        // Set in pixels, because the dimension is already resolved to pixels.
        setTextSize(
            android.util.TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.hl_map_marker_text_size)
        )
        val horizontal = resources.getDimensionPixelSize(R.dimen.hl_map_marker_padding_horizontal)
        val vertical = resources.getDimensionPixelSize(R.dimen.hl_map_marker_padding_vertical)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Binds the badge: text (an empty text gives a dot of the given size) and colours.
     */
    fun bindBadge(badge: TextView, text: String, backgroundColorRes: Int, textColorRes: Int, dotSize: Int = 0) {
        badge.text = text
        badge.setTextColor(ContextCompat.getColor(context, textColorRes))
        // TextView and View each keep their own minimum size. Both are set so a dot gets this
        // floor, and 0 removes an earlier one.
        badge.minWidth = dotSize
        badge.minHeight = dotSize
        badge.minimumWidth = dotSize
        badge.minimumHeight = dotSize
        // Empty text loses its padding so the dot size alone decides the size. Nothing here puts
        // the padding back.
        if (text.isEmpty()) badge.setPadding(0, 0, 0, 0)
        // A fresh drawable on each bind, so views never share a background.
        badge.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, backgroundColorRes))
            cornerRadius = context.resources.getDimension(R.dimen.hl_map_marker_corner_radius)
        }
    }

    /**
     * Draws the bound badge into a bitmap of its measured size.
     */
    fun drawBadge(text: String, backgroundColorRes: Int, textColorRes: Int, dotSize: Int = 0): Bitmap {
        val badge = iconBadge
        val horizontal = context.resources.getDimensionPixelSize(R.dimen.hl_map_marker_padding_horizontal)
        val vertical = context.resources.getDimensionPixelSize(R.dimen.hl_map_marker_padding_vertical)
        // Restores the padding that an earlier empty-text draw removed from the shared view.
        badge.setPadding(horizontal, vertical, horizontal, vertical)
        bindBadge(badge, text, backgroundColorRes, textColorRes, dotSize)
        // Unspecified, so the badge takes the size its text, padding and minimums ask for.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        badge.measure(unspecified, unspecified)
        // The view is never attached to a window, so it has to be laid out by hand before draw.
        badge.layout(0, 0, badge.measuredWidth, badge.measuredHeight)
        // At least 1×1, because createBitmap rejects a measured size of 0.
        val bitmap = Bitmap.createBitmap(
            badge.measuredWidth.coerceAtLeast(1),
            badge.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        badge.draw(Canvas(bitmap))
        return bitmap
    }
}
