/*
 * Builds AutocompleteItemsRepository objects from an Application supplied through a Provider.
 */
package ru.cyvatix.screen.airportselector.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompleteItemsRepository_Factory implements Factory<AutocompleteItemsRepository> {
  public final Provider<Application> applicationProvider;

  public AutocompleteItemsRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AutocompleteItemsRepository get() {
    // Resolves the provider on every call and returns a fresh repository each time, so nothing is
    // cached here.
    return newInstance(applicationProvider.get());
  }

  public static AutocompleteItemsRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new AutocompleteItemsRepository_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application build the repository without a Provider.
   */
  public static AutocompleteItemsRepository newInstance(Application application) {
    return new AutocompleteItemsRepository(application);
  }
}
