/*
 * Builds CalendarPickerPresenter instances for Dagger. Each get() pulls a router, interactor, bus
 * and validator state from the four providers and passes them to the presenter constructor through
 * newInstance. create wraps the providers in a factory, and newInstance builds a presenter
 * directly from dependencies that are already resolved.
 */
package ru.cyvatix.screen.calendar.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;

public final class CalendarPickerPresenter_Factory implements Factory<CalendarPickerPresenter> {
  public final Provider<CalendarPickerRouter> routerProvider;

  public final Provider<CalendarPickerInteractor> interactorProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<SearchFormValidatorState> searchFormValidatorStateProvider;

  public CalendarPickerPresenter_Factory(Provider<CalendarPickerRouter> routerProvider,
      Provider<CalendarPickerInteractor> interactorProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchFormValidatorStateProvider = searchFormValidatorStateProvider;
  }

  @Override
  public CalendarPickerPresenter get() {
    // The providers are resolved on every call, so each get() yields a new presenter; whether its
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(routerProvider.get(), interactorProvider.get(), eventBusProvider.get(), searchFormValidatorStateProvider.get());
  }

  public static CalendarPickerPresenter_Factory create(
      Provider<CalendarPickerRouter> routerProvider,
      Provider<CalendarPickerInteractor> interactorProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<SearchFormValidatorState> searchFormValidatorStateProvider) {
    return new CalendarPickerPresenter_Factory(routerProvider, interactorProvider, eventBusProvider, searchFormValidatorStateProvider);
  }

  /**
   * The argument order follows the presenter constructor, which takes the interactor before the
   * bus.
   */
  public static CalendarPickerPresenter newInstance(CalendarPickerRouter router,
      CalendarPickerInteractor interactor, BusProvider eventBus,
      SearchFormValidatorState searchFormValidatorState) {
    return new CalendarPickerPresenter(router, interactor, eventBus, searchFormValidatorState);
  }
}
