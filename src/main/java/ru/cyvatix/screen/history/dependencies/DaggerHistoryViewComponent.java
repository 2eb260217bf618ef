/*
 * Builds the history screen's objects by hand: a Builder collects an AppComponent and a
 * ViewModule, and each accessor then creates its object with new. Shared services come from the
 * AppComponent, and the activity provider comes from the ViewModule. Nothing is cached, so every
 * call to getHistoryPresenter builds a fresh presenter along with a new interactor, router,
 * statistics object and view model factory. Each value read from the AppComponent goes through
 * Preconditions.checkNotNull, so a null from it fails with a NullPointerException while the object
 * is being built rather than later inside the screen.
 */
package ru.cyvatix.screen.history.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory;
import ru.cyvatix.screen.history.interactor.HistoryInteractor;
import ru.cyvatix.screen.history.presenter.HistoryPresenter;
import ru.cyvatix.screen.history.router.HistoryRouter;
import ru.cyvatix.screen.history.statistics.HistoryStatistics;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerHistoryViewComponent implements HistoryViewComponent {

    /**
     * Every shared service below is read from here; build rejects a missing value, so this is
     * never null once the object exists.
     */
    public final AppComponent appComponent;
    public final ViewModule viewModule;

    @Override
    public HistoryPresenter getHistoryPresenter() {
        // Each helper getter creates a new instance here, so two presenters never share an
        // interactor, router or statistics object.
        return new HistoryPresenter(getHistoryInteractor(), getHistoryRouter(),
                getHistoryStatistics(), Preconditions.checkNotNull(this.appComponent.rxSchedulers(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public AppBuildInfo getAppBuildInfo() {
        return Preconditions.checkNotNull(this.appComponent.appBuildInfo(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so instances come only from Builder.build; the parameters take viewModule first and
     * appComponent second.
     */
    private DaggerHistoryViewComponent(ViewModule viewModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
    }

    /**
     * Creates a new factory on each call; getHistoryInteractor calls it, so each interactor gets
     * its own factory over the AppComponent's places repository.
     */
    public final HistoryViewModelFactory getHistoryViewModelFactory() {
        return new HistoryViewModelFactory(Preconditions.checkNotNull(this.appComponent.placesRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final HistoryInteractor getHistoryInteractor() {
        // The eight arguments are positional and follow the HistoryInteractor constructor:
        // preferences, device data, search history repository, shared preferences, search manager,
        // search params storage, view model factory, profile storage.
        return new HistoryInteractor(
                Preconditions.checkNotNull(this.appComponent.appPreferences(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.appComponent.deviceDataProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.appComponent.searchHistoryRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.appComponent.sharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.appComponent.searchManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.appComponent.searchParamsStorage(),
                        "Cannot return null from a non-@Nullable component method"),
                getHistoryViewModelFactory(),
                Preconditions.checkNotNull(this.appComponent.profileStorage(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    public final HistoryRouter getHistoryRouter() {
        // The activity provider is the only dependency taken from the ViewModule rather than the
        // AppComponent, and unlike the others it is not null-checked here.
        return new HistoryRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(this.viewModule),
                Preconditions.checkNotNull(this.appComponent.appRouter(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final HistoryStatistics getHistoryStatistics() {
        return new HistoryStatistics(Preconditions.checkNotNull(this.appComponent.asAppStatistics(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The returned Builder must receive both an AppComponent and a ViewModule before build
     * succeeds.
     */
    public static HistoryViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both fields start null; the interface methods and the set methods write the same fields, so
     * either style works and a later call overwrites an earlier one.
     */
    public static final class Builder implements HistoryViewComponent.Builder {
        public AppComponent appComponent;

        public ViewModule viewModule;

        private Builder() {}

        @Override
        public HistoryViewComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);

            return this;
        }

        @Override
        public HistoryViewComponent.Builder viewModule(ViewModule viewModule) {
            setViewModule(viewModule);

            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException instead of waiting for build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setViewModule(ViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        @Override
        public HistoryViewComponent build() {
            // Throws IllegalStateException if appComponent or viewModule was never set, checked in
            // that order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
            return new DaggerHistoryViewComponent(viewModule, appComponent);
        }
    }
}
