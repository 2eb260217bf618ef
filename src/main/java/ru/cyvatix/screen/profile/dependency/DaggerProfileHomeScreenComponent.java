/*
 * Assembles the profile home screen presenter from objects exposed by an AppComponent, plus a
 * ViewModule and a ProfileModule. The nested Builder collects those three inputs and rejects nulls
 * as each is set, and build() refuses to go on unless all three are present. Every get method
 * constructs new objects on each call, with no caching, so a collaborator that two consumers need
 * is built once per consumer. Each value taken from appComponent goes through checkNotNull, so a
 * null from the parent component throws a NullPointerException carrying the given message while
 * the graph is being built.
 */
package ru.cyvatix.screen.profile.dependency;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider;
import static ru.cyvatix.screen.profile.dependency.ProfileModule_ProvideProfileScreenFactory.provideProfileScreen;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.faq.FaqInteractor;
import ru.cyvatix.screen.faq.SupportRouter;
import ru.cyvatix.screen.profile.interactor.ProfileHomeScreenInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.presenter.ProfileHomeScreenPresenter;
import ru.cyvatix.screen.profile.router.ProfileHomeScreenRouter;
import ru.cyvatix.screen.profile.router.ProfileRouter;
import ru.cyvatix.screen.profile.support.ProfileSupportContactsInteractor;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;

/**
 * The three inputs are fixed at construction and read by every getter for the component's
 * lifetime.
 */
public final class DaggerProfileHomeScreenComponent implements ProfileHomeScreenComponent {
    /**
     * Passed to provideMainActivityProvider for each of the three routers that need the main
     * activity provider.
     */
    public final ViewModule viewModule;

    public final AppComponent appComponent;

    public final ProfileModule profileModule;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that all three
     * arguments are set.
     */
    private DaggerProfileHomeScreenComponent(ViewModule viewModuleParam, ProfileModule profileModuleParam,
                                             AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.viewModule = viewModuleParam;
        this.profileModule = profileModuleParam;

    }

    /**
     * Starting point for callers; the returned Builder must receive appComponent, viewModule and
     * profileModule before build() succeeds.
     */
    public static ProfileHomeScreenComponent.Builder builder() {
        return new DaggerProfileHomeScreenComponent.Builder();
    }

