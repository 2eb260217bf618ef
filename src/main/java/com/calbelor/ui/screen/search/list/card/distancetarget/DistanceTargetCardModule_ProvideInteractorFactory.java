/*
 * Builds the distance target card's interactor for Dagger by calling the module's
 * provideInteractor with a search repository, filters repository, profile preferences, string
 * provider and distance formatter, each taken from its provider on every get(). The static
 * provideInteractor runs the same module call and null check with plain values, and create only
 * wraps the constructor. The parameter order differs between this class's constructor and the
 * module method, so changes to either must keep both orders in step.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DistanceTargetCardModule_ProvideInteractorFactory implements Factory<DistanceTargetCardContract.Interactor> {
  public final DistanceTargetCardModule module;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Providers arrive with the search repository first and the distance formatter last.
   */
  public DistanceTargetCardModule_ProvideInteractorFactory(DistanceTargetCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<DistanceFormatter> distanceFormatterProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public DistanceTargetCardContract.Interactor get() {
    // The five providers are queried again on every call, in the constructor's order.
    return provideInteractor(module, searchRepositoryProvider.get(), filtersRepositoryProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get(), distanceFormatterProvider.get());
  }

  public static DistanceTargetCardModule_ProvideInteractorFactory create(DistanceTargetCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<DistanceFormatter> distanceFormatterProvider) {
    return new DistanceTargetCardModule_ProvideInteractorFactory(module, searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider, stringProviderProvider, distanceFormatterProvider);
  }

  /**
   * Takes plain values for callers that already hold them.
   */
  public static DistanceTargetCardContract.Interactor provideInteractor(DistanceTargetCardModule instance, SearchRepository searchRepository, FiltersRepository filtersRepository, ProfilePreferences profilePreferences, StringProvider stringProvider, DistanceFormatter distanceFormatter) {
    // The module receives the formatter last, after the string provider; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(searchRepository, filtersRepository, profilePreferences, stringProvider, distanceFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
