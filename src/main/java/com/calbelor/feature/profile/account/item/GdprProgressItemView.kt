/*
 * Shows the GDPR report in progress, with a retry button that emits
 * ViewAction.RestartGdprReportClicked. Unlike the plain button rows, this one is a container. It
 * looks up its retry child by id both when wiring the click and on every bind. create sets the
 * relay after inflation, and bindTo decides per model whether retry can be seen.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.GdprModel.Progress
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprProgressItemView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), ItemView<Progress> {

    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must contain an AppCompatButton with id gdprProgressRetry, otherwise this
        // dereference fails during inflation.
        findViewById<AppCompatButton>(R.id.gdprProgressRetry).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.RestartGdprReportClicked)
            }
        })
    }

    override fun bindTo(model: Progress) {
        // GONE rather than INVISIBLE, so a hidden retry button takes no space; a recycled view is
        // reset on each bind, since both branches set visibility.
        findViewById<AppCompatButton>(R.id.gdprProgressRetry).visibility =
            if (model.retryAvailable) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): GdprProgressItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast fails unless the layout's root is GdprProgressItemView.
            return (inflater.inflate(R.layout.hl_view_account_item_gdpr_progress, parent, false) as GdprProgressItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
