package com.calbelor.navigator

import com.calbelor.core.auth.processor.AuthProcessor
import io.reactivex.Completable

/**
 * Bound to AuthScreenNavigatorImpl in ScreenNavigatorModule.
 */
interface AuthScreenNavigator {
    /** Opens the sign-in sheet; the processor is told about the sign-in. */
    fun openLoginScreen(processor: AuthProcessor)

    /** Asks to sign out of the social network; completes when the user has. */
    fun requestLogout(networkCode: String): Completable
}
