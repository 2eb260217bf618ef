/*
 * Builds the app's whole dependency graph in one fixed sequence of static component holders, each
 * set up by an init call and read back through its get. Most holders receive a Dagger-generated
 * dependencies component assembled from holders that were initialized earlier in this same call.
 * The order runs from application-level objects through utilities, network keys, analytics and
 * network, then the SDK, then feature and feature-analytics components, and ends with navigation.
 * Optional host-supplied objects arrive through commonDependencies, and moduleFactory supplies the
 * analytics, network and SDK modules.
 */
package com.calbelor.dependencies

import android.app.Application

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer

import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.auth.di.CoreAuthComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.dependencies.impl.DaggerAppAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerBaseAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreDeveloperDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFavoritesDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFeedbackEmailDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFiltersDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreLocationDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreProfileDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreRateUsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreSearchDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreUtilsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerDeeplinkResolverDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFavoritesAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFiltersAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCalbelorSdkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkKeysDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchAnalyticsDependenciesComponent
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.utils.BuildInfo

/**
 * The static-analysis length and complexity warnings are silenced because the wiring stays as one
 * ordered sequence, where each step may read holders set up by the steps above it.
 */
@Suppress("ComplexMethod", "LongMethod")
object CalbelorDependencies {

  /**
   * When commonDependencies is omitted, every value read from it through ?. becomes null, so each
   * receiving init must accept null for those arguments.
   */
  fun init(
    amplitudeClient: AmplitudeClient,
    app: Application,
    appsFlyer: AppsFlyer,
    statisticsTracker: StatisticsTracker,
    remoteConfig: RemoteConfig,
    dynamicLinks: DynamicLinks,
    buildInfo: BuildInfo,
    moduleFactory: CalbelorModuleFactory = DefaultCalbelorModuleFactory(),
    commonDependencies: CommonDependencies? = null
  ) {
    // This must run first, because nearly every dependencies component built below takes
    // ApplicationComponent.get().
    ApplicationComponent.init(
      app,
      buildInfo,
      remoteConfig,
      dynamicLinks,
      commonDependencies?.appRouter,
      commonDependencies?.permissionsDelegate,
      commonDependencies?.mrButler,
      commonDependencies?.performanceTracker,
      commonDependencies?.memoryLeaksTracker,
      commonDependencies?.featureFlagsRepository
    )

    // This needs only a new AuthFeatureAvailability, and no later step in this method reads
    // CoreAuthComponent.
    CoreAuthComponent.init(
      AuthFeatureAvailability()
    )

    // This is built from the application alone, and network keys, network, the SDK and most
    // feature components read it, so it stays near the top.
    CoreUtilsComponent.init(
      DaggerCoreUtilsDependenciesComponent.factory()
        .create(ApplicationComponent.get())
    )

    // The profile holder depends only on the application, but app analytics, search, filters and
    // deeplink resolution read it later.
    CoreProfileComponent.init(
      DaggerCoreProfileDependenciesComponent.factory()
        .create(ApplicationComponent.get())
    )

    // Alongside its graph dependencies, the developer holder also receives a feature-availability
    // object from DeveloperFeatureAvailabilityFactory; network and filters read it later.
    CoreDeveloperComponent.init(
      DaggerCoreDeveloperDependenciesComponent.factory()
        .create(ApplicationComponent.get()),
      featureAvailability = DeveloperFeatureAvailabilityFactory.create()
    )

    // Rate-us depends only on the application, and nothing later in this method reads it.
    CoreRateUsComponent.init(
      DaggerCoreRateUsDependenciesComponent.factory()
        .create(ApplicationComponent.get())
    )

    // This reads CoreUtilsComponent, so it must follow that init; token and hostPostfix are null
    // when no commonDependencies is given.
    NetworkKeysComponent.init(
      token = commonDependencies?.token,
      hostPostfix = commonDependencies?.hostPostfix,
      networkKeysDependencies = DaggerNetworkKeysDependenciesComponent.factory()
        .create(
          ApplicationComponent.get(),
          CoreUtilsComponent.get()
        )
    )
    // The email composer is passed positionally ahead of the dependencies component, and it may be
    // null.
    CoreFeedbackEmailComponent.init(commonDependencies?.emailComposer,
      DaggerCoreFeedbackEmailDependenciesComponent.factory()
        .create(
          ApplicationComponent.get(),
          NetworkKeysComponent.get()
        )
    )

    // Amplitude and AppsFlyer are passed straight through. statisticsTracker and remoteConfig
    // always reach the analytics module, while the Firebase and A/B-test inputs can be null.
    BaseAnalyticsComponent.init(
      amplitudeClient,
      DaggerBaseAnalyticsDependenciesComponent.factory().create(
        ApplicationComponent.get(),
        NetworkKeysComponent.get()
      ),
      moduleFactory.baseAnalyticsModule(
        firebaseAnalytics = commonDependencies?.firebaseAnalytics,
        abTestRepository = commonDependencies?.abTestRepository,
        statisticsTracker = statisticsTracker,
        remoteConfig = remoteConfig
      ),
      appsFlyer
    )

    // Named arguments tie each input to its slot; both base analytics and profile must already
    // exist.
    AppAnalyticsComponent.init(
      DaggerAppAnalyticsDependenciesComponent.factory().create(
        application = ApplicationComponent.get(),
        baseAnalytics = BaseAnalyticsComponent.get(),
        profile = CoreProfileComponent.get(),
        networkKeys = NetworkKeysComponent.get(),
      )
    )

    // Dagger's generated builder takes one setter per dependency and checks at build() that each
    // required one was set. Seven holders, all initialized above, feed the network layer, and
    // urlShortener may be null.
    NetworkComponent.init(
      DaggerNetworkDependenciesComponent.builder()
        .appAnalyticsApi(AppAnalyticsComponent.get())
        .applicationApi(ApplicationComponent.get())
        .baseAnalyticsApi(BaseAnalyticsComponent.get())
        .coreDeveloperApi(CoreDeveloperComponent.get())
        .coreProfileApi(CoreProfileComponent.get())
        .coreUtilsApi(CoreUtilsComponent.get())
        .networkKeysApi(NetworkKeysComponent.get())
        .build(),
      moduleFactory.networkModule(
        urlShortener = commonDependencies?.urlShortener
      )
    )

    // The SDK component needs NetworkComponent, and most feature components below read
    // CalbelorSdkComponent, so this is the split point between infrastructure and features.
    CalbelorSdkComponent.init(
      DaggerCalbelorSdkDependenciesComponent.factory()
        .create(
          ApplicationComponent.get(),
          CoreUtilsComponent.get(),
          NetworkComponent.get()
        ),
      moduleFactory.calbelorSdkModule()
    )
    // These two initializers sit after the SDK and before the first reads of CoreDatabaseComponent
    // and CoreAccountDataSyncComponent.
    CoreDatabaseInitializer.init()
    CoreAccountDataSyncInitializer.init()

    // Favorites reads the account-sync, database, utils and SDK holders, so it cannot move above
    // the two initializer calls.
    CoreFavoritesComponent.init(
      FavoritesFeatureAvailabilityFactory.create(),
      DaggerCoreFavoritesDependenciesComponent.factory().create(
        CoreAccountDataSyncComponent.get(),
        CoreDatabaseComponent.get(),
        CoreUtilsComponent.get(),
        CalbelorSdkComponent.get(),
      )
    )

    // Search depends on the SDK and profile holders, and search analytics later reads its results
    // indirectly through the SDK.
    CoreSearchComponent.init(
      DaggerCoreSearchDependenciesComponent.factory().create(
        ApplicationComponent.get(),
        CoreProfileComponent.get(),
        CoreUtilsComponent.get(),
        CalbelorSdkComponent.get(),
      )
    )

    // Location takes NetworkComponent directly rather than going through the SDK holder.
    CoreLocationComponent.init(
      DaggerCoreLocationDependenciesComponent.factory().create(
        ApplicationComponent.get(),
        CoreUtilsComponent.get(),
        NetworkComponent.get(),
      )
    )

    // Filters reads CoreFavoritesComponent and CoreDeveloperComponent, so it must stay below
    // favorites.
    CoreFiltersComponent.init(
      DaggerCoreFiltersDependenciesComponent.factory().create(
        ApplicationComponent.get(),
        CoreDeveloperComponent.get(),
        CoreFavoritesComponent.get(),
        CoreProfileComponent.get(),
        CoreUtilsComponent.get(),
        CalbelorSdkComponent.get(),
      )
    )

    // Search analytics must precede filters analytics, which reads it.
    SearchAnalyticsComponent.init(
      DaggerSearchAnalyticsDependenciesComponent.factory().create(
        AppAnalyticsComponent.get(),
        ApplicationComponent.get(),
        BaseAnalyticsComponent.get(),
        CalbelorSdkComponent.get()
      )
    )

    // Favorites analytics draws only on the application and analytics holders.
    FavoritesAnalyticsComponent.init(
      DaggerFavoritesAnalyticsDependenciesComponent.factory().create(
        ApplicationComponent.get(),
        BaseAnalyticsComponent.get(),
        AppAnalyticsComponent.get()
      )
    )

    // With seven inputs, this is the widest feature dependency, and it needs both
    // CoreFiltersComponent and SearchAnalyticsComponent already initialized.
    FiltersAnalyticsComponent.init(
      DaggerFiltersAnalyticsDependenciesComponent.factory().create(
        AppAnalyticsComponent.get(),
        ApplicationComponent.get(),
        BaseAnalyticsComponent.get(),
        CoreUtilsComponent.get(),
        CalbelorSdkComponent.get(),
        CoreFiltersComponent.get(),
        SearchAnalyticsComponent.get()
      )
    )

    // The deeplink resolver combines profile, database, SDK and network holders, so it goes after
    // all of them.
    DeeplinkResolverComponent.init(
      DaggerDeeplinkResolverDependenciesComponent.factory().create(
        CoreProfileComponent.get(),
        ApplicationComponent.get(),
        CoreUtilsComponent.get(),
        CoreDatabaseComponent.get(),
        CalbelorSdkComponent.get(),
        NetworkComponent.get()
      )
    )

    // The activity delegate takes no arguments and is initialized after all the graph holders.
    CalbelorActivityDelegateComponent.init()

    // Both navigators are initialized last and take no arguments.
    ScreenNavigatorComponent.init()
    FeatureNavigatorComponent.init()
  }
}
