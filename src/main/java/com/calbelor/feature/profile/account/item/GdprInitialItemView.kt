/*
 * Shows the button that asks for a first GDPR report by emitting
 * ViewAction.RequestGdprReportClicked. The result row emits the same action from its create-new
 * button, so subscribers cannot tell which row it came from. The relay is injected by create after
 * inflation, and the click listener reads it lazily, so it tolerates that order.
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
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.GdprModel.Initial
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprInitialItemView(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs), ItemView<Initial> {

    /**
     * Only create assigns this; any other construction path leaves clicks throwing.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.RequestGdprReportClicked)
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): GdprInitialItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Requires the layout root to be GdprInitialItemView; the inflated view is returned
            // unattached.
            return (inflater.inflate(R.layout.hl_view_account_item_gdpr_initial, parent, false) as GdprInitialItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
