/*
 * Supplies SupportContactsInteractor instances to Dagger. On each get() call it fetches a
 * SupportSocialNetworksRepository and a DeviceDataProvider from their providers and passes them to
 * the interactor constructor; newInstance does the same from values already in hand.
 */
package ru.cyvatix.repositories.support_contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class SupportContactsInteractor_Factory implements Factory<SupportContactsInteractor> {
  public final Provider<SupportSocialNetworksRepository> repositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public SupportContactsInteractor_Factory(
      Provider<SupportSocialNetworksRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public SupportContactsInteractor get() {
    // The repository provider is asked first, then the device data provider, and both are called
    // afresh on every get().
    return newInstance(repositoryProvider.get(), deviceDataProvider.get());
  }

  public static SupportContactsInteractor_Factory create(
      Provider<SupportSocialNetworksRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new SupportContactsInteractor_Factory(repositoryProvider, deviceDataProvider);
  }

  public static SupportContactsInteractor newInstance(
      SupportSocialNetworksRepository repository, DeviceDataProvider deviceDataProvider) {
    return new SupportContactsInteractor(repository, deviceDataProvider);
  }
}
