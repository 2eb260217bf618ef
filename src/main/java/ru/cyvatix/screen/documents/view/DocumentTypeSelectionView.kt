/*
 * A vertical radio-style picker for passport, travel passport or birth certificate, inflated from
 * a layout whose three FrameLayout buttons each hold a TextView then a RadioButton. A click
 * assigns selectedDocumentType, whose setter calls selectView to restyle the old and new buttons
 * and then notifies listener. showError and clearError thicken or restore the two dividers and
 * refresh the drawable state, and every selection clears the error.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.ui.views.errorable.LinearLayoutErrorable

class DocumentTypeSelectionView(context: Context, attrs: AttributeSet) : LinearLayoutErrorable(context, attrs) {
    /**
     * Merged into the drawable state only while hasError() is true, so state-aware backgrounds can
     * show the error look.
     */
    private val DRAWABLE_STATE_ERROR = intArrayOf(R.attr.stateError)
    /**
     * Null until the first selection; kept so the next selection can reset this button's text
     * colour and radio.
     */
    private var selectedView: ViewGroup? = null

    var selectedDocumentType: PersonalInfo.DocumentType = PersonalInfo.DocumentType.NAN
        set(value) {
            field = value

            when (value) {
                PersonalInfo.DocumentType.PASSPORT -> {
                    val view: FrameLayout = findViewById(R.id.btnPassport)
                    selectView(view)
                }
                PersonalInfo.DocumentType.TRAVEL_PASSPORT -> {
                    val view: FrameLayout = findViewById(R.id.btnTravelPassport)
                    selectView(view)
                }
                PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> {
                    val view: FrameLayout = findViewById(R.id.btnBirthCertificate)
                    selectView(view)
                }
                else -> {
                }
            }

            listener?.invoke(value)
        }

    /**
     * Called by the setter after each assignment, including the ones made by button clicks.
     */
    var listener: ((PersonalInfo.DocumentType) -> Unit)? = null

    init {
        orientation = LinearLayout.VERTICAL

        val layout = R.layout.document_type_selection_view
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this lets the findViewById calls below find the three buttons.
        inflater.inflate(layout, this, true)

        findViewById<FrameLayout>(R.id.btnPassport).setOnClickListener { selectedDocumentType = PersonalInfo.DocumentType.PASSPORT }
        findViewById<FrameLayout>(R.id.btnTravelPassport).setOnClickListener { selectedDocumentType = PersonalInfo.DocumentType.TRAVEL_PASSPORT }
        findViewById<FrameLayout>(R.id.btnBirthCertificate).setOnClickListener { selectedDocumentType = PersonalInfo.DocumentType.BIRTH_CERTIFICATE }
    }

    override fun showError() {
        super.showError()

        val divider1: View = findViewById(R.id.divider1)
        val layoutParams1 = divider1.layoutParams
        // Converts 2dp to pixels; at a density of 3 this gives 6 px, against 3 px (1dp) in
        // clearError.
        layoutParams1.height = (2 * divider1.resources.displayMetrics.density).toInt()
        divider1.requestLayout()

        val divider2: View = findViewById(R.id.divider2)
        val layoutParams2 = divider2.layoutParams
        layoutParams2.height = (2 * divider2.resources.displayMetrics.density).toInt()
        divider2.requestLayout()

        // Makes onCreateDrawableState run again so the error state is added or dropped.
        refreshDrawableState()
    }

    override fun clearError() {
        super.clearError()

        val divider1: View = findViewById(R.id.divider1)
        val layoutParams1 = divider1.layoutParams
        layoutParams1.height = (1 * divider1.resources.displayMetrics.density).toInt()
        divider1.requestLayout()

        val divider2: View = findViewById(R.id.divider2)
        val layoutParams2 = divider2.layoutParams
        layoutParams2.height = (1 * divider2.resources.displayMetrics.density).toInt()
        divider2.requestLayout()

        refreshDrawableState()
    }

    // One extra slot is reserved for the error state
    override fun onCreateDrawableState(extraSpace: Int): IntArray = super.onCreateDrawableState(extraSpace + 1).apply {
        if (hasError()) {
            mergeDrawableStates(this, DRAWABLE_STATE_ERROR)
        }
    }

    fun selectView(view: ViewGroup) {
        // Choosing a type counts as fixing the error, so the error look is cleared first.
        clearError()

        // Relies on each button's child 0 being a TextView and child 1 a RadioButton; other
        // layouts fail with a ClassCastException.
        selectedView?.let {
            (it.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(context, R.color.black_opacity_87))
            (it.getChildAt(1) as RadioButton).isChecked = false
        }

        (view.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(context, R.color.brand_primary_500))
        (view.getChildAt(1) as RadioButton).isChecked = true

        selectedView = view
    }
}
