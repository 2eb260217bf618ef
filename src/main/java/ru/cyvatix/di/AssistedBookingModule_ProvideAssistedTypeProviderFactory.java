/*
 * Supplies an AssistedBookingTypeProvider built from AppBuildInfo and DevSettings. get() reads
 * both providers in that order and hands the values to
 * AssistedBookingModule.provideAssistedTypeProvider. A null return from that method ends in a
 * NullPointerException with the fixed message instead of a null injection.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.utils.AppBuildInfo;

public final class AssistedBookingModule_ProvideAssistedTypeProviderFactory implements Factory<AssistedBookingTypeProvider> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public AssistedBookingModule_ProvideAssistedTypeProviderFactory(
      Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public AssistedBookingTypeProvider get() {
    // Both providers are queried on every call. A change in the DevSettings instance the provider
    // returns is seen by the next get(), not by earlier results.
    return provideAssistedTypeProvider(buildInfoProvider.get(), devSettingsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedTypeProviderFactory create(
      Provider<AppBuildInfo> buildInfoProvider, Provider<DevSettings> devSettingsProvider) {
    return new AssistedBookingModule_ProvideAssistedTypeProviderFactory(buildInfoProvider, devSettingsProvider);
  }

  public static AssistedBookingTypeProvider provideAssistedTypeProvider(AppBuildInfo buildInfo,
      DevSettings devSettings) {
    // The static form can be called directly with values already in hand.
    return Preconditions.checkNotNull(AssistedBookingModule.provideAssistedTypeProvider(buildInfo, devSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
