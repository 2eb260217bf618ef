/*
 * Subscribes to the view's actions when attached and opens a license overlay through the router on
 * each license tap.
 */
package com.calbelor.feature.profile.aboutus

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.feature.profile.license.LicenseFragment
import javax.inject.Inject
import timber.log.Timber

class AboutUsPresenter @Inject constructor(
    private val appRouter: AppRouter
) : BasePresenter<AboutUsMvpView>() {

    override fun attachView(view: AboutUsMvpView) {
        super.attachView(view)

        // The subscription is tied to this attachment through subscribeUntilDetach, and stream
        // errors are logged with Timber.
        subscribeUntilDetach(view.observeViewActions(), ::handleViewAction, Timber::e)
    }

    /**
     * Because this when is an expression over a sealed class, it must be exhaustive, so a new
     * action will not compile until it is handled here.
     */
    private fun handleViewAction(viewAction: AboutUsMvpView.ViewAction) =
        when (viewAction) {
            is AboutUsMvpView.ViewAction.LicenseClicked -> handleLicenseClicked()
        }

    private fun handleLicenseClicked() {
        appRouter.openOverlay(LicenseFragment())
    }
}
