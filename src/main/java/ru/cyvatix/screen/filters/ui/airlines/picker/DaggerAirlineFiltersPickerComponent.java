/*
 * Builds the airline filter picker presenter directly from a parent AppComponent. The static
 * factory method returns a Factory whose create null-checks the parent and stores it. getPresenter
 * builds the presenter from the router and a new interactor, which is made from the filters
 * repository and the device data provider. No instance is kept between getPresenter calls.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerAirlineFiltersPickerComponent implements AirlineFiltersPickerComponent {
  public final AppComponent appComponent;

  private DaggerAirlineFiltersPickerComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static AirlineFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AirlineFiltersPickerContract.Presenter getPresenter() {
    return getAirlineFiltersPickerPresenter();
  }

  public final AirlineFiltersPickerInteractor getAirlineFiltersPickerInteractor() {
    // Each parent accessor result is null-checked, so a null dependency fails here with this
    // message rather than inside the interactor.
    return new AirlineFiltersPickerInteractor(Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AirlineFiltersPickerPresenter getAirlineFiltersPickerPresenter() {
    // Java evaluates constructor arguments left to right, so the router is fetched and checked
    // before the interactor is built, and a null router fails before any interactor dependency is
    // requested.
    return new AirlineFiltersPickerPresenter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAirlineFiltersPickerInteractor());
  }

  public static final class Factory implements AirlineFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AirlineFiltersPickerComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerAirlineFiltersPickerComponent(appComponent);
    }
  }
}
