/*
 * Shows one social-network sign-in option as a card in a recycler list and reports taps through a
 * shared relay. create inflates the layout and gives the view the relay. bindTo then fills in the
 * title, colours and icon from the model, and installs a click listener that publishes
 * OnAuthRequested with the model's code. create must run before any tap, because the relay is only
 * assigned there.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction.OnAuthRequested
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_auth_button.view.*

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs), ItemView<ViewModel.NetworkModel> {

    private lateinit var model: ViewModel.NetworkModel
    // This is set only by create, so a click on a card inflated any other way would read an
    // uninitialized lateinit property.
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun bindTo(model: ViewModel.NetworkModel) {
        this.model = model
        // The listener is replaced on every bind, so a recycled card always reports the code of
        // the model it is showing now, not a previous one.
        setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(OnAuthRequested(model.code))
                }
            }
        )

        nameView.text = model.title

        val style = model.style
        setCardBackgroundColor(getColor(style.backgroundColor))
        nameView.setTextColor(getColor(style.textColor))
        iconView.setImageResource(style.icon)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): LoginButton = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_auth_button, parent, false) as LoginButton)
            .also { it.viewActions = viewActions }
    }
}
