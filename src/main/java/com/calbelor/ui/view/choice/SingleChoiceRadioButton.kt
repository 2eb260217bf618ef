/*
 * Builds one radio-style choice row. The constructor reads a title and an optional layout from XML
 * attributes and inflates that layout into itself. onFinishInflate then sets the title and wires a
 * click handler on the clickable area. A click checks the inner radio button and reports this
 * view's id to onItemCheckedListener. Setting isChecked copies the value onto the inner button.
 * The inflated layout must contain views with the ids radioBtn, title and clickable.
 */
package com.calbelor.ui.view.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.ui.view.R
import kotlin.properties.Delegates

open class SingleChoiceRadioButton(
    context: Context, attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    var onItemCheckedListener: (Int) -> Unit = {}

    /**
     * The observer copies each assignment onto the inner radio button; a click that checks that
     * button does not write back here.
     */
    var isChecked: Boolean by Delegates.observable(false) { _, _, checked ->
        findViewById<RadioButton>(R.id.radioBtn).isChecked = checked
    }
    private var layoutId: Int = R.layout.hl_view_sort_choice_radio_button
    private lateinit var titleText: String

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SingleChoiceRadioButton,
            0, 0
        ).apply {
            titleText = getText(R.styleable.SingleChoiceRadioButton_titleText).toString()
            // Keeps the default layout when the attribute is not set.
            layoutId = getResourceId(R.styleable.SingleChoiceRadioButton_layoutId, layoutId)
            // Recycles the TypedArray once its values have been copied into fields.
            recycle()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns the root, which is this view, so the cast
        // matches.
        inflater.inflate(layoutId, this, true) as SingleChoiceRadioButton
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.title).text = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies the title read in init; a later setText call replaces it.
        findViewById<TextView>(R.id.title).text = titleText
        findViewById<View>(R.id.clickable).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val radioBtn = findViewById<AppCompatRadioButton>(R.id.radioBtn)
                // Checks the inner button directly, so the isChecked property keeps its old value
                // and its observer does not run.
                radioBtn.isChecked = true
                // Passes this view's own id, so a parent can tell which choice was picked; the
                // callback does nothing by default.
                onItemCheckedListener(id)
            }
        })
    }
}
