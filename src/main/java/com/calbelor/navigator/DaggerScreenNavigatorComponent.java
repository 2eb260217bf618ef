/*
 * Implements ScreenNavigatorComponent by wiring navigator objects out of five API objects passed
 * in through the nested Factory. The constructor stores the ApplicationApi and calls initialize,
 * which wraps each needed API getter in a small bridging Provider and feeds those into the
 * per-navigator factories. Most navigators are wrapped with DoubleCheck, so each is built on the
 * first call to its accessor and that same object is returned for the life of this component.
 * rateUsScreenNavigator instead builds a new object on every call. Instances come only from
 * factory().create(...), because the constructor is private.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScreenNavigatorComponent implements ScreenNavigatorComponent {
    /**
     * Kept after construction because getImpl reads the router from it directly on each rate-us
     * request, not through appRouterProvider.
     */
    public final ApplicationApi applicationApi;

    /**
     * Bridging provider that calls ApplicationApi.appRouter() again on every get(); every
     * navigator factory that needs a router shares it.
     */
    public Provider<AppRouter> appRouterProvider;

    public Provider<StringProvider> stringProvider;

    /**
     * Cached provider: the first get() builds the navigator, and later calls return that same
     * object.
     */
    public Provider<AuthScreenNavigatorImpl> authScreenNavigatorImplProvider;

    public Provider<DeveloperScreenNavigatorImpl> developerScreenNavigatorImplProvider;

    /**
     * implProvider to implProvider4 hold, in order, the hotel, location picker, search form and
     * search starter navigators, each cached like the auth one.
     */
    public Provider<HotelScreenNavigator.Impl> implProvider;

    public Provider<LocationPickerScreenNavigator.Impl> implProvider2;

    public Provider<SearchFormScreenNavigator.Impl> implProvider3;

    /**
     * These four bridging providers are passed only to the search starter factory; like the
     * others, they query their API on each get().
     */
    public Provider<AppAnalyticsData> appAnalyticsDataProvider;

    public Provider<ProfilePreferences> profilePreferencesProvider;

    public Provider<SearchPreferences> searchPreferencesProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<SearchStarterNavigator.Impl> implProvider4;

    /**
     * Factory.create has already null-checked the arguments. initialize must run here so that
     * every provider field is set before any accessor can be called.
     */
    private DaggerScreenNavigatorComponent(ApplicationApi applicationApiParam,
        AppAnalyticsApi appAnalyticsApiParam, CoreProfileApi coreProfileApiParam,
        CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
        this.applicationApi = applicationApiParam;
        initialize(applicationApiParam, appAnalyticsApiParam, coreProfileApiParam, coreUtilsApiParam, calbelorSdkApiParam);
    }

    /**
     * The returned Factory holds no state, so a new one is created on each call.
     */
    public static ScreenNavigatorComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Not cached: each call asks applicationApi for its router and constructs a new
     * RateUsScreenNavigator.Impl. It throws NullPointerException with the given message if the
     * router is null.
     */
    private RateUsScreenNavigator.Impl getImpl() {
        return new RateUsScreenNavigator.Impl(Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final ApplicationApi applicationApiParam,
        final AppAnalyticsApi appAnalyticsApiParam, final CoreProfileApi coreProfileApiParam,
        final CoreUtilsApi coreUtilsApiParam, final CalbelorSdkApi calbelorSdkApiParam) {
        // The router and string bridges are assigned first because the factories below capture
        // these field values when they are created. If the order were swapped, they would receive
        // null providers and fail on their first get().
        this.appRouterProvider = new com_calbelor_app_ApplicationApi_appRouter(applicationApiParam);
        this.stringProvider = new com_calbelor_utils_di_CoreUtilsApi_stringProvider(coreUtilsApiParam);
        // DoubleCheck delays construction until the first get() and then keeps that single
        // instance, even when several threads ask at once.
        this.authScreenNavigatorImplProvider = DoubleCheck.provider(AuthScreenNavigatorImpl_Factory.create(appRouterProvider, stringProvider));
        // The developer navigator needs no dependencies, so its factory is a shared no-argument
        // instance.
        this.developerScreenNavigatorImplProvider = DoubleCheck.provider(DeveloperScreenNavigatorImpl_Factory.create());
        this.implProvider = DoubleCheck.provider(HotelScreenNavigator_Impl_Factory.create(appRouterProvider));
        this.implProvider2 = DoubleCheck.provider(LocationPickerScreenNavigator_Impl_Factory.create(appRouterProvider));
        this.implProvider3 = DoubleCheck.provider(SearchFormScreenNavigator_Impl_Factory.create(appRouterProvider));
        // Each bridge is created here, but none touches its API until get() is called.
        this.appAnalyticsDataProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(appAnalyticsApiParam);
        this.profilePreferencesProvider = new com_calbelor_core_profile_CoreProfileApi_profilePreferences(coreProfileApiParam);
        this.searchPreferencesProvider = new com_calbelor_sdk_CalbelorSdkApi_searchPreferences(calbelorSdkApiParam);
        this.searchRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_searchRepository(calbelorSdkApiParam);
        // Arguments follow the factory's parameter order: analytics data, router, profile
        // preferences, search preferences, search repository. The provider types all differ, so a
        // swap would not compile.
        this.implProvider4 = DoubleCheck.provider(SearchStarterNavigator_Impl_Factory.create(
                appAnalyticsDataProvider, appRouterProvider, profilePreferencesProvider, searchPreferencesProvider,
                searchRepositoryProvider));
    }

    @Override
    public AuthScreenNavigator authScreenNavigator() {
        return authScreenNavigatorImplProvider.get();
    }

    @Override
    public DeveloperScreenNavigator developerScreenNavigator() {
        return developerScreenNavigatorImplProvider.get();
    }

    @Override
    public HotelScreenNavigator hotelScreenNavigator() {
        return implProvider.get();
    }

    @Override
    public LocationPickerScreenNavigator locationPickerScreenNavigator() {
        return implProvider2.get();
    }

    /**
     * Unlike the other accessors, this one returns a new object on each call because it uses no
     * cached provider.
     */
    @Override
    public RateUsScreenNavigator rateUsScreenNavigator() {
        return getImpl();
    }

    @Override
    public SearchFormScreenNavigator searchFormScreenNavigator() {
        return implProvider3.get();
    }

    @Override
    public SearchStarterNavigator searchStarterNavigator() {
        return implProvider4.get();
    }

    /**
     * create throws NullPointerException if any of the five APIs is null, before anything is
     * constructed, so a partly wired component is never returned.
     */
    public static final class Factory implements ScreenNavigatorComponent.Factory {
        private Factory() {}

        @Override
        public ScreenNavigatorComponent create(ApplicationApi applicationApiParam,
            AppAnalyticsApi appAnalyticsApiParam, CoreProfileApi coreProfileApiParam,
            CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
            Preconditions.checkNotNull(applicationApiParam);
            Preconditions.checkNotNull(appAnalyticsApiParam);
            Preconditions.checkNotNull(coreProfileApiParam);
            Preconditions.checkNotNull(coreUtilsApiParam);
            Preconditions.checkNotNull(calbelorSdkApiParam);
            return new DaggerScreenNavigatorComponent(applicationApiParam, appAnalyticsApiParam, coreProfileApiParam, coreUtilsApiParam, calbelorSdkApiParam);
        }
    }

    /**
     * Adapts ApplicationApi.appRouter() to a Provider by calling the API on every get() and
     * throwing NullPointerException with the message if it returns null. The nested bridges below
     * follow the same pattern for their own getters.
     */
    public static class com_calbelor_app_ApplicationApi_appRouter implements Provider<AppRouter> {
        public final ApplicationApi applicationApi;

        public com_calbelor_app_ApplicationApi_appRouter(ApplicationApi applicationApi) {
            this.applicationApi = applicationApi;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_utils_di_CoreUtilsApi_stringProvider implements Provider<StringProvider> {
        public final CoreUtilsApi coreUtilsApi;

        public com_calbelor_utils_di_CoreUtilsApi_stringProvider(CoreUtilsApi coreUtilsApi) {
            this.coreUtilsApi = coreUtilsApi;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData implements Provider<AppAnalyticsData> {
        public final AppAnalyticsApi appAnalyticsApi;

        public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(AppAnalyticsApi appAnalyticsApi) {
            this.appAnalyticsApi = appAnalyticsApi;
        }

        @Override
        public AppAnalyticsData get() {
            return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_core_profile_CoreProfileApi_profilePreferences implements Provider<ProfilePreferences> {
        public final CoreProfileApi coreProfileApi;

        public com_calbelor_core_profile_CoreProfileApi_profilePreferences(CoreProfileApi coreProfileApi) {
            this.coreProfileApi = coreProfileApi;
        }

        @Override
        public ProfilePreferences get() {
            return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_sdk_CalbelorSdkApi_searchPreferences implements Provider<SearchPreferences> {
        public final CalbelorSdkApi calbelorSdkApi;

        public com_calbelor_sdk_CalbelorSdkApi_searchPreferences(CalbelorSdkApi calbelorSdkApi) {
            this.calbelorSdkApi = calbelorSdkApi;
        }

        @Override
        public SearchPreferences get() {
            return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_sdk_CalbelorSdkApi_searchRepository implements Provider<SearchRepository> {
        public final CalbelorSdkApi calbelorSdkApi;

        public com_calbelor_sdk_CalbelorSdkApi_searchRepository(CalbelorSdkApi calbelorSdkApi) {
            this.calbelorSdkApi = calbelorSdkApi;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
