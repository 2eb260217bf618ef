/*
 * Supplies SearchFormValidatorState instances to Dagger through a factory that needs no
 * dependencies and is shared as a single instance.
 */
package ru.cyvatix.screen.calendar.view;

import dagger.internal.Factory;

public final class SearchFormValidatorState_Factory
    implements Factory<SearchFormValidatorState> {
  /**
   * Each call builds a fresh state object.
   */
  @Override
  public SearchFormValidatorState get() {
    return newInstance();
  }

  public static SearchFormValidatorState_Factory create() {
    // The nested holder class is initialised on first access, so the shared factory is created
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static SearchFormValidatorState newInstance() {
    return new SearchFormValidatorState();
  }

  public static final class InstanceHolder {
    public static final SearchFormValidatorState_Factory INSTANCE =
        new SearchFormValidatorState_Factory();
  }
}
