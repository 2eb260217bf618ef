/*
 * Sets the repository field of a SeasonsDialog. An injector instance takes the repository from a
 * Provider, while the static injectRepository lets a component pass a repository in directly.
 */
package ru.cyvatix.ui.dialogs.seasons;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.repositories.pricemap.PriceMapSeasonsRepository;

public final class SeasonsDialog_MembersInjector implements MembersInjector<SeasonsDialog> {
  public final Provider<PriceMapSeasonsRepository> repositoryProvider;

  public SeasonsDialog_MembersInjector(Provider<PriceMapSeasonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SeasonsDialog> create(
      Provider<PriceMapSeasonsRepository> repositoryProvider) {
    return new SeasonsDialog_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SeasonsDialog instance) {
    // Each call asks the provider for a repository, so whether dialogs share one depends on the
    // Provider supplied.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.seasons.SeasonsDialog.repository")
  public static void injectRepository(SeasonsDialog instance, PriceMapSeasonsRepository repository) {
    instance.repository = repository;
  }
}
