/*
 * Makes the delete-account row, whose tap emits ViewAction.DeleteAccountClicked into the shared
 * relay. It reads no field of its model. create must be the way in: it inflates the layout, which
 * triggers onFinishInflate and the listener setup, and only afterwards stores the relay the
 * listener needs.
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
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.DeleteAccountModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class DeleteAccountItemView(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs), ItemView<DeleteAccountModel> {

    /**
     * Stays unset until create's apply block runs; a click before that throws.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.DeleteAccountClicked)
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): DeleteAccountItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing parent with attachToRoot false resolves XML layout params without adding the
            // view; the root tag must be DeleteAccountItemView or the cast fails.
            return (inflater.inflate(R.layout.hl_view_account_item_delete, parent, false) as DeleteAccountItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
