/*
 * A row view that inflates a title and a radio button and keeps both in step with its text and
 * isChecked properties. Initial values come from the rbText and rbChecked XML attributes, and each
 * click flips the checked state.
 */
package ru.cyvatix.screen.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import kotlinx.android.synthetic.main.view_right_side_radio_button.view.*
import ru.cyvatix.base.R

class RightSideRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    var text: String = ""
        set(value) {
            field = value
            tvTitle.text = value
        }

    var isChecked: Boolean = false
        set(value) {
            field = value
            radioButton.isChecked = value
        }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_right_side_radio_button, this, true)
        isClickable = true
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RightSideRadioButton, 0, 0)
        // The setters write straight into tvTitle and radioButton, so the inflate above must run
        // first. A missing rbText keeps the empty default.
        text = a.getString(R.styleable.RightSideRadioButton_rbText) ?: text
        isChecked = a.getBoolean(R.styleable.RightSideRadioButton_rbChecked, isChecked)
        a.recycle()
    }

    override fun performClick(): Boolean {
        // The state flips before super.performClick(), so click listeners already see the new
        // value.
        isChecked = !isChecked
        return super.performClick()
    }
}
