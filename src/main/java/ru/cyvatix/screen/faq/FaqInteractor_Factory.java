/*
 * Supplies FaqInteractor instances to Dagger from three providers: the FAQ repository, device data
 * and user identification preferences. get asks each provider in turn and passes the results to
 * newInstance in constructor order. A new interactor comes back on every call, holding whatever
 * the providers chose to return.
 */
package ru.cyvatix.screen.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class FaqInteractor_Factory implements Factory<FaqInteractor> {
  public final Provider<FaqRepository> faqRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public FaqInteractor_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public FaqInteractor get() {
    // Nothing is memoized here: each get queries all three providers again, so any sharing or
    // scoping of these dependencies is decided by the providers themselves, not by this factory.
    return newInstance(faqRepositoryProvider.get(), deviceDataProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static FaqInteractor_Factory create(Provider<FaqRepository> faqRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new FaqInteractor_Factory(faqRepositoryProvider, deviceDataProvider, userIdentificationPrefsProvider);
  }

  public static FaqInteractor newInstance(FaqRepository faqRepository,
      DeviceDataProvider deviceDataProvider, UserIdentificationPrefs userIdentificationPrefs) {
    return new FaqInteractor(faqRepository, deviceDataProvider, userIdentificationPrefs);
  }
}
