/*
 * Supplies ProfileSupportContactsInteractor objects through Dagger's Factory interface. The two
 * providers are stored once at construction. Each get() pulls one value from each, in constructor
 * order, and passes them to newInstance, so every call builds a new interactor. Whether the
 * dependencies are shared between interactors is decided by the providers, not here.
 */
package ru.cyvatix.screen.profile.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor;

public final class ProfileSupportContactsInteractor_Factory implements Factory<ProfileSupportContactsInteractor> {
    public final Provider<SupportContactsInteractor> socialContactsInteractorProvider;
    public final Provider<AppPreferences> appPreferencesProvider;

    public ProfileSupportContactsInteractor_Factory(
            Provider<SupportContactsInteractor> socialContactsInteractorProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.socialContactsInteractorProvider = socialContactsInteractorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public ProfileSupportContactsInteractor get() {
        // Nothing is cached in this class, so calling get() twice yields two interactors, and each
        // call asks both providers again.
        return newInstance(socialContactsInteractorProvider.get(), appPreferencesProvider.get());
    }

    public static ProfileSupportContactsInteractor_Factory create(
            Provider<SupportContactsInteractor> socialContactsInteractorProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new ProfileSupportContactsInteractor_Factory(socialContactsInteractorProvider, appPreferencesProvider);
    }

    /**
     * Builds from values already in hand, without providers, so code that holds the dependencies
     * constructs the same object get() would.
     */
    public static ProfileSupportContactsInteractor newInstance(SupportContactsInteractor socialContactsInteractor,
                                                               AppPreferences appPreferences) {
        return new ProfileSupportContactsInteractor(socialContactsInteractor, appPreferences);
    }
}
