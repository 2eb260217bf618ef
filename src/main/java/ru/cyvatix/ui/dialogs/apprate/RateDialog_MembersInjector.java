/*
 * Fills the three dependency fields of a RateDialog: the rate interactor, the dialog router and
 * the remote config repository. injectMembers takes one value from each provider and hands it to a
 * static setter. The setters can also be called one by one, as DaggerRateDialogComponent does with
 * values it builds itself.
 */
package ru.cyvatix.ui.dialogs.apprate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.screen.searching.RateInteractor;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  public final Provider<RateInteractor> rateInteractorProvider;

  public final Provider<RateDialogRouter> rateDialogRouterProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public RateDialog_MembersInjector(Provider<RateInteractor> rateInteractorProvider,
      Provider<RateDialogRouter> rateDialogRouterProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.rateInteractorProvider = rateInteractorProvider;
    this.rateDialogRouterProvider = rateDialogRouterProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<RateDialog> create(Provider<RateInteractor> rateInteractorProvider,
      Provider<RateDialogRouter> rateDialogRouterProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Each provider is kept and is queried only later, inside injectMembers.
    return new RateDialog_MembersInjector(rateInteractorProvider, rateDialogRouterProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    // Each provider is asked once per injection, in this order, so a provider that throws leaves
    // the later fields unset.
    injectRateInteractor(instance, rateInteractorProvider.get());
    injectRateDialogRouter(instance, rateDialogRouterProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so RateDialog.rateInteractor must be reachable from this package;
   * the annotation names the exact field being set.
   */
  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.apprate.RateDialog.rateInteractor")
  public static void injectRateInteractor(RateDialog instance, RateInteractor rateInteractor) {
    instance.rateInteractor = rateInteractor;
  }

  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.apprate.RateDialog.rateDialogRouter")
  public static void injectRateDialogRouter(RateDialog instance, RateDialogRouter rateDialogRouter) {
    // Replaces any router the dialog already holds, without checking for null.
    instance.rateDialogRouter = rateDialogRouter;
  }

  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.apprate.RateDialog.remoteConfigRepository")
  public static void injectRemoteConfigRepository(RateDialog instance,
      AsRemoteConfigRepository remoteConfigRepository) {
    // A null repository is stored as given; only the component code checks it first.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
