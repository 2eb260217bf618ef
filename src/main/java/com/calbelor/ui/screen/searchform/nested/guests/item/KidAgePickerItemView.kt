/*
 * List row that shows one kid's age with plus and minus buttons. The create method inflates the
 * row and stores the callback. bindTo stores the model and fills the texts. Button taps then send
 * the kid id and the new age through the callback.
 */
package com.calbelor.ui.screen.searchform.nested.guests.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView
import kotlinx.android.synthetic.main.hl_guests_age_picker_item.view.*

class KidAgePickerItemView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    ItemView<GuestViewModel.KidAge> {

    // Set only in create. It takes the kid id and the requested new age.
    private lateinit var callback: (Int, Int) -> Unit
    private lateinit var model: GuestViewModel.KidAge

    override fun bindTo(model: GuestViewModel.KidAge, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // For example, id 2 at age 4 sends (2, 5). Limits here come from the enabled flags set in
        // bindTo.
        increment.setOnClickListener { callback(model.id, model.age + 1) }
        decrement.setOnClickListener { callback(model.id, model.age - 1) }
    }

    override fun bindTo(model: GuestViewModel.KidAge) {
        this.model = model
        // Ids start at zero, so id 0 is titled as kid 1.
        kidTitle.text = context.getString(R.string.hl_guests_kid_id, model.id + 1)
        // Age 0 has its own string. Other ages use the plural, so age 3 picks the form for 3 and
        // formats 3 into it.
        count.text = if (model.age == 0) {
            getString(R.string.hl_guests_age_zero)
        } else {
            getQuantityString(R.plurals.hl_guests_age, model.age, model.age)
        }
        increment.isEnabled = model.incrementEnabled
        decrement.isEnabled = model.decrementEnabled
    }

    companion object {
        fun create(parent: ViewGroup, callback: (Int, Int) -> Unit): KidAgePickerItemView {
            // The layout root must be this class for the cast to work.
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_guests_age_picker_item, parent, false) as KidAgePickerItemView)
                .apply { this.callback = callback }
        }
    }
}
