package com.calbelor.core.auth.processor

import io.reactivex.Completable

/**
 * What happens in the app when the user signs in with a social network (given the server's JWT)
 * or signs out of it.
 */
interface AuthProcessor {

    fun processLogin(socialNetworkCode: String, jwt: String): Completable

    fun processLogout(socialNetworkCode: String): Completable

    /**
     * For builds without an account: signing in and out change nothing.
     */
    class Stub : AuthProcessor {
        /**
         * Both complete at once without error, so the caller's chain goes on just as it would
         * after a real sign-in or sign-out.
         */
        override fun processLogin(socialNetworkCode: String, jwt: String): Completable = Completable.complete()
        override fun processLogout(socialNetworkCode: String): Completable = Completable.complete()
    }
}
