/*
 * Supplies SegmentViewModelBuilder objects to Dagger from a places repository and an
 * overnight-stopover checker. get resolves the two providers in that order and passes them to
 * newInstance, which calls the constructor. ResultsViewModelBuilder_Factory takes a Provider of
 * this builder type, and this factory can serve as that provider.
 */
package ru.cyvatix.screen.results.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.layover.OvernightStopoverChecker;

public final class SegmentViewModelBuilder_Factory implements Factory<SegmentViewModelBuilder> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider;

  public SegmentViewModelBuilder_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.overnightStopoverCheckerProvider = overnightStopoverCheckerProvider;
  }

  /**
   * Returns a new SegmentViewModelBuilder on each call rather than reusing one. Any sharing comes
   * from what the two providers return.
   */
  @Override
  public SegmentViewModelBuilder get() {
    return newInstance(placesRepositoryProvider.get(), overnightStopoverCheckerProvider.get());
  }

  public static SegmentViewModelBuilder_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider) {
    return new SegmentViewModelBuilder_Factory(placesRepositoryProvider, overnightStopoverCheckerProvider);
  }

  public static SegmentViewModelBuilder newInstance(PlacesRepository placesRepository,
      OvernightStopoverChecker overnightStopoverChecker) {
    return new SegmentViewModelBuilder(placesRepository, overnightStopoverChecker);
  }
}
