/*
 * Renders one preference row in the profile list, showing a title and the current value. A tap on
 * the row is reported as `OnPreferenceItemClicked` through the relay supplied to `create`.
 * `create` inflates the layout and stores that relay before the row is bound. `bindTo` chooses the
 * title resource from the model's subtype, shows the model's value, and attaches a new click
 * listener.
 */
package com.calbelor.feature.profile.main.item.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.PreferenceItemModel.CurrencyItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.PreferenceItemModel.TotalPricePerNightItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.PreferenceItemModel.UnitSystemItemModel
import com.calbelor.feature.profile.main.ProfileMvpView
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction.OnPreferenceItemClicked
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_preference.view.*

class ProfilePreferenceItemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), ItemView<ProfileItemModel.PreferenceItemModel> {

    // Assigned only in `create`; it is first read inside the click callback, so a missing
    // assignment shows up on the first tap.
    private lateinit var viewActions: Relay<ProfileMvpView.ViewAction>

    // The model subtype chooses the title resource and `model.value` is shown as given, so for
    // `CurrencyItemModel` the row shows the currency title next to that string.
    override fun bindTo(model: ProfileItemModel.PreferenceItemModel) {
        // A model type not listed here leaves the texts from any earlier bind unchanged.
        when (model) {
            is CurrencyItemModel -> {
                setUpLayout(
                    titleRes = R.string.hl_info_item_currency_select,
                    value = model.value
                )
            }
            is TotalPricePerNightItemModel -> {
                setUpLayout(
                    titleRes = R.string.hl_offer_total_price_style,
                    value = model.value
                )
            }
            is UnitSystemItemModel -> {
                setUpLayout(
                    titleRes = R.string.hl_measurement_system_setting,
                    value = model.value
                )
            }
        }

        // Setting a listener replaces the one from an earlier bind, so a recycled row reports only
        // the model it was last bound to.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The click callback captures `model`, so the presenter gets the whole item and
                // can tell which preference was tapped.
                viewActions.accept(OnPreferenceItemClicked(model))
            }
        })
    }

    // The title is looked up by resource ID and the value is written as passed, with no
    // formatting.
    private fun setUpLayout(@StringRes titleRes: Int, value: String) {
        preferenceTitleView.text = getString(titleRes)
        preferenceValueView.text = value
    }

    companion object {

        /**
         * Inflated with `attachToRoot = false` so the list attaches it; the cast requires this
         * class as the layout's root view.
         */
        fun create(
            parent: ViewGroup,
            viewActions: Relay<ProfileMvpView.ViewAction>
        ) = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_view_profile_item_preference, parent, false) as ProfilePreferenceItemView)
            .apply {
                this.viewActions = viewActions
            }
    }
}
