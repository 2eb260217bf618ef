/*
 * Profile list row shown when no user is signed in. It displays no model data and exists to
 * forward login-button clicks as a login action on the relay passed to create. Both bindTo
 * overloads only call the ItemView implementations and add nothing of their own. The listener is
 * set in onFinishInflate, before create assigns the relay, and it reads the relay only at click
 * time.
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
import kotlinx.android.synthetic.main.hl_view_profile_item_unauthorized.view.*

class ProfileUnauthorizedItemView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs),
    ItemView<ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel> {

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: Relay<ProfileMvpView.ViewAction>
        ): ProfileUnauthorizedItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout's root must be this class for the cast to succeed. attachToRoot is false,
            // so the caller adds the row to the parent.
            return (inflater.inflate(R.layout.hl_view_profile_item_unauthorized, parent, false) as ProfileUnauthorizedItemView)
                .apply { this.viewActions = viewActions }
        }
    }

    // Set only by create. Clicking a row inflated any other way throws
    // UninitializedPropertyAccessException.
    private lateinit var viewActions: Relay<ProfileMvpView.ViewAction>

    override fun bindTo(model: ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel) {
        super.bindTo(model)
    }

    override fun bindTo(model: ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posts the same parameterless action on every click, independent of any bound model.
        loginButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ProfileMvpView.ViewAction.OnLoginClicked)
                }
            }
        )
    }
}
