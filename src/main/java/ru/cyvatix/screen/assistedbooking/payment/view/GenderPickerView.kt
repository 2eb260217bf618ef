/*
 * Lets the user pick male or female with two inflated buttons, tinting the chosen one, and shows
 * an error state. Every change goes through the selectedGender setter, which recolors the buttons,
 * clears any error and notifies the listener. The error display widens the divider and adds
 * stateError to the drawable state, so the background drawable can react. That state is read back
 * in onCreateDrawableState through hasError().
 */
package ru.cyvatix.screen.assistedbooking.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.ui.views.errorable.LinearLayoutErrorable

class GenderPickerView(context: Context, attrs: AttributeSet) :
    LinearLayoutErrorable(context, attrs) {

    /**
     * Merged into the drawable state only while hasError() is true.
     */
    private val DRAWABLE_STATE_ERROR = intArrayOf(R.attr.stateError)

    /**
     * Invoked on every assignment, including repeats of the same value and assignments made in
     * code rather than by taps.
     */
    var listener: ((gender: PersonalInfo.Sex) -> Unit)? = null

    /**
     * setUpColorScheme runs only from this setter, so the layout's own colors show until the first
     * assignment.
     */
    var selectedGender = PersonalInfo.Sex.UNDEFINED
        set(value) {
            field = value
            setUpColorScheme()

            // Any selection, even UNDEFINED, removes a shown error.
            clearError()
            listener?.invoke(value)
        }

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.document_input_view_bg)

        LayoutInflater.from(context).run {
            // Attaching to this view adds the layout's children directly, so the findViewById
            // calls below can find btnMale, btnFemale and the divider.
            inflate(R.layout.document_gender_view, this@GenderPickerView, true)
        }

        findViewById<LinearLayout>(R.id.btnMale).setOnClickListener {
            selectedGender = PersonalInfo.Sex.MALE
        }

        findViewById<LinearLayout>(R.id.btnFemale).setOnClickListener {
            selectedGender = PersonalInfo.Sex.FEMALE
        }
    }

    override fun showError() {
        super.showError()

        findViewById<View>(R.id.divider).run {
            // 2 dp converted to pixels and truncated, so a density of 3.0 gives 6 px. clearError
            // uses 1 dp, which gives 3 px at that density or 1 px at 1.5.
            layoutParams.width = (2 * resources.displayMetrics.density).toInt()
            requestLayout()
        }
        // Rebuilds the drawable state through onCreateDrawableState, so the background sees
        // stateError.
        refreshDrawableState()
    }

    override fun clearError() {
        super.clearError()

        findViewById<View>(R.id.divider).run {
            layoutParams.width = (resources.displayMetrics.density).toInt()
            requestLayout()
        }
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // one extra slot for the error state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError()) {
            mergeDrawableStates(drawableState, DRAWABLE_STATE_ERROR)
        }
        return drawableState
    }

    /**
     * Each branch sets all four views, so no color from the previous choice remains.
     */
    fun setUpColorScheme() {
        val selected = ContextCompat.getColor(context, R.color.brand_primary_500)
        val unselected = ContextCompat.getColor(context, R.color.gray_9BA9BC)
        val unselectedText = ContextCompat.getColor(context, R.color.black_opacity_87)

        when (selectedGender) {
            PersonalInfo.Sex.MALE -> {
                findViewById<ImageView>(R.id.ivMale).setColorFilter(selected)
                findViewById<TextView>(R.id.tvMale).setTextColor(selected)

                findViewById<ImageView>(R.id.ivFemale).setColorFilter(unselected)
                findViewById<TextView>(R.id.tvFemale).setTextColor(unselectedText)
            }
            PersonalInfo.Sex.FEMALE -> {
                findViewById<ImageView>(R.id.ivMale).setColorFilter(unselected)
                findViewById<TextView>(R.id.tvMale).setTextColor(unselectedText)

                findViewById<ImageView>(R.id.ivFemale).setColorFilter(selected)
                findViewById<TextView>(R.id.tvFemale).setTextColor(selected)
            }
            PersonalInfo.Sex.UNDEFINED -> {
                findViewById<ImageView>(R.id.ivMale).setColorFilter(unselected)
                findViewById<TextView>(R.id.tvMale).setTextColor(unselectedText)

                findViewById<ImageView>(R.id.ivFemale).setColorFilter(unselected)
                findViewById<TextView>(R.id.tvFemale).setTextColor(unselectedText)
            }
        }
    }
}
