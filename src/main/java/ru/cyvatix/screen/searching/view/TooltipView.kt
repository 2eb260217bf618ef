/*
 * A ConstraintLayout that inflates view_tooltip into itself and offers setters for the title and
 * subtitle text views in that layout.
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmOverloads

import ru.cyvatix.base.R

class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this view as root attaches the layout's children directly, so the setters
        // below can find their ids.
        LayoutInflater.from(context).inflate(R.layout.view_tooltip, this)
    }

    fun setTooltipTitle(text: String) {
        findViewById<TextView>(R.id.tvTooltipTitle).text = text
    }

    fun setTooltipSubtitle(text: String) {
        findViewById<TextView>(R.id.tvTooltipSubtitle).text = text
    }
}
