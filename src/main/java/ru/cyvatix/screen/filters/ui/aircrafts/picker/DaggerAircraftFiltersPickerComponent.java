/*
 * Builds the aircraft filter picker presenter directly from a parent AppComponent. The static
 * factory method returns a Factory whose create null-checks the parent and keeps it. getPresenter
 * creates an interactor from the filters repository and device data provider, then pairs it with
 * the router. Nothing is stored, so every getPresenter call gives a new presenter with a new
 * interactor.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerAircraftFiltersPickerComponent implements AircraftFiltersPickerComponent {
  public final AppComponent appComponent;

  private DaggerAircraftFiltersPickerComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static AircraftFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AircraftFiltersPickerContract.Presenter getPresenter() {
    return getAircraftFiltersPickerPresenter();
  }

  public final AircraftFiltersPickerInteractor getAircraftFiltersPickerInteractor() {
    // Both parent accessors are null-checked here, so a missing dependency surfaces as a
    // NullPointerException with this message at construction time.
    return new AircraftFiltersPickerInteractor(Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AircraftFiltersPickerPresenter getAircraftFiltersPickerPresenter() {
    return new AircraftFiltersPickerPresenter(getAircraftFiltersPickerInteractor(), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements AircraftFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AircraftFiltersPickerComponent create(AppComponent appComponent) {
      // Rejecting a null parent here means the getter methods can call appComponent without their
      // own null check.
      Preconditions.checkNotNull(appComponent);
      return new DaggerAircraftFiltersPickerComponent(appComponent);
    }
  }
}
