package com.calbelor.ui.screen.filters.distance.locationpicker.item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calbelor.core.R

/**
 * The pin of a hotel on the location picker map. It is never shown as a view: it is laid out once
 * and drawn into a bitmap for the map markers.
 */
class LocationPickerItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun createBitmap(): Bitmap {
        // UNSPECIFIED lets the view take the size it wants, with no parent limit.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
        // Each side is kept at least 1 because createBitmap rejects zero sizes, so an empty layout
        // gives a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        /**
         * Inflated without a parent, so the root's layout params are dropped. The layout's root
         * must be this class, or the cast throws.
         */
        fun create(context: Context): LocationPickerItemView =
            LayoutInflater.from(context).inflate(R.layout.hl_view_location_picker_item, null, false) as LocationPickerItemView
    }
}
