/*
 * Supplies AppRateSuggestionProviderDelegate by wrapping a single AppRateSuggestionInteractor. get
 * resolves the interactor provider and passes the result to newInstance, which constructs a new
 * delegate on each call.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateSuggestionProviderDelegate_Factory implements Factory<AppRateSuggestionProviderDelegate> {
  public final Provider<AppRateSuggestionInteractor> interactorProvider;

  public AppRateSuggestionProviderDelegate_Factory(
      Provider<AppRateSuggestionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppRateSuggestionProviderDelegate get() {
    // The interactor provider is asked again on every get, so each delegate receives whatever
    // instance that provider returns at that moment.
    return newInstance(interactorProvider.get());
  }

  public static AppRateSuggestionProviderDelegate_Factory create(
      Provider<AppRateSuggestionInteractor> interactorProvider) {
    return new AppRateSuggestionProviderDelegate_Factory(interactorProvider);
  }

  public static AppRateSuggestionProviderDelegate newInstance(
      AppRateSuggestionInteractor interactor) {
    return new AppRateSuggestionProviderDelegate(interactor);
  }
}
