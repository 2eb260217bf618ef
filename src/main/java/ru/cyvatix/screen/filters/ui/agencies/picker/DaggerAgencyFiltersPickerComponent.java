/*
 * Wires the agency filter picker by hand from a parent AppComponent. The static factory method
 * returns a Factory whose create null-checks the parent and stores it. getPresenter then builds an
 * interactor from three app-level dependencies and adds the router to make the presenter. No
 * instance is kept, so each getPresenter call yields a new presenter with its own new interactor.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerAgencyFiltersPickerComponent implements AgencyFiltersPickerComponent {
  public final AppComponent appComponent;

  private DaggerAgencyFiltersPickerComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static AgencyFiltersPickerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AgencyFiltersPickerContract.Presenter getPresenter() {
    return getAgencyFiltersPickerPresenter();
  }

  public final AgencyFiltersPickerInteractor getAgencyFiltersPickerInteractor() {
    // Each AppComponent accessor result is checked before use, so a null fails here with a
    // NullPointerException carrying this message rather than later inside the interactor.
    return new AgencyFiltersPickerInteractor(Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.devSettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AgencyFiltersPickerPresenter getAgencyFiltersPickerPresenter() {
    return new AgencyFiltersPickerPresenter(getAgencyFiltersPickerInteractor(), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements AgencyFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AgencyFiltersPickerComponent create(AppComponent appComponent) {
      // A null parent is rejected at creation time, so the accessor methods never dereference a
      // null appComponent.
      Preconditions.checkNotNull(appComponent);
      return new DaggerAgencyFiltersPickerComponent(appComponent);
    }
  }
}
