/*
 * Builds CommonSubscriptionsInteractor objects for Dagger from four dependency providers. The
 * constructor or create() stores the providers. Each get() call then pulls one value from every
 * provider and passes them to newInstance(), which calls the interactor constructor. The factory
 * keeps no interactor of its own, so every get() returns a new one, while whether its dependencies
 * are shared depends on the providers passed in.
 */
package ru.cyvatix.screen.subscriptions.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.source.DeviceDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSubscriptionsInteractor_Factory implements Factory<CommonSubscriptionsInteractor> {
  // The four provider fields are final and set once by the constructor; get() is the only method
  // here that reads them.
  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public CommonSubscriptionsInteractor_Factory(
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  // Calls each provider's get() in argument order, left to right, so any provider failure surfaces
  // before the interactor is constructed.
  @Override
  public CommonSubscriptionsInteractor get() {
    return newInstance(commonSubscriptionsRepositoryProvider.get(), firebaseRepositoryProvider.get(), firebaseInstanceIdProvider.get(), deviceDataProvider.get());
  }

  // Static counterpart of the constructor, taking the same four providers in the same order and
  // wrapping them without resolving any of them.
  public static CommonSubscriptionsInteractor_Factory create(
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new CommonSubscriptionsInteractor_Factory(commonSubscriptionsRepositoryProvider, firebaseRepositoryProvider, firebaseInstanceIdProvider, deviceDataProvider);
  }

  // Builds the interactor straight from already-resolved dependencies, bypassing providers; the
  // argument order here must match the interactor constructor's parameter order.
  public static CommonSubscriptionsInteractor newInstance(
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      FirebaseRepository firebaseRepository, FirebaseInstanceIdInterface firebaseInstanceId,
      DeviceDataProvider deviceDataProvider) {
    return new CommonSubscriptionsInteractor(commonSubscriptionsRepository, firebaseRepository, firebaseInstanceId, deviceDataProvider);
  }
}
