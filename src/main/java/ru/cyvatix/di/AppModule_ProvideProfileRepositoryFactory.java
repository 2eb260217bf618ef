/*
 * Supplies ProfileRepository by wrapping a ProfileService. get() obtains the service from its
 * provider and hands it to the module's provideProfileRepository through the static method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.api.profile.ProfileService;
import ru.cyvatix.repositories.profile.ProfileRepository;

public final class AppModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final AppModule module;

  /**
   * The service is requested from this provider only inside get(), never in the constructor.
   */
  private final Provider<ProfileService> provideProfileServiceProvider;

  public AppModule_ProvideProfileRepositoryFactory(AppModule module, Provider<ProfileService> provideProfileServiceProvider) {
    this.module = module;
    this.provideProfileServiceProvider = provideProfileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, provideProfileServiceProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(AppModule module, Provider<ProfileService> provideProfileServiceProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(module, provideProfileServiceProvider);
  }

  /**
   * Takes a ready ProfileService, so callers can build a repository without a provider; a null
   * result throws NullPointerException.
   */
  public static ProfileRepository provideProfileRepository(AppModule instance, ProfileService provideProfileService) {
    return Preconditions.checkNotNull(instance.provideProfileRepository(provideProfileService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
