/*
 * Supplies an AuthRepository built by AppModule.provideAuthRepository from the AuthService its
 * provider yields. get() routes through the static method, which guards against a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.api.authorization.AuthService;
import ru.cyvatix.repositories.auth.AuthRepository;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AppModule module;

  /**
   * Resolved lazily: the AuthService is fetched only when get() runs.
   */
  private final Provider<AuthService> provideAuthServiceProvider;

  public AppModule_ProvideAuthRepositoryFactory(AppModule module, Provider<AuthService> provideAuthServiceProvider) {
    this.module = module;
    this.provideAuthServiceProvider = provideAuthServiceProvider;
  }

  /**
   * Each call asks the provider and the module again, so whether the repository is shared depends
   * on them.
   */
  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, provideAuthServiceProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(AppModule module, Provider<AuthService> provideAuthServiceProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, provideAuthServiceProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null.
   */
  public static AuthRepository provideAuthRepository(AppModule instance, AuthService provideAuthService) {
    return Preconditions.checkNotNull(instance.provideAuthRepository(provideAuthService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
