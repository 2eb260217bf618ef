/*
 * Produces SupportSocialNetworksRepository objects for Dagger from a single MobileInfoApi.Service
 * provider, which get() resolves anew on every call before passing the result to newInstance.
 */
package ru.cyvatix.repositories.support_contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;

public final class SupportSocialNetworksRepository_Factory implements Factory<SupportSocialNetworksRepository> {
  public final Provider<MobileInfoApi.Service> apiProvider;

  /**
   * Keeps the provider without calling it, so the API service is not obtained until get() runs.
   */
  public SupportSocialNetworksRepository_Factory(Provider<MobileInfoApi.Service> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SupportSocialNetworksRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SupportSocialNetworksRepository_Factory create(
      Provider<MobileInfoApi.Service> apiProvider) {
    return new SupportSocialNetworksRepository_Factory(apiProvider);
  }

  public static SupportSocialNetworksRepository newInstance(MobileInfoApi.Service api) {
    return new SupportSocialNetworksRepository(api);
  }
}
