/*
 * Profile list row for a signed-in user. It shows the name and avatar from the bound model and has
 * a settings button that posts a settings-clicked action to the relay given in create. The click
 * handler is attached once in onFinishInflate, which runs during inflation and so before create
 * assigns the relay. This works because the relay is read only when the button is clicked. bindTo
 * only refreshes the name and avatar.
 */
package com.calbelor.feature.profile.main.item.auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel
import com.calbelor.feature.profile.main.ProfileMvpView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay
import kotlinx.android.synthetic.main.hl_view_profile_item_authorized.view.*

class ProfileAuthorizedItemView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    ItemView<ProfileItemModel.AuthStateItemModel.AuthorizedItemModel> {

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: Relay<ProfileMvpView.ViewAction>
        ): ProfileAuthorizedItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast requires the layout's root to be this class. The relay is assigned right
            // after inflation finishes.
            return (inflater.inflate(R.layout.hl_view_profile_item_authorized, parent, false) as ProfileAuthorizedItemView)
                .apply { this.viewActions = viewActions }
        }
    }

    private lateinit var viewActions: Relay<ProfileMvpView.ViewAction>

    override fun bindTo(model: ProfileItemModel.AuthStateItemModel.AuthorizedItemModel, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attached here rather than in bindTo because the action carries no model data, so one
        // listener serves every rebind.
        settingsButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ProfileMvpView.ViewAction.OnProfileSettingsClicked)
                }
            }
        )
    }

    override fun bindTo(model: ProfileItemModel.AuthStateItemModel.AuthorizedItemModel) {
        // The name text and the avatar both come from the same avatarViewModel, so each bind
        // updates them together.
        nameTextView.text = model.avatarViewModel.name
        avatarView.bindTo(model.avatarViewModel)
    }
}
