/*
 * Binds the account sync interfaces to their implementations for Dagger.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.core.account.sync.CalbelorAuthProcessor
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.account.sync.synchronizer.AccountDataSynchronizerImpl
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl
import com.calbelor.core.auth.processor.AuthProcessor
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class CoreAccountDataSyncModule {

    /**
     * Both synchronizers are Singleton-scoped, so every user shares one instance.
     * AccountDataSynchronizerImpl needs this, because its guard against a second running sync
     * lives in an instance field.
     */
    @Singleton
    @Binds
    abstract fun bindAccountDataSynchronizer(impl: AccountDataSynchronizerImpl): AccountDataSynchronizer

    @Singleton
    @Binds
    abstract fun bindFavoritesSynchronizer(impl: FavoritesSynchronizerImpl): FavoritesSynchronizer

    /**
     * This binding is unscoped, so each request may get a new CalbelorAuthProcessor, which holds
     * only its injected collaborators.
     */
    @Binds
    abstract fun bindAuthProcessor(impl: CalbelorAuthProcessor): AuthProcessor
}
