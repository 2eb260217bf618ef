/*
 * Builds the database dependencies from five other components through a Dagger-generated factory
 * and passes them to CoreDatabaseComponent.init.
 */
package com.calbelor.dependencies

import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerCoreDatabaseDependenciesComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

object CoreDatabaseInitializer {

    fun init() {
        // The order of the arguments follows the generated factory's create signature. All five
        // components must already be obtainable through get().
        val dependencies = DaggerCoreDatabaseDependenciesComponent
            .factory()
            .create(
                ApplicationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CalbelorSdkComponent.get(),
                NetworkComponent.get()
            )
        // CoreAccountDataSyncInitializer later reads this component through
        // CoreDatabaseComponent.get().
        CoreDatabaseComponent.init(dependencies)
    }
}
