/*
 * Builds its children in code: a title and subtitle column that takes the spare width, then the
 * minus button, a fixed-width count and the plus button. Clicks are only forwarded to the listener
 * set last; the row never changes its own count, which changes only when the owner passes a new
 * PassengerModel to updateView. The titles are set once inflation has finished, when the id from
 * the layout is known.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.passtripclass.model.PassengerModel

/**
 * One row of the passengers picker: the passenger kind, its count and the "-" and "+" buttons,
 * which are enabled as the [PassengerModel] says. The kind's title is taken from the row's id
 * (adults, children or infants).
 */
class PassengerCountChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    /**
     * The count is centred in its fixed-width slot at 18sp, so its digits stay between the
     * buttons.
     */
    private val countView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    private val decrementButton = Button(context).apply { text = "−" }
    private val incrementButton = Button(context).apply { text = "+" }

    private var listener: PassCountChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val titles = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        // Zero width with weight 1 gives the titles all the width left after the buttons and the
        // count.
        addView(titles, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(decrementButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A fixed 40dp column keeps the buttons from shifting when the count gains a digit.
        addView(countView, LayoutParams(dp(40f), LayoutParams.WRAP_CONTENT))
        addView(incrementButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        decrementButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Clicks made before a listener is set are dropped.
                listener?.onDecrementClicked()
            }
        })
        incrementButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onIncrementClicked()
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The id from the XML layout is only known here; a row with any other id, or one created
        // in code, gets no titles.
        when (id) {
            R.id.countAdults -> setTitles(R.string.pass_adults_title, R.string.pass_adults_sub_title)
            R.id.countChild -> setTitles(R.string.pass_children_title, R.string.pass_children_sub_title)
            R.id.countInfants -> setTitles(R.string.pass_infants_title, R.string.pass_infants_sub_title)
        }
    }

    fun setPassCountChangeListener(listener: PassCountChangeListener) {
        this.listener = listener
    }

    /**
     * Only displays the model; the limits are decided by whoever builds it, e.g. a model with
     * count 0 and isDecrementEnabled false shows 0 with the minus button disabled.
     */
    fun updateView(model: PassengerModel) {
        countView.text = model.count.toString()
        incrementButton.isEnabled = model.isIncrementEnabled
        decrementButton.isEnabled = model.isDecrementEnabled
    }

    private fun setTitles(title: Int, subtitle: Int) {
        titleView.setText(title)
        subtitleView.setText(subtitle)
    }

    /**
     * On a screen with density 2, 40dp gives 80 pixels; toInt drops any fraction.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * No count is passed, so the listener must work out the new count itself.
     */
    interface PassCountChangeListener {
        fun onIncrementClicked()
        fun onDecrementClicked()
    }
}
