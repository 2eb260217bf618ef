/*
 * A clickable row with a title and a value label, filled either from the title and value XML
 * attributes or later through the two observable properties. Each assignment is pushed straight
 * into its TextView, so the layout is inflated before the attributes are read.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.properties.Delegates
import ru.cyvatix.base.R

class PreferenceTextView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The observer runs on every assignment; the initial empty string is never pushed to the view.
     */
    var title by Delegates.observable("") { _, _, newValue ->
        findViewById<TextView>(R.id.titleTextView).text = newValue
    }
    var value by Delegates.observable("") { _, _, newValue ->
        findViewById<TextView>(R.id.valueTextView).text = newValue
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_preference_text, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.PreferenceTextView, 0, 0).apply {
            // hasValue guards keep the layout's own text when the attribute is absent.
            if (hasValue(R.styleable.PreferenceTextView_title)) title = getText(R.styleable.PreferenceTextView_title).toString()
            if (hasValue(R.styleable.PreferenceTextView_value)) value = getText(R.styleable.PreferenceTextView_value).toString()
        }.recycle()


        // Needed so the themed background shows pressed and focused states.
        isClickable = true
        isFocusable = true

        val outValue = TypedValue()
        // resolveRefs=true makes resourceId point at the drawable itself.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }
}
