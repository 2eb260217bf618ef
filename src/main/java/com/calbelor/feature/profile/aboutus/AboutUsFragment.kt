/*
 * Forwards taps on the license text as LicenseClicked actions through a relay that the presenter
 * subscribes to via observeViewActions. The presenter comes from the injected component, which
 * create sets and the snapshot carries back after state restoration.
 */
package com.calbelor.feature.profile.aboutus

import android.os.Bundle
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.aboutus.AboutUsMvpView.ViewAction
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.TintedTextView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class AboutUsFragment :
    BaseMvpFragment<AboutUsMvpView, AboutUsPresenter, AboutUsFragment.Snapshot>(),
    AboutUsMvpView {

    /**
     * PublishRelay never completes or errors and replays nothing, so clicks made before the
     * presenter subscribes are lost.
     */
    val viewActionsStream: PublishRelay<ViewAction> = PublishRelay.create()

    /**
     * Must be set before createPresenter or takeSnapshot runs, otherwise reading it throws.
     */
    lateinit var component: AboutUsComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TintedTextView>(R.id.licenseView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(ViewAction.LicenseClicked)
            }
        })
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActionsStream

    override fun createPresenter(): AboutUsPresenter {
        return component.presenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.hl_fragment_about_us
    }

    override fun takeSnapshot(): Snapshot {
        return Snapshot(component)
    }

    /**
     * Re-attaches the component that takeSnapshot stored.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(val component: AboutUsComponent)

    companion object {
        /**
         * Use this rather than the bare constructor so that component is assigned.
         */
        fun create(component: AboutUsComponent): AboutUsFragment {
            return AboutUsFragment().apply {
                this.component = component
            }
        }
    }
}
