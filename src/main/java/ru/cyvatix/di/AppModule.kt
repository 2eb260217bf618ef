/*
 * Dagger module that builds the app-wide objects from the Application: system services,
 * preferences, repositories, navigation, permissions, feature flags, formatting, resource
 * providers and JSON parsing. Dagger calls a provider when its type is first needed. Methods
 * marked @Singleton run at most once per component and their result is shared; the unscoped ones
 * run again for every injection. Several providers read AppBuildInfo to decide behaviour: the
 * preferences file name, which Firebase instance id implementation is used and which default
 * region provider is built. The class and two of its providers are open so a subclass module can
 * override them.
 */
package ru.cyvatix.di

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources

import androidx.work.WorkManager

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.ResourcesValueProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import ru.cyvatix.BusProvider
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdImpl
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdStub
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.AppPreferencesImpl
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.locale.provider.CyvatixDefaultRegionProvider
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider
import ru.cyvatix.repositories.locale.provider.IxdeliaDefaultRegionProvider
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.screen.auth.SocialNetworksLocator
import ru.cyvatix.ui.AsAppRouter
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppCrashHandler
import ru.cyvatix.utils.email.EmailIntentWrapper

@Module
open class AppModule {

    /**
     * Unscoped, so Dagger calls this for every injection, reading the AssetManager from the
     * Application each time.
     */
    @Provides
    fun provideAssets(app: Application): AssetManager = app.assets

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    @Singleton
    fun provideContentResolver(app: Application): ContentResolver = app.contentResolver

