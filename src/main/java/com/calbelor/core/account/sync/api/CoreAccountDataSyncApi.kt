/*
 * Lists what the account data sync component offers to other code: the account data and favorites
 * synchronizers, and the AuthProcessor that runs sign-in and sign-out.
 */
package com.calbelor.core.account.sync.api

import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.auth.processor.AuthProcessor

interface CoreAccountDataSyncApi {
    fun accountDataSynchronizer(): AccountDataSynchronizer
    fun favoritesSynchronizer(): FavoritesSynchronizer
    fun authProcessor(): AuthProcessor
}
