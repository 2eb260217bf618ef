/*
 * Builds an InAppUpdatesViewDelegate from an InAppUpdates instance and a presenter, each taken
 * from its provider on get() and passed to the constructor through newInstance.
 */
package cyvatix.flights.inappupdates;

import cyvatix.common.inappupdates.InAppUpdates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdatesViewDelegate_Factory implements Factory<InAppUpdatesViewDelegate> {
  public final Provider<InAppUpdates> inAppUpdatesProvider;

  public final Provider<InAppUpdatesPresenter> presenterProvider;

  public InAppUpdatesViewDelegate_Factory(Provider<InAppUpdates> inAppUpdatesProvider,
      Provider<InAppUpdatesPresenter> presenterProvider) {
    this.inAppUpdatesProvider = inAppUpdatesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InAppUpdatesViewDelegate get() {
    // The delegate receives whatever the presenter provider returns; since
    // InAppUpdatesPresenter_Factory makes a new presenter per call, sharing one depends on how
    // that provider is scoped.
    return newInstance(inAppUpdatesProvider.get(), presenterProvider.get());
  }

  public static InAppUpdatesViewDelegate_Factory create(
      Provider<InAppUpdates> inAppUpdatesProvider,
      Provider<InAppUpdatesPresenter> presenterProvider) {
    return new InAppUpdatesViewDelegate_Factory(inAppUpdatesProvider, presenterProvider);
  }

  public static InAppUpdatesViewDelegate newInstance(InAppUpdates inAppUpdates,
      InAppUpdatesPresenter presenter) {
    return new InAppUpdatesViewDelegate(inAppUpdates, presenter);
  }
}
