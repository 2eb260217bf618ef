/*
 * Assembles a CalendarPickerPresenter from a FragmentModule and an AppComponent. The Builder's
 * setters reject null, and build throws IllegalStateException via checkBuilderRequirement if
 * either setter was never called. getCalendarPickerPresenter constructs a new router, using the
 * FragmentModule's main activity provider, and a new CalendarPickerInteractor. It combines them
 * with the event bus and form validator state from the AppComponent. Each presenter request
 * therefore builds a fresh interactor, whose constructor reads preferences and increments the FAQ
 * shown counter.
 */
package ru.cyvatix.screen.calendar.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter;
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter;

public final class DaggerCalendarPickerComponent implements CalendarPickerComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  private DaggerCalendarPickerComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.fragmentModule = fragmentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static CalendarPickerComponent.Builder builder() {
    return new Builder();
  }

  public final CalendarPickerRouter getCalendarPickerRouter() {
    // searchParamsStorage is fetched separately for the router and for the interactor. Whether
    // they share one object depends on the AppComponent binding.
    return new CalendarPickerRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CalendarPickerInteractor getCalendarPickerInteractor() {
    // Argument order must match CalendarPickerInteractor's constructor: preferences, min prices,
    // search params storage, places, build info.
    return new CalendarPickerInteractor(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.minPricesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public CalendarPickerPresenter getCalendarPickerPresenter() {
    return new CalendarPickerPresenter(getCalendarPickerRouter(), getCalendarPickerInteractor(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchFormValidatorState(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements CalendarPickerComponent.Builder {
    /**
     * Both fields stay null until the matching setter runs. build checks them before use.
     */
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public CalendarPickerComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Constructor parameters are module first, then component, which is the reverse of the check
      // order above.
      return new DaggerCalendarPickerComponent(fragmentModule, appComponent);
    }
  }
}
