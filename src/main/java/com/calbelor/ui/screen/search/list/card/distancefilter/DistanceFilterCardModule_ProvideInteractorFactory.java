/*
 * Builds the distance filter card's interactor for Dagger by calling the module's
 * provideInteractor with a filters repository, distance formatter, profile preferences and string
 * provider, each taken from its provider on every get(). The static provideInteractor runs the
 * same module call and null check with plain values, and create only wraps the constructor. No
 * instance is kept here, so whether the interactor is shared depends on how this factory is used.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DistanceFilterCardModule_ProvideInteractorFactory implements Factory<DistanceFilterCardContract.Interactor> {
  public final DistanceFilterCardModule module;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public DistanceFilterCardModule_ProvideInteractorFactory(DistanceFilterCardModule module, Provider<FiltersRepository> filtersRepositoryProvider, Provider<DistanceFormatter> distanceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public DistanceFilterCardContract.Interactor get() {
    // The four providers are queried again on every call.
    return provideInteractor(module, filtersRepositoryProvider.get(), distanceFormatterProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  /**
   * Takes the module and providers in the same order as the constructor.
   */
  public static DistanceFilterCardModule_ProvideInteractorFactory create(DistanceFilterCardModule module, Provider<FiltersRepository> filtersRepositoryProvider, Provider<DistanceFormatter> distanceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new DistanceFilterCardModule_ProvideInteractorFactory(module, filtersRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, stringProviderProvider);
  }

  public static DistanceFilterCardContract.Interactor provideInteractor(DistanceFilterCardModule instance, FiltersRepository filtersRepository, DistanceFormatter distanceFormatter, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    // A null interactor from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(filtersRepository, distanceFormatter, profilePreferences, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
