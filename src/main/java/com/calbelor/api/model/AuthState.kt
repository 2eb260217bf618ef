/*
 * Sign-in state: a single Unauthorized object, or Authorized with the account and its social
 * network code.
 */
package com.calbelor.api.model

sealed class AuthState {

    object Unauthorized : AuthState()

    data class Authorized(
        val accountInfo: AccountInfo,
        val socialNetworkCode: String
    ) : AuthState()
}
