/*
 * Shows the sharing bottom sheet, with a copy-link button, a "more" button and one row per app.
 * Each tap is pushed as a ViewAction into viewActions for the presenter to handle. The presenter
 * comes from component, so the fragment must be built through create. The snapshot keeps that
 * component so restoreStateFromSnapshot can set it back.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay

class SharingBottomSheetFragment : BaseMvpFragment<SharingBottomSheetMvpView, SharingBottomSheetPresenter,
        SharingBottomSheetFragment.Snapshot>(),
        SharingBottomSheetMvpView {

    /**
     * A PublishRelay keeps no past values and never terminates, so taps made while nothing is
     * subscribed are lost.
     */
    override val viewActions: PublishRelay<SharingBottomSheetMvpView.ViewAction> = PublishRelay.create()

    /**
     * This must be set before the presenter is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: SharingBottomSheetComponent

    override fun getLayoutId(): Int = R.layout.hl_bottom_sheet_sharing_hotel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.copyShareUrl).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(SharingBottomSheetMvpView.ViewAction.CopyToClipboardClicked)
            }
        })
        requireView().findViewById<TextView>(R.id.moreApps).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(SharingBottomSheetMvpView.ViewAction.MoreClicked)
            }
        })
    }

    /**
     * Clears the container first, so each call replaces the rows rather than adding to them; an
     * empty list leaves the container empty.
     */
    override fun bindTo(apps: List<SharingBottomSheetMvpView.AppInfo>) {
        requireView().findViewById<LinearLayout>(R.id.appsContainer).removeAllViews()
        apps
            .forEach { info ->
                requireView().findViewById<LinearLayout>(R.id.appsContainer).addView(
                    SharingAppItemView.create(requireView().findViewById<LinearLayout>(R.id.appsContainer)).apply {
                        bindTo(info)
                        setOnClickListener(object : MonkeySafeClickListener() {
                            override fun onSafeClick(v: View) {
                                // Reports the package name of the row that was tapped, not its
                                // display name.
                                viewActions.accept(SharingBottomSheetMvpView.ViewAction.AppClicked(info.packageName))
                            }
                        })
                    }
                )
            }
    }

    override fun showHotelLinkCopiedToClipboardToast() {
        requireContext().let { context -> Toasts.showHotelLinkCopiedToClipboardToast(context) }
    }

    override fun createPresenter(): SharingBottomSheetPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    /**
     * Restores the same component object that takeSnapshot stored, so createPresenter still has a
     * graph to read from.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(
        val component: SharingBottomSheetComponent
    )

    companion object {
        /**
         * This is the entry point that sets component before the fragment is used.
         */
        fun create(component: SharingBottomSheetComponent): SharingBottomSheetFragment =
            SharingBottomSheetFragment().also { it.component = component }
    }
}
