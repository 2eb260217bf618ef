/*
 * Builds the dependencies for account data sync from four already-created components through a
 * Dagger-generated factory, then hands the result to CoreAccountDataSyncComponent.
 */
package com.calbelor.dependencies

import com.calbelor.api.di.NetworkComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerCoreAccountDataSyncDependenciesComponent
import com.calbelor.utils.di.CoreUtilsComponent

object CoreAccountDataSyncInitializer {

    fun init() {
        // Each get() call must succeed when init runs. CoreDatabaseComponent is the one that
        // CoreDatabaseInitializer.init sets up, so that init comes first.
        val dependencies = DaggerCoreAccountDataSyncDependenciesComponent
            .factory()
            .create(
                CoreDatabaseComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                NetworkComponent.get()
            )

        CoreAccountDataSyncComponent.init(dependencies)
    }
}
