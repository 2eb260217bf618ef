/*
 * Fills the searchDataRepository field of an InvalidFiltersDialog with a value from the provider
 * it was built with.
 */
package ru.cyvatix.ui.dialogs.results;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class InvalidFiltersDialog_MembersInjector implements MembersInjector<InvalidFiltersDialog> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public InvalidFiltersDialog_MembersInjector(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  public static MembersInjector<InvalidFiltersDialog> create(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new InvalidFiltersDialog_MembersInjector(searchDataRepositoryProvider);
  }

  @Override
  public void injectMembers(InvalidFiltersDialog instance) {
    // The provider is asked on every injection, so injecting twice may set two different
    // repository objects.
    injectSearchDataRepository(instance, searchDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so InvalidFiltersDialog.searchDataRepository must be reachable from
   * this package.
   */
  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog.searchDataRepository")
  public static void injectSearchDataRepository(InvalidFiltersDialog instance,
      SearchDataRepository searchDataRepository) {
    instance.searchDataRepository = searchDataRepository;
  }
}
