/*
 * Profile list row that shows one action button (a title and a tinted icon) chosen by the bound
 * model, and reports clicks upstream. create inflates the row's layout into a parent and then
 * hands it the shared action relay. bindTo picks the string, drawable and tint for the model's
 * case. It then installs a click listener that sends that same model back through the relay. The
 * relay must be set through create before any click, because the listener reads it only when the
 * row is clicked.
 */
package com.calbelor.feature.profile.main.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel
import com.calbelor.feature.profile.main.ProfileMvpView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_action_button.view.*

class ProfileActionButtonItemView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    ItemView<ProfileItemModel.ActionButtonItemModel> {

    companion object {
        /**
         * The layout's root element must be this class, or the cast throws ClassCastException.
         * attachToRoot is false, so the caller, not the inflater, adds the row to the parent.
         */
        fun create(
            parent: ViewGroup,
            viewActions: Relay<ProfileMvpView.ViewAction>
        ): ProfileActionButtonItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_view_profile_item_action_button, parent, false) as ProfileActionButtonItemView)
                .apply { this.viewActions = viewActions }
        }
    }

    // Assigned only in create. A row inflated any other way would throw
    // UninitializedPropertyAccessException on its first click.
    private lateinit var viewActions: Relay<ProfileMvpView.ViewAction>

    override fun bindTo(model: ProfileItemModel.ActionButtonItemModel, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: ProfileItemModel.ActionButtonItemModel) {
        // Each of the four listed cases maps to one title, icon and tint. Only the rate-us case
        // uses a tint resource other than the accent color.
        when (model) {
            ProfileItemModel.ActionButtonItemModel.OpenRateUsItemModel -> {
                setUpLayout(R.string.hl_info_item_rate, R.drawable.hl_ic_info_rate, R.color.orange_FFB433)
            }
            ProfileItemModel.ActionButtonItemModel.OpenFeedbackItemModel -> {
                setUpLayout(R.string.hl_info_item_feedback, R.drawable.hl_ic_info_feedback, R.color.hl_accent)
            }
            ProfileItemModel.ActionButtonItemModel.OpenAboutUsItemModel -> {
                setUpLayout(R.string.hl_title_about_us, R.drawable.hl_ic_info_about_us, R.color.hl_accent)
            }
            ProfileItemModel.ActionButtonItemModel.OpenDevSettingsItemModel -> {
                setUpLayout(R.string.hl_drawer_item_dev, R.drawable.hl_ic_dev_settings, R.color.hl_accent)
            }
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports the model it was last bound to rather than an older one.
        setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ProfileMvpView.ViewAction.OnActionButtonItemClicked(model))
                }
            }
        )
    }

    private fun setUpLayout(
        @StringRes
        actionTitleRes: Int,
        @DrawableRes
        actionIconRes: Int,
        @ColorRes
        actionIconTint: Int
    ) {
        // The tint arrives as a color resource id and is turned into a color value by getColor
        // before it is applied as the icon's color filter.
        actionTitleView.text = getString(actionTitleRes)
        actionIconView.setImageResource(actionIconRes)
        actionIconView.setColorFilter(getColor(actionIconTint))
    }
}
