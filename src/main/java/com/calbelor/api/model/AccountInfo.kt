/*
 * Account data of a signed-in user, as AuthState.Authorized holds it; only id is required.
 */
package com.calbelor.api.model

data class AccountInfo(
    val id: String,
    val name: String?,
    val photo: String?
)
