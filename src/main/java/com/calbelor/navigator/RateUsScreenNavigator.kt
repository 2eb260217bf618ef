/*
 * Opens and closes the rate-us dialog as an app overlay. The dialog gets its dependencies from
 * `rateUsFeatureDependencies(config)`.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.dependencies.rateUsFeatureDependencies
import com.calbelor.rateus.RateUsDialog
import javax.inject.Inject

interface RateUsScreenNavigator {
    fun openRateUsDialog(config: RateUsConfig)

    fun closeRateUsDialog()

    class Impl @Inject constructor(
        private val appRouter: AppRouter,
    ) : RateUsScreenNavigator {

        override fun openRateUsDialog(config: RateUsConfig) {
            val overlay = RateUsDialog.create(rateUsFeatureDependencies(config))
            appRouter.openOverlay(overlay)
        }

        // Goes back only when the top overlay is a `RateUsDialog`, so calling this when the dialog
        // is not on top leaves navigation untouched.
        override fun closeRateUsDialog() {
            if (appRouter.currentOverlay() is RateUsDialog) {
                appRouter.back()
            }
        }
    }
}
