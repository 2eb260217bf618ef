/*
 * Builds the search form feature's object graph with Dagger from one SearchFormFeatureDependencies
 * object. Each accessor of that object is wrapped as a Provider. Those providers are combined into
 * one shared data interactor, one router and one presenter, and the three picker child components
 * reuse those shared instances. An instance is obtainable only through
 * factory().create(dependencies), which null-checks the argument and runs initialize, so every
 * provider field is set before any accessor method can be called. Every dependency adapter except
 * the one for initial search params rejects null.
 */
package com.calbelor.ui.screen.searchform.nested;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent_DatesPickerModule_ProvideTypeFactory;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor_Factory;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class DaggerSearchFormFeatureComponent implements SearchFormFeatureComponent {
    /**
     * Provider fields are all assigned once, inside initialize during construction. Those wrapped
     * in DoubleCheck hand out a single instance for the life of this component, while the adapter
     * providers ask the dependencies object again on every get().
     */
    public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

    public Provider<AppRouter> appRouterProvider;

    public Provider<BuildInfo> buildInfoProvider;

    public Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

    public Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;

    public Provider<SearchParams> initialSearchParamsProvider;

    public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

    public Provider<MrButler> mrButlerProvider;

    public Provider<ProfilePreferences> profilePrefrencesProvider;

    /**
     * Memoized, so the form presenter, the router and every picker presenter built below receive
     * the same interactor instance from this component.
     */
    public Provider<SearchFormDataInteractor> searchFormDataInteractorProvider;

    /**
     * Supplies this component itself; it is passed only to the router factory, so the router
     * receives the very component that owns it.
     */
    public Provider<SearchFormFeatureComponent> searchFormFeatureComponentProvider;

    public Provider<SearchFormPresenter> searchFormPresenterProvider;

    public Provider<SearchFormRouter> searchFormRouterProvider;

    public Provider<SearchPreferences> searchPreferencesProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<StringProvider> stringProvider;

    /**
     * Kept after initialize because the picker child components call accessors such as
     * calbelorApi, rxSchedulers and appAnalytics on it directly each time they build a presenter,
     * without going through a Provider field.
     */
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    /**
     * Private, so the only way in is Factory.create, which rejects a null dependencies object
     * before this runs.
     */
    private DaggerSearchFormFeatureComponent(SearchFormFeatureDependencies searchFormFeatureDependencies) {
        this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        initialize(searchFormFeatureDependencies);
    }

    /**
     * Each call returns a new stateless factory; every create call on it builds a separate
     * component with its own interactor, router and presenter.
     */
    public static SearchFormFeatureComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters here: each X_Factory.create call receives the current values of the fields
     * passed to it, so a provider must be assigned before any line that uses it. Moving the
     * interactor line below the router or presenter line would hand them null providers.
     */
    private void initialize(final SearchFormFeatureDependencies dependencies) {
        this.buildInfoProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(dependencies);
        this.initialSearchParamsProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(dependencies);
        this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(dependencies);
        this.profilePrefrencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(dependencies);
        // DoubleCheck caches the first get() result with locking. For example, two calls to
        // dataRepository(), even from different threads, return one interactor built from the
        // initial params, search preferences and profile preferences read at that first call.
        this.searchFormDataInteractorProvider = DoubleCheck.provider(SearchFormDataInteractor_Factory.create(initialSearchParamsProvider, searchPreferencesProvider, profilePrefrencesProvider));
        this.destinationHistoryStorageProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(dependencies);
        this.lastKnownLocationProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(dependencies);
        this.mrButlerProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(dependencies);
        // Passing this out before construction ends works because nothing calls get() yet; the
        // router is only built lazily on the first router() or presenter() call, after initialize
        // has returned.
        this.searchFormFeatureComponentProvider = InstanceFactory.create(this);
        this.appRouterProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(dependencies);
        this.stringProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(dependencies);
        this.externalNavigatorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(dependencies);
        // The router needs the component, the app router, strings, the external navigator and the
        // shared interactor; memoizing it means every child component and the form presenter use
        // one router.
        this.searchFormRouterProvider = DoubleCheck.provider(SearchFormRouter_Factory.create(searchFormFeatureComponentProvider, appRouterProvider, stringProvider, externalNavigatorProvider, searchFormDataInteractorProvider));
        this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(dependencies);
        this.appAnalyticsInteractorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(dependencies);
        // Ten providers feed the presenter, but none is invoked yet; the dependency accessors
        // behind them are first called when presenter() is first used, and the memoized presenter
        // is then returned on every later call.
        this.searchFormPresenterProvider = DoubleCheck.provider(SearchFormPresenter_Factory.create(buildInfoProvider, searchFormDataInteractorProvider, destinationHistoryStorageProvider, lastKnownLocationProvider, mrButlerProvider, profilePrefrencesProvider, searchFormRouterProvider, searchPreferencesProvider, searchRepositoryProvider, appAnalyticsInteractorProvider));
    }

    @Override
    public SearchFormPresenter presenter() {
        return searchFormPresenterProvider.get();
    }

    @Override
    public SearchFormRouter router() {
        return searchFormRouterProvider.get();
    }

    @Override
    public SearchFormDataInteractor dataRepository() {
        // Same instance that the router, the form presenter and every picker presenter receive.
        return searchFormDataInteractorProvider.get();
    }

    @Override
    public DatesPickerComponent.Builder datesPickerComponentBuilder() {
        // A new builder on each call; typeModule must be given before build, so separate date
        // pickers can each get their own module.
        return new DatesPickerComponentBuilder();
    }

    @Override
    public DestinationPickerComponent destinationPickerComponent() {
        // A new child object on each call, holding no state of its own; all it shares with other
        // children comes from this component's memoized providers.
        return new DestinationPickerComponentImpl();
    }

    @Override
    public GuestsPickerComponent guestsPickerComponent() {
        // Like the destination child, a fresh stateless object that reads the parent's shared
        // interactor and router.
        return new GuestsPickerComponentImpl();
    }

    /**
     * Private constructor, reachable only through DaggerSearchFormFeatureComponent.factory().
     */
    public static final class Factory implements SearchFormFeatureComponent.Factory {
        private Factory() {
        }

        @Override
        public SearchFormFeatureComponent create(SearchFormFeatureDependencies dependencies) {
            // Throws NullPointerException immediately for a null dependencies object, so every
            // adapter below can call accessors on its field without a null guard.
            Preconditions.checkNotNull(dependencies);
            return new DaggerSearchFormFeatureComponent(dependencies);
        }
    }

    /**
     * Adapts one accessor of the dependencies object to a Provider. get() calls the accessor anew
     * each time without caching and throws NullPointerException with the fixed message if it
     * returns null. The other SearchFormFeatureDependencies adapter classes below follow the same
     * pattern, apart from initialSearchParams.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public AppAnalyticsInteractor get() {
            // Read by the form presenter's factory; the destination picker calls
            // appAnalyticsInteractor() directly instead of using this adapter.
            return Preconditions.checkNotNull(searchFormFeatureDependencies.appAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the router factory in this component.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the form presenter; the destination picker reads buildInfo() itself, so both paths
     * must return non-null.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo implements Provider<BuildInfo> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public BuildInfo get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the form presenter, while the destination picker calls destinationHistoryStorage()
     * on the dependencies directly for each new presenter.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage implements Provider<DestinationHistoryStorage> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public DestinationHistoryStorage get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.destinationHistoryStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the router factory, so it is first read when the router is first built.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator implements Provider<SearchFormFeatureExternalNavigator> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public SearchFormFeatureExternalNavigator get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The one adapter without checkNotNull; whatever initialSearchParams() returns, null included,
     * goes unchanged into the interactor factory, and only once, because the interactor is
     * memoized.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams implements Provider<SearchParams> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        // Initial search params are optional, so no null check here.
        @Nullable
        @Override
        public SearchParams get() {
            return searchFormFeatureDependencies.initialSearchParams();
        }
    }

    /**
     * Passed only to the form presenter factory.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public LastKnownLocationProvider get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.lastKnownLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Non-static so the built child can reach the parent's interactor and router providers and its
     * dependencies object. typeModule may be called more than once; the last module given wins.
     */
    public final class DatesPickerComponentBuilder implements DatesPickerComponent.Builder {
        public DatesPickerComponent.DatesPickerModule datesPickerModule;

        private DatesPickerComponentBuilder() {
        }

        @Override
        public DatesPickerComponentBuilder typeModule(DatesPickerComponent.DatesPickerModule typeModule) {
          // A null module fails here with NullPointerException rather than later at build.
          this.datesPickerModule = Preconditions.checkNotNull(typeModule);
          return this;
        }
        @Override
        public DatesPickerComponent build() {
          // Calling build() without typeModule throws IllegalStateException naming
          // DatesPickerModule, so no child is created without a type.
          Preconditions.checkBuilderRequirement(datesPickerModule, DatesPickerComponent.DatesPickerModule.class);
          return new DatesPickerComponentImpl(datesPickerModule);
        }
    }
    /**
     * Holds the module given to the builder; the picker type is derived from it on demand rather
     * than stored.
     */
    public final class DatesPickerComponentImpl implements DatesPickerComponent {
        public final DatesPickerComponent.DatesPickerModule datesPickerModule;
         private DatesPickerComponentImpl(DatesPickerComponent.DatesPickerModule datesPickerModule) {
            this.datesPickerModule  = datesPickerModule;
        }

         @Override
        public DatesPickerType type() {
            // Computed from the module on every call, so type() and the presenter's type always
            // come from the same module.
            return DatesPickerComponent_DatesPickerModule_ProvideTypeFactory.provideType(datesPickerModule);
        }

         @Override
        public DatesPickerPresenter presenter() {
            // Builds a new presenter per call with a freshly derived type and the parent's shared
            // interactor and router. appAnalytics and rxSchedulers are read directly from the
            // dependencies, and a null from either throws before the presenter exists.
            return new DatesPickerPresenter(DatesPickerComponent_DatesPickerModule_ProvideTypeFactory.provideType(datesPickerModule), searchFormDataInteractorProvider.get(), searchFormRouterProvider.get(), Preconditions.checkNotNull(searchFormFeatureDependencies.appAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
        }

         @Override
        public SearchFormRouter router() {
            // Returns the parent's memoized router, the same one the form presenter uses.
            return searchFormRouterProvider.get();
        }
    }
    /**
     * Stateless child whose presenter is assembled fresh from the parent's dependencies and shared
     * providers on each request.
     */
    public final class DestinationPickerComponentImpl implements DestinationPickerComponent {
        private DestinationPickerComponentImpl() {
        }

         @Override
        public DestinationPickerPresenter presenter() {
            // A fresh DestinationPickerPresenter is built on every call; its dependencies such as
            // calbelorApi and nearestLocationsProvider are read straight from the dependencies
            // object each time rather than through a cached provider, and a null from any of them
            // throws here.
            return new DestinationPickerPresenter(Preconditions.checkNotNull(searchFormFeatureDependencies.appAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.destinationHistoryStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.nearestLocationsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchFormFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), searchFormDataInteractorProvider.get(), searchFormRouterProvider.get(), Preconditions.checkNotNull(searchFormFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
        }

         @Override
        public SearchFormRouter router() {
            // Same router instance as the parent's router() returns.
            return searchFormRouterProvider.get();
        }
    }
    /**
     * Stateless child that exposes the shared interactor and builds guests presenters around it.
     */
    public final class GuestsPickerComponentImpl implements GuestsPickerComponent {
        private GuestsPickerComponentImpl() {
        }

         @Override
        public GuestsPickerPresenter presenter() {
            // A new presenter on every call, but both arguments are the parent's single interactor
            // and router, so guest edits go to the shared interactor.
            return new GuestsPickerPresenter(searchFormDataInteractorProvider.get(), searchFormRouterProvider.get());
        }

         @Override
        public SearchFormDataInteractor dataInteractor() {
            // Returns the parent's memoized interactor, identical to dataRepository() on the
            // parent.
            return searchFormDataInteractorProvider.get();
        }
    }
    /**
     * Passed only to the form presenter factory.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler implements Provider<MrButler> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public MrButler get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.mrButler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the interactor and presenter factories; each reads it separately through this
     * adapter the first time it is built.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences implements Provider<ProfilePreferences> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public ProfilePreferences get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.profilePrefrences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the interactor and the form presenter, each calling searchPreferences() once when
     * first created.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public SearchPreferences get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the form presenter factory.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the router factory; the destination picker calls stringProvider() directly for every
     * presenter it builds.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider implements Provider<StringProvider> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNull(searchFormFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
