/*
 * Builds a LoginPresenter for Dagger by pulling six dependencies from injected providers and
 * handing them to LoginModule's provideLoginPresenter method. The constructor and create() only
 * store the module and the providers, so nothing is resolved until get() runs. get() fetches each
 * value and passes it to the static provideLoginPresenter helper, which wraps the module call in a
 * null check.
 */
package ru.cyvatix.screen.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.screen.auth.LoginPresenter;
import ru.cyvatix.screen.auth.LoginRouter;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractor;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Module whose provideLoginPresenter method does the real construction; the static helper
   * dereferences it, so it must be non-null by the time get() is called.
   */
  public final LoginModule module;
  public final Provider<String> referringScreenProvider;
  public final Provider<LoginRouter> loginRouterProvider;
  public final Provider<LoginInteractor> loginInteractorProvider;
  public final Provider<SocialNetworkInteractor> socialNetworkInteractorProvider;
  public final Provider<LoginStatsInteractor> statsInteractorProvider;
  public final Provider<NetworkErrorStringComposer> errorStringComposerProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module, Provider<String> referringScreenProvider, Provider<LoginRouter> loginRouterProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<SocialNetworkInteractor> socialNetworkInteractorProvider, Provider<LoginStatsInteractor> statsInteractorProvider, Provider<NetworkErrorStringComposer> errorStringComposerProvider) {
    this.module = module;
    this.referringScreenProvider = referringScreenProvider;
    this.loginRouterProvider = loginRouterProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.socialNetworkInteractorProvider = socialNetworkInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.errorStringComposerProvider = errorStringComposerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call fetches all six providers again, in parameter order, and invokes the module again;
    // the factory keeps no presenter between calls, so any reuse depends on how the providers and
    // the module behave.
    return provideLoginPresenter(module, referringScreenProvider.get(), loginRouterProvider.get(), loginInteractorProvider.get(), socialNetworkInteractorProvider.get(), statsInteractorProvider.get(), errorStringComposerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither path checks its arguments, so a null provider
   * only fails later inside get().
   */
  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module, Provider<String> referringScreenProvider, Provider<LoginRouter> loginRouterProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<SocialNetworkInteractor> socialNetworkInteractorProvider, Provider<LoginStatsInteractor> statsInteractorProvider, Provider<NetworkErrorStringComposer> errorStringComposerProvider) {  
    return new LoginModule_ProvideLoginPresenterFactory(module, referringScreenProvider, loginRouterProvider, loginInteractorProvider, socialNetworkInteractorProvider, statsInteractorProvider, errorStringComposerProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginModule instance, String referringScreen, LoginRouter loginRouter, LoginInteractor loginInteractor, SocialNetworkInteractor socialNetworkInteractor, LoginStatsInteractor statsInteractor, NetworkErrorStringComposer errorStringComposer) {  
    // A null result from the module is rejected with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(referringScreen, loginRouter, loginInteractor, socialNetworkInteractor, statsInteractor, errorStringComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
