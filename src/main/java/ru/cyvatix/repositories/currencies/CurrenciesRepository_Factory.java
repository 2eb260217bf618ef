package ru.cyvatix.repositories.currencies;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * A {@link Factory} for creating instances of {@link CurrenciesRepository}.
 */
public final class CurrenciesRepository_Factory implements Factory<CurrenciesRepository> {
    /**
     * The {@link Provider} for the dependency {@link Application}.
     */
    public final Provider<Application> applicationProvider;

    /**
     * The {@link Provider} for the dependency {@link AppPreferences}.
     */
    public final Provider<AppPreferences> appPreferencesProvider;

    /**
     * The {@link Provider} for the dependency {@link AppBuildInfo}.
     */
    public final Provider<AppBuildInfo> buildInfoProvider;

    /**
     * Constructs a new instance of {@link CurrenciesRepository_Factory} with the given dependencies.
     *
     * @param applicationProvider The provider for {@link Application}.
     * @param appPreferencesProvider The provider for {@link AppPreferences}.
     * @param buildInfoProvider The provider for {@link AppBuildInfo}.
     */
    public CurrenciesRepository_Factory(
            Provider<Application> applicationProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<AppBuildInfo> buildInfoProvider
    ) {
        // Providers are stored unresolved; the Application and preferences are looked up only when
        // get() runs.
        this.applicationProvider = applicationProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    /**
     * Creates a new instance of {@link CurrenciesRepository} by calling the static {@link #newInstance(Application, AppPreferences, AppBuildInfo)}
     * method with the dependencies provided by their respective {@link Provider}s.
     *
     * @return A new instance of {@link CurrenciesRepository}.
     */
    @Override
    public CurrenciesRepository get() {
        // Resolved in the order application, preferences, build info, which is the constructor
        // order; a new repository is returned each time.
        return newInstance(
                applicationProvider.get(),
                appPreferencesProvider.get(),
                buildInfoProvider.get()
        );
    }

    /**
     * Creates a new {@link CurrenciesRepository_Factory} instance with the given {@link Provider}s for the {@link Application}, {@link AppPreferences},
     * and {@link AppBuildInfo}.
     *
     * @param applicationProvider The provider for {@link Application}.
     * @param appPreferencesProvider The provider for {@link AppPreferences}.
     * @param buildInfoProvider The provider for {@link AppBuildInfo}.
     * @return A new instance of {@link CurrenciesRepository_Factory}.
     */
    public static CurrenciesRepository_Factory create(
            Provider<Application> applicationProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<AppBuildInfo> buildInfoProvider
    ) {
        // Creates a new factory per call; it does not cache or share instances.
        return new CurrenciesRepository_Factory(applicationProvider, appPreferencesProvider, buildInfoProvider);
    }

    /**
     * Creates a new instance of {@link CurrenciesRepository} with the given {@link Application}, {@link AppPreferences}, and {@link AppBuildInfo}.
     *
     * @param application The {@link Application} to be used in the {@link CurrenciesRepository}.
     * @param appPreferences The {@link AppPreferences} to be used in the {@link CurrenciesRepository}.
     * @param buildInfo The {@link AppBuildInfo} to be used in the {@link CurrenciesRepository}.
     * @return A new instance of {@link CurrenciesRepository}.
     */
    public static CurrenciesRepository newInstance(Application application, AppPreferences appPreferences, AppBuildInfo buildInfo) {
        // Direct construction for callers that already hold all three dependencies.
        return new CurrenciesRepository(application, appPreferences, buildInfo);
    }
}
