/*
 * Turns a provider of SharedPreferences into InAppUpdatesPreferences by handing it to
 * InAppUpdatesModule, rejecting a null result. It caches nothing itself; in the component it is
 * wrapped with DoubleCheck, which makes the result a single instance.
 */
package cyvatix.flights.inappupdates.di;

import android.content.SharedPreferences;

import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdatesModule_ProvideInAppUpdatesPreferencesFactory implements Factory<InAppUpdatesPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public InAppUpdatesModule_ProvideInAppUpdatesPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InAppUpdatesPreferences get() {
    // Reads SharedPreferences anew on every call, so unwrapped use builds a new preferences object
    // each time.
    return provideInAppUpdatesPreferences(sharedPreferencesProvider.get());
  }

  public static InAppUpdatesModule_ProvideInAppUpdatesPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InAppUpdatesModule_ProvideInAppUpdatesPreferencesFactory(sharedPreferencesProvider);
  }

  // Static path for a caller that already holds SharedPreferences; a null from the module method
  // throws NullPointerException with this message.
  public static InAppUpdatesPreferences provideInAppUpdatesPreferences(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(InAppUpdatesModule.provideInAppUpdatesPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
