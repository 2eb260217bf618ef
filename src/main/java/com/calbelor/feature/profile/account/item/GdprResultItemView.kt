/*
 * Shows a finished GDPR report with two buttons: download, which emits DownloadGdprReportClicked
 * carrying the bound file id, and create-new, which emits RequestGdprReportClicked. The calls must
 * come in this order: create inflates the view and sets the relay, then bindTo stores fileId, and
 * only then are clicks valid. The id is read at click time, so a reused view always sends the id
 * from its latest bind.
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
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.GdprModel.Result
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprResultItemView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), ItemView<Result> {

    /**
     * Unset until the first bindTo; pressing download before that throws.
     */
    private lateinit var fileId: String
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatButton>(R.id.downloadReportButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Reads fileId when tapped, not when the listener is attached, so after a rebind
                // from id A to id B a tap sends B.
                viewActions.accept(ViewAction.DownloadGdprReportClicked(fileId))
            }
        })

        // Same action the initial row sends, so a new report can be requested from here too.
        findViewById<AppCompatButton>(R.id.createNewReportButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.RequestGdprReportClicked)
            }
        })
    }

    override fun bindTo(model: Result) {
        // The view's only state taken from the model; nothing visible changes on bind.
        fileId = model.fileId
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): GdprResultItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Layout root must be GdprResultItemView with both button ids present.
            return (inflater.inflate(R.layout.hl_view_account_item_gdpr_result, parent, false) as GdprResultItemView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
