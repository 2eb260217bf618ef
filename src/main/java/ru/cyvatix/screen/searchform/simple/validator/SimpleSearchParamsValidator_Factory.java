/*
 * Builds SimpleSearchParamsValidator instances through Dagger's Factory interface and holds one
 * Provider per constructor argument. Each get call asks both providers for their current values
 * and passes them to the constructor, so whether those values are shared depends on the providers
 * supplied.
 */
package ru.cyvatix.screen.searchform.simple.validator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;

public final class SimpleSearchParamsValidator_Factory implements Factory<SimpleSearchParamsValidator> {
  public final Provider<Application> contextProvider;

  public final Provider<SearchFormValidatorState> searchFormValidatorStateProvider;

  public SimpleSearchParamsValidator_Factory(Provider<Application> contextProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    this.contextProvider = contextProvider;
    this.searchFormValidatorStateProvider = searchFormValidatorStateProvider;
  }

  @Override
  public SimpleSearchParamsValidator get() {
    return newInstance(contextProvider.get(), searchFormValidatorStateProvider.get());
  }

  public static SimpleSearchParamsValidator_Factory create(Provider<Application> contextProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    return new SimpleSearchParamsValidator_Factory(contextProvider, searchFormValidatorStateProvider);
  }

  /**
   * Constructs the validator directly from arguments that are already resolved, without going
   * through any Provider.
   */
  public static SimpleSearchParamsValidator newInstance(Application application, SearchFormValidatorState state) {
    return new SimpleSearchParamsValidator(application, state);
  }
}
