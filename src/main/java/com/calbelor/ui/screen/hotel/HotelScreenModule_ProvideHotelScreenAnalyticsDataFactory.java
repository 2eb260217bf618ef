/*
 * Supplies HotelAnalyticsData by asking HotelScreenModule for it. The module needs no other
 * inputs, so the factory holds only the module. Both get() and the static helper end in the module
 * call, and the helper throws if the module returns null.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory implements Factory<HotelAnalyticsData> {
  private final HotelScreenModule module;

  public HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(HotelScreenModule module) {
    this.module = module;
  }

  @Override
  public HotelAnalyticsData get() {
    // Calls the module anew on each get(); any reuse of the returned object is up to the module.
    return provideHotelScreenAnalyticsData(module);
  }

  public static HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory create(HotelScreenModule module) {
    return new HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory(module);
  }

  public static HotelAnalyticsData provideHotelScreenAnalyticsData(HotelScreenModule instance) {
    // checkNotNull raises a NullPointerException carrying this message on a null result.
    return Preconditions.checkNotNull(instance.provideHotelScreenAnalyticsData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
