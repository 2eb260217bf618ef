/*
 * Fragment that shows the license text from a string resource, parsed as HTML with tappable links.
 * It uses a presenter with no logic only to satisfy the MVP base class.
 */
package com.calbelor.feature.profile.license

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.feature.profile.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.ViewUtils
import com.ixdelia.utils.HtmlCompat
import kotlinx.android.synthetic.main.hl_fragment_license.*

class LicenseFragment : BaseMvpFragment<MvpView, BasePresenter<MvpView>, Any>() {
    override fun getLayoutId(): Int = R.layout.hl_fragment_license

    override fun createPresenter(): BasePresenter<MvpView> = object : BasePresenter<MvpView>() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this movement method, links in the HTML would render but not respond to taps.
        licenseView.movementMethod = LinkMovementMethod.getInstance()
        licenseView.text = HtmlCompat.fromHtml(getString(R.string.hl_license))

        // Adds side padding to the scroll content on wide screens.
        ViewUtils.addLeftAndRightPaddingsForWideScreen(scrollContent)
    }
}