    /**
     * Unscoped, so each injection asks the Application for the service again. The cast turns the
     * Object returned by getSystemService into the typed manager.
     */
    @Provides
    fun provideNotificationManager(app: Application): NotificationManager =
        app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Opens the file named by buildInfo.preferencesName, the same name AppPreferencesImpl receives
     * below, so both objects read and write one file. MODE_PRIVATE keeps the file to this app.
     */
    @Provides
    @Singleton
    open fun provideSharedPreferences(
        app: Application,
        buildInfo: AppBuildInfo,
        appPreferences: AppPreferences
    ): SharedPreferences {
        return app.getSharedPreferences(
            buildInfo.preferencesName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Shares buildInfo.preferencesName with provideSharedPreferences, so values written through
     * either object land in the same file.
     */
    @Provides
    @Singleton
    open fun provideAppPreferences(app: Application, buildInfo: AppBuildInfo): AppPreferences =
        AppPreferencesImpl(app, buildInfo.preferencesName)

    /**
     * The default uncaught exception handler is read when this singleton is first built. Building
     * it before or after another component installs its own handler changes which handler it
     * receives.
     */
    @Provides
    @Singleton
    fun provideAppCrashHandler(preferences: SharedPreferences) =
        AppCrashHandler(preferences, Thread.getDefaultUncaughtExceptionHandler())

    /**
     * Delegates to BusProvider's static getInstance instead of constructing a bus here.
     */
    @Provides
    @Singleton
    fun provideEventBus(): BusProvider = BusProvider.getInstance()

    /**
     * The API's application path is read once, when the cacher singleton is built.
     */
    @Provides
    @Singleton
    fun provideSearchingImageCacher(
        app: Application,
        apiPathProvider: ApiPathProvider
    ): PlaneImageCacher = PlaneImageCacher(app, apiPathProvider.applicationPath)

    /**
     * ProfileStorage is backed by the same SharedPreferences singleton that the crash handler
     * uses.
     */
    @Provides
    @Singleton
    fun provideAuthStorage(prefs: SharedPreferences): ProfileStorage = ProfileStorage(prefs)

    @Provides
    @Singleton
    fun provideAuthRepository(authService: AuthService): AuthRepository = AuthRepository(authService)

    @Provides
    @Singleton
    fun provideProfileRepository(profileService: ProfileService): ProfileRepository =
        ProfileRepository(profileService)

    /**
     * SDK builds get the stub, and every other app type gets the real implementation. Because this
     * is a singleton, the choice holds for the whole component lifetime.
     */
    @Provides
    @Singleton
    fun provideFirebaseInstanceId(buildInfo: AppBuildInfo): FirebaseInstanceIdInterface =
        if (buildInfo.appType == BuildInfo.AppType.SDK)
            FirebaseInstanceIdStub()
        else
            FirebaseInstanceIdImpl()

    @Provides
    @Singleton
    fun provideUserIdentificationPrefs(app: Application) = UserIdentificationPrefs(app)

    @Provides
    @Singleton
    fun provideSocialNetworksLocator(): SocialNetworksLocator = SocialNetworksLocator()

    @Provides
    @Singleton
    fun provideDevSettings(app: Application) = DevSettings(app)

    /**
     * AppRouterCallback is referenced directly, not injected, so it cannot be swapped through
     * Dagger. The same holds for MrButlerCallback below.
     */
    @Provides
    @Singleton
    fun provideAppRouter(): AppRouter = AsAppRouter(AppRouterCallback)

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder = NavigatorHolder()

    @Provides
    @Singleton
    fun providePermissionsDelegate(): PermissionsActivityDelegate = PermissionsActivityDelegate()

    /**
     * Takes the singleton from providePermissionsDelegate, so MrButler and every other consumer
     * share one delegate instance.
     */
    @Provides
    @Singleton
    fun provideMrButler(permissionsDelegate: PermissionsActivityDelegate) =
        MrButler(permissionsDelegate, MrButlerCallback)

    @Provides
    @Singleton
    fun provideMemoryLeaksTracker(): MemoryLeaksTracker {
        return MemoryLeaksTracker()
    }

    /**
     * WorkManager.getInstance(Context) returns the process-wide instance and initialises it if
     * needed.
     */
    @Provides
    @Singleton
    fun provideWorkManager(app: Application): WorkManager {
        return WorkManager.getInstance(app)
    }

    @Provides
    @Singleton
    fun provideRegionProvider(app: Application): RegionProvider {
        return RegionProvider(app)
    }

    @Provides
    @Singleton
    fun provideDefaultRegionProvider(
        appPreferences: AppPreferences,
        buildInfo: AppBuildInfo,
        regionProvider: RegionProvider,
        remoteConfigRepository: AsRemoteConfigRepository,
    ): DefaultRegionProvider {
        // Every app type except IXDELIA gets the Cyvatix provider. That includes SDK and any
        // type added later. The language is read from the default Locale once, when the singleton
        // is built, so a later locale change is not seen.
        return if (buildInfo.appType != BuildInfo.AppType.IXDELIA) {
            CyvatixDefaultRegionProvider(
                appPreferences = appPreferences,
                remoteConfigRepository = remoteConfigRepository,
                regionProvider = regionProvider,
                systemLanguage = Locale.getDefault().language
            )
        } else {
            IxdeliaDefaultRegionProvider(appPreferences, regionProvider)
        }
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsOverriddenValueStorage(app: Application): FeatureFlagsOverriddenValueStorage {
        return FeatureFlagsOverriddenValueStorage(app)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsDefaultValueStorage(app: Application): FeatureFlagsDefaultValueStorage {
        return FeatureFlagsDefaultValueStorage(app)
    }

    /**
     * Both storages are singletons built from the Application, so the repository and any direct
     * user of a storage see the same values.
     */
    @Provides
    @Singleton
    fun provideFeatureFlagsRepository(
        overriddenStorage: FeatureFlagsOverriddenValueStorage,
        defaultStorage: FeatureFlagsDefaultValueStorage,
    ): FeatureFlagsRepository {
        return FeatureFlagsRepository(overriddenStorage, defaultStorage)
    }

    @Provides
    @Singleton
    fun provideGateScriptsRepository(
        application: Application,
        service: GateScriptsService,
        rxSchedulers: RxSchedulers
    ): GateScriptsRepository {
        // The two files have fixed names that do not depend on buildInfo.preferencesName. Tracking
        // scripts and filling scripts therefore never share keys with each other or with the main
        // preferences file.
        val onViewPreferences = application.getSharedPreferences(
            "gate_tracking_scripts",
            Context.MODE_PRIVATE
        )
        val onFillingPreferences = application.getSharedPreferences(
            "gate_filling_scripts",
            Context.MODE_PRIVATE
        )
        return GateScriptsRepository(
            gateScriptsService = service,
            trackingScriptsStorage = onViewPreferences,
            fillingScriptsStorage = onFillingPreferences,
            schedulers = rxSchedulers
        )
    }

    @Provides
    @Singleton
    fun provideUnitSystemFormatter(application: Application): UnitSystemFormatter {
        return UnitSystemFormatter(application.resources)
    }

    @Provides
    @Singleton
    fun provideRxSchedulers(): RxSchedulers {
        // AppRxSchedulers is returned without being constructed, so every consumer gets that
        // single instance.
        return AppRxSchedulers
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // KotlinJsonAdapterFactory adds reflection-based adapters for Kotlin classes. It honours
        // constructor default values and non-null property types when parsing.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideStringProvider(resources: Resources): StringProvider {
        // Resources itself is unscoped, but this provider is a singleton, so the Resources
        // obtained on first use stay for the component's lifetime. The same holds for the colour
        // and value providers below.
        return ResourcesStringProvider(resources)
    }

    @Provides
    @Singleton
    fun provideColorProvider(resources: Resources): ColorProvider {
        return ResourcesColorProvider(resources)
    }

    @Provides
    @Singleton
    fun provideValueProvider(resources: Resources): ValueProvider {
        return ResourcesValueProvider(resources)
    }

    @Provides
    @Singleton
    fun provideEmailComposer(
        emailIntentWrapper: EmailIntentWrapper,
    ): FeedbackEmailComposer {
        // No new object is built here: the injected EmailIntentWrapper is returned as the
        // FeedbackEmailComposer. This requires it to implement that type and to be injectable
        // itself.
        return emailIntentWrapper
    }
}
