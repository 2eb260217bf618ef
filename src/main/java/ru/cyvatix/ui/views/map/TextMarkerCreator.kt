/*
 * Renders a text into a small pill-shaped bitmap for use as a map marker icon: bold white text on
 * a semi-transparent dark rounded rectangle. create wraps the result of createBitmap in a
 * descriptor for the maps library. Each call makes a new bitmap sized to its text.
 */
package ru.cyvatix.ui.views.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map marker icons that show a short text, such as a city's IATA code, in a rounded label.
 */
class TextMarkerCreator(private val context: Context) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = sp(12f)
        isFakeBoldText = true
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0xCC, 0x21, 0x21, 0x21)
    }

    fun create(text: String): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createBitmap(text))

    fun createBitmap(text: String): Bitmap {
        val padding = dp(6f)
        val textWidth = textPaint.measureText(text)
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // The padding is applied on both sides horizontally, but only half of it goes above and
        // below the text. A minimum of 1 px keeps an empty text from giving a zero-size bitmap,
        // which createBitmap rejects.
        val width = (textWidth + padding * 2).toInt().coerceAtLeast(1)
        val height = (textHeight + padding).toInt().coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A radius of half the height makes the ends fully round.
        val radius = height / 2f
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, backgroundPaint)
        // Putting the baseline at half the padding minus the ascent places the top of the text
        // half the padding below the top edge.
        canvas.drawText(text, padding, padding / 2 - fontMetrics.ascent, textPaint)
        return bitmap
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)
}