    /**
     * Five values from appComponent, in constructor order. Each call yields a separate interactor,
     * and both getProfileHomeScreenInteractor and getLoginInteractor call this.
     */
    public final CommonDocumentsInteractor getCommonDocumentsInteractor() {
        return new CommonDocumentsInteractor(checkNotNull(appComponent.countryRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The CommonDocumentsInteractor built here belongs to this interactor alone. It is not the one
     * that getLoginInteractor builds for itself.
     */
    public final ProfileHomeScreenInteractor getProfileHomeScreenInteractor() {
        return new ProfileHomeScreenInteractor(checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), getCommonDocumentsInteractor(), checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The AuthRouter is built anew for every caller, so the home screen router and the profile
     * router each hold their own instance.
     */
    public final AuthRouter getAuthRouter() {
        return new AuthRouter(checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProfileHomeScreenRouter getProfileHomeScreenRouter() {
        // provideMainActivityProvider derives its value from viewModule on each call rather than
        // storing it in this component.
        return new ProfileHomeScreenRouter(provideMainActivityProvider(viewModule), checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAuthRouter());
    }


    /**
     * Built locally from two appComponent values, and used only as the last argument of
     * ProfileInteractor.
     */
    public final WidgetSettingsRepository getWidgetSettingsRepository() {
        return new WidgetSettingsRepository(checkNotNull(appComponent.bestPricesManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six arguments: five from appComponent, then a fresh WidgetSettingsRepository. A change to
     * ProfileInteractor's constructor must be mirrored both here and in ProfileInteractor_Factory.
     */
    public final ProfileInteractor getProfileInteractor() {
        return new ProfileInteractor(checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), getWidgetSettingsRepository());
    }

    /**
     * Requested both by the presenter and inside getLoginInteractor, so one presenter build
     * creates two of these.
     */
    public final LoginStatsInteractor getLoginStatsInteractor() {
        return new LoginStatsInteractor(checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The widest constructor here, with thirteen arguments. Three of them are built locally: a
     * ProfileInteractor, with its own WidgetSettingsRepository, a CommonDocumentsInteractor and a
     * LoginStatsInteractor. The other ten come from appComponent. Arguments are matched by
     * position, so their order must follow the constructor exactly.
     */
    public final LoginInteractor getLoginInteractor() {
        return new LoginInteractor(checkNotNull(appComponent.apiPathProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.mobileTrackingService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.commonSubscriptionsInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), getProfileInteractor(), checkNotNull(appComponent.socialNetworksLocator(), "Cannot return null from a non-@Nullable component method"), getCommonDocumentsInteractor(), getLoginStatsInteractor());
    }

    public final ProfileRouter getProfileRouter() {
        // Like getProfileHomeScreenRouter, but with an email composer added and with its own
        // separate AuthRouter.
        return new ProfileRouter(provideMainActivityProvider(viewModule), checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DocumentsStatisticsInteractor getDocumentsStatisticsInteractor() {
        // Wraps only the app statistics object; nothing else from this component goes into it.
        return new DocumentsStatisticsInteractor(checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SupportContactsInteractor getSupportContactsInteractor() {
        return new SupportContactsInteractor(checkNotNull(appComponent.getSupportRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Chains two levels: it builds a SupportContactsInteractor from the support repository and
     * device data, then pairs it with appPreferences.
     */
    public final ProfileSupportContactsInteractor getProfileSupportContactsInteractor() {
        return new ProfileSupportContactsInteractor(getSupportContactsInteractor(), checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SupportRouter getSupportRouter() {
        // Calls the same factory method as the static import used elsewhere, written with the
        // class name spelled out. The result is the same.
        return new SupportRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FaqRepository getFaqRepository() {
        // Takes the database manager and the mobile info service from appComponent, and is used
        // only by getFaqInteractor.
        return new FaqRepository(checkNotNull(appComponent.cyvatixDbManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FaqInteractor getFaqInteractor() {
        return new FaqInteractor(getFaqRepository(), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The component's single exposed entry point, with eleven constructor arguments. A single call
     * also builds, among others, two CommonDocumentsInteractor, two LoginStatsInteractor and two
     * AuthRouter instances, because each getter creates its own. provideProfileScreen reads from
     * profileModule.
     */
    @Override
    public ProfileHomeScreenPresenter getProfileMainViewPresenter() {
        return new ProfileHomeScreenPresenter(getProfileHomeScreenInteractor(), getProfileHomeScreenRouter(), getLoginInteractor(), getProfileRouter(), getDocumentsStatisticsInteractor(), getLoginStatsInteractor(), getProfileSupportContactsInteractor(), getSupportRouter(), checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), provideProfileScreen(profileModule), getFaqInteractor());
    }

    /**
     * Offers two ways to set each input: the interface methods, which return the interface type,
     * and the public setters, which return this concrete Builder. Both store through the same
     * setter.
     */
    public static final class Builder implements ProfileHomeScreenComponent.Builder {
        public AppComponent appComponent;

        public ViewModule viewModule;

        public ProfileModule profileModule;

        private Builder() {
        }

        /**
         * Delegates to setAppComponent so that the null check runs in one place, and returns this
         * for chaining.
         */
        @Override
        public ProfileHomeScreenComponent.Builder appComponent(AppComponent component) {
            this.setAppComponent(component);
            return this;
        }

        @Override
        public ProfileHomeScreenComponent.Builder profileModule(ProfileModule module) {
            this.setProfileModule(module);
            return this;
        }

        @Override
        public ProfileHomeScreenComponent.Builder viewModule(ViewModule module) {
            this.setViewModule(module);
            return this;
        }

        /**
         * checkNotNull throws at once on null, so each field is either unset (still null) or holds
         * a non-null value. Calling a setter again simply replaces the earlier value.
         */
        public DaggerProfileHomeScreenComponent.Builder setAppComponent(AppComponent component) {
            this.appComponent = checkNotNull(component);
            return this;
        }

        public DaggerProfileHomeScreenComponent.Builder setViewModule(ViewModule module) {
            this.viewModule = checkNotNull(module);
            return this;
        }

        public DaggerProfileHomeScreenComponent.Builder setProfileModule(ProfileModule module) {
            this.profileModule = checkNotNull(module);
            return this;
        }


        /**
         * Checks are done in order: app component, view module, profile module. The first one that
         * was never set causes the failure, and no component is created.
         */
        @Override
        public ProfileHomeScreenComponent build() {
            checkBuilderRequirement(appComponent, AppComponent.class);
            checkBuilderRequirement(viewModule, ViewModule.class);
            checkBuilderRequirement(profileModule, ProfileModule.class);
            // The constructor takes viewModule, profileModule, appComponent in that order, which
            // differs from the order of the fields above it.
            return new DaggerProfileHomeScreenComponent(viewModule, profileModule, appComponent);
        }
    }
}
