/*
 * Fills the autofill fragment's injected service field from a provider. injectMembers asks the
 * provider for an instance on each call and writes it into the fragment's public autofillService
 * field through the static helper.
 */
package ru.cyvatix.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.api.autofill.AutofillApi;

public final class AutofillGatesFragment_MembersInjector implements MembersInjector<AutofillGatesFragment> {
  public final Provider<AutofillApi.Service> autofillServiceProvider;

  public AutofillGatesFragment_MembersInjector(Provider<AutofillApi.Service> autofillServiceProvider) {
    this.autofillServiceProvider = autofillServiceProvider;
  }

  public static MembersInjector<AutofillGatesFragment> create(
      Provider<AutofillApi.Service> autofillServiceProvider) {
    return new AutofillGatesFragment_MembersInjector(autofillServiceProvider);
  }

  @Override
  public void injectMembers(AutofillGatesFragment instance) {
    // A new value is fetched from the provider each time members are injected.
    injectAutofillService(instance, autofillServiceProvider.get());
  }

  /**
   * The annotation names the fragment field that this helper assigns.
   */
  @InjectedFieldSignature("ru.cyvatix.ui.AutofillGatesFragment.autofillService")
  public static void injectAutofillService(AutofillGatesFragment instance,
      AutofillApi.Service autofillService) {
    instance.autofillService = autofillService;
  }
}
