/*
 * Dialog asking whether to open the page in an external browser. Confirm and cancel clicks, and
 * any dismissal, are pushed onto a relay that the presenter subscribes to. The dependency
 * component is set through create and carried across recreation in a snapshot, since the field has
 * no default.
 */
package com.calbelor.ui.screen.hotel.browser.help.external

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpDialogFragment
import com.jakewharton.rxrelay2.PublishRelay

class ExternalBrowserDialog :
    BaseMvpDialogFragment<ExternalBrowserView, ExternalBrowserPresenter, ExternalBrowserDialog.Snapshot>(),
    ExternalBrowserView {

    companion object {

        val TAG: String = ExternalBrowserDialog::class.java.simpleName

        /**
         * Use this factory rather than the constructor: createPresenter reads component, which
         * would otherwise be uninitialized and throw.
         */
        fun create(component: ExternalBrowserComponent): ExternalBrowserDialog {
            return ExternalBrowserDialog().also {
                it.component = component
            }
        }
    }

    private lateinit var component: ExternalBrowserComponent

    /**
     * A PublishRelay never terminates, so no error or completion can end the presenter's
     * subscription; actions sent before it subscribes are lost.
     */
    override val viewActions: PublishRelay<ExternalBrowserView.ViewAction> = PublishRelay.create()

    override fun createPresenter() = component.presenter()

    override fun getLayoutId() = R.layout.hl_external_browser_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.confirmButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ExternalBrowserView.ViewAction.OnConfirmClicked)
            }
        })
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ExternalBrowserView.ViewAction.OnCancelClicked)
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissal from any cause emits this, so a cancel click, which makes the presenter
        // dismiss, yields both OnCancelClicked and OnDismissed.
        viewActions.accept(ExternalBrowserView.ViewAction.OnDismissed)
        super.onDismiss(dialog)
    }

    override fun takeSnapshot(): Snapshot {
        return Snapshot(component)
    }

    /**
     * Restoring the component here lets createPresenter work after the dialog is recreated.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(
        val component: ExternalBrowserComponent
    )
}
