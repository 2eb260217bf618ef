/*
 * Opens the login flow in a bottom sheet and runs the logout confirmation as an overlay whose
 * outcome comes back as a `Completable`. Both screens get their dependencies from
 * `authFeatureDependencies`. For login, the dependencies are built around the given
 * `AuthProcessor`. For logout, the fragment receives the emitter and completes or fails the
 * `Completable` itself.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.dependencies.authFeatureDependencies
import com.calbelor.feature.auth.login.LoginFragment
import com.calbelor.feature.auth.logout.LogoutFragment
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per component, shared by everything that injects `AuthScreenNavigator`.
 */
@Singleton
internal class AuthScreenNavigatorImpl @Inject constructor(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) : AuthScreenNavigator {

    override fun openLoginScreen(processor: AuthProcessor) {
        val fragment = LoginFragment.create(authFeatureDependencies(processor))
        // The string from `hl_auth_title` is passed as the sheet's title argument.
        val stubTitle = stringProvider.getString(R.string.hl_auth_title)
        appRouter.openModalBottomSheet(fragment, stubTitle)
    }

    /**
     * Nothing is shown until the `Completable` is subscribed, and each subscription adds its own
     * overlay.
     */
    override fun requestLogout(networkCode: String): Completable {
        return Completable
            .create { emitter ->
                val dialogFragment = LogoutFragment.create(
                    dependencies = authFeatureDependencies(),
                    networkCode = networkCode,
                    emitter = emitter
                )
                // The overlay signals the result through `emitter`; after it completes or errors,
                // `doAfterTerminate` calls `back()` to leave that screen.
                appRouter.addOverlay(dialogFragment)
            }
            .doAfterTerminate { appRouter.back() }
    }
}
