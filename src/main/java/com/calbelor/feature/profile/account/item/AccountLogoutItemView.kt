/*
 * Turns one row of the account list into a button that sends ViewAction.LogoutClicked into a relay
 * passed in from outside. create inflates the row's layout and then hands over the relay.
 * onFinishInflate runs during that inflation, before the relay is set, so the listener must look
 * up the relay only when a click happens, not when it is attached.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.LogoutModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class AccountLogoutItemView(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs), ItemView<LogoutModel> {

    /**
     * Assigned only in create; clicking an instance inflated any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.LogoutClicked)
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): AccountLogoutItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast holds only if the layout's root element is this class; attachToRoot is
            // false, so the caller adds the view, while parent still supplies layout params.
            return (inflater.inflate(R.layout.hl_view_account_item_logout, parent, false) as AccountLogoutItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
