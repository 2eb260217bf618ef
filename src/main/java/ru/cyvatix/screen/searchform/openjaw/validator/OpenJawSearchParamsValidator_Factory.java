/*
 * Supplies OpenJawSearchParamsValidator instances for injection. It keeps one provider for the
 * Application and one for the SearchFormValidatorState. Each get() call asks both providers for
 * current values and passes them to newInstance, so every call yields a new validator.
 */
package ru.cyvatix.screen.searchform.openjaw.validator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;

public final class OpenJawSearchParamsValidator_Factory implements Factory<OpenJawSearchParamsValidator> {
  public final Provider<Application> contextProvider;

  public final Provider<SearchFormValidatorState> searchFormValidatorStateProvider;

  public OpenJawSearchParamsValidator_Factory(Provider<Application> contextProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    this.contextProvider = contextProvider;
    this.searchFormValidatorStateProvider = searchFormValidatorStateProvider;
  }

  @Override
  public OpenJawSearchParamsValidator get() {
    return newInstance(contextProvider.get(), searchFormValidatorStateProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does not check the providers for null, so a null
   * provider only fails later, when get() dereferences it.
   */
  public static OpenJawSearchParamsValidator_Factory create(
      Provider<Application> contextProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    return new OpenJawSearchParamsValidator_Factory(contextProvider, searchFormValidatorStateProvider);
  }

  public static OpenJawSearchParamsValidator newInstance(Application context,
      SearchFormValidatorState searchFormValidatorState) {
    return new OpenJawSearchParamsValidator(context, searchFormValidatorState);
  }
}
