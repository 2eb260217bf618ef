/*
 * Builds a UserLanguageFilterInteractor from a Filters provider and a StringProvider provider.
 * Each get() asks both providers for a value and hands them to newInstance, which constructs a new
 * interactor every time. create() wraps the providers, and newInstance can be called directly with
 * values already in hand.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLanguageFilterInteractor_Factory implements Factory<UserLanguageFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<StringProvider> stringsProvider;

  public UserLanguageFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public UserLanguageFilterInteractor get() {
    // The providers are called in the constructor's parameter order, once per get().
    return newInstance(filtersProvider.get(), stringsProvider.get());
  }

  public static UserLanguageFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringsProvider) {
    return new UserLanguageFilterInteractor_Factory(filtersProvider, stringsProvider);
  }

  public static UserLanguageFilterInteractor newInstance(Filters filters, StringProvider strings) {
    return new UserLanguageFilterInteractor(filters, strings);
  }
}
