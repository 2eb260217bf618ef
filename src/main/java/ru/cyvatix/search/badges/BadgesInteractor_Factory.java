/*
 * Builds BadgesInteractor instances on demand for a Dagger graph. The factory keeps three
 * providers, and each get() call pulls one value from each of them, in order, and passes the
 * results to the constructor through newInstance. Wiring code can make the factory with create, or
 * skip the providers and call newInstance directly with ready dependencies.
 */
package ru.cyvatix.search.badges;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;

public final class BadgesInteractor_Factory implements Factory<BadgesInteractor> {
  /**
   * All three providers are final and set only by the constructor, and none is queried until get()
   * runs, so building the factory resolves nothing.
   */
  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<ClientBadgesRepository> clentBadgesRepositoryProvider;

  public final Provider<BadgesRepository> serverBadgesRepositoryProvider;

  public BadgesInteractor_Factory(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ClientBadgesRepository> clentBadgesRepositoryProvider,
      Provider<BadgesRepository> serverBadgesRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.clentBadgesRepositoryProvider = clentBadgesRepositoryProvider;
    this.serverBadgesRepositoryProvider = serverBadgesRepositoryProvider;
  }

  @Override
  public BadgesInteractor get() {
    // Java evaluates the arguments left to right, so the feature-flag, client and server
    // repositories are requested in that order. Whether repeated get() calls share repositories
    // depends on the providers passed in, not on this factory.
    return newInstance(featureFlagsRepositoryProvider.get(), clentBadgesRepositoryProvider.get(), serverBadgesRepositoryProvider.get());
  }

  public static BadgesInteractor_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ClientBadgesRepository> clentBadgesRepositoryProvider,
      Provider<BadgesRepository> serverBadgesRepositoryProvider) {
    return new BadgesInteractor_Factory(featureFlagsRepositoryProvider, clentBadgesRepositoryProvider, serverBadgesRepositoryProvider);
  }

  /**
   * Bypasses the providers, so a caller or test can build the interactor from objects it already
   * holds.
   */
  public static BadgesInteractor newInstance(FeatureFlagsRepository featureFlagsRepository,
      ClientBadgesRepository clentBadgesRepository, BadgesRepository serverBadgesRepository) {
    return new BadgesInteractor(featureFlagsRepository, clentBadgesRepository, serverBadgesRepository);
  }
}
