/*
 * Wires the airport picker screen from a parent AppComponent. Factory.create null-checks the
 * AppComponent and stores it, and getPresenter then builds a presenter on demand. Each
 * getPresenter call constructs a new interactor and presenter, asking the AppComponent for the
 * filters repository, device data provider and router. It fails with a NullPointerException if any
 * of them is null.
 */
package ru.cyvatix.screen.filters.ui.airports.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerAirportFiltersPickerComponent implements AirportFiltersPickerComponent {
  public final AppComponent appComponent;

  private DaggerAirportFiltersPickerComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static AirportFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AirportFiltersPickerContract.Presenter getPresenter() {
    return getAirportFiltersPickerPresenter();
  }

  /**
   * No instance is kept, so two presenters never share an interactor.
   */
  public final AirportFiltersPickerInteractor getAirportFiltersPickerInteractor() {
    return new AirportFiltersPickerInteractor(Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AirportFiltersPickerPresenter getAirportFiltersPickerPresenter() {
    return new AirportFiltersPickerPresenter(getAirportFiltersPickerInteractor(), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements AirportFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AirportFiltersPickerComponent create(AppComponent appComponent) {
      // Rejecting a null parent here makes the missing dependency show up at creation rather than
      // at the first getPresenter call.
      Preconditions.checkNotNull(appComponent);
      return new DaggerAirportFiltersPickerComponent(appComponent);
    }
  }
}
