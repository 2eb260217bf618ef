/*
 * Builds HotelCardInteractor objects for Dagger from six providers: initial screen data, device
 * info, filters, hotel offers, profile preferences and hotel info. The constructor or create
 * stores them. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the interactor's constructor. No state besides the providers is held.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelCardInteractor_Factory implements Factory<HotelCardInteractor> {
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<FiltersRepository> filtersRepositoryProvider;
    public final Provider<HotelScreenInitialData> initialDataProvider;
    /**
     * Declared fourth among the fields but last in the constructor. Get, create and newInstance
     * also keep it last, so any reordering has to touch all four.
     */
    public final Provider<HotelInfoRepository> infoRepositoryProvider;
    public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;
    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public HotelCardInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelInfoRepository> infoRepositoryProvider) {
        this.initialDataProvider = initialDataProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.infoRepositoryProvider = infoRepositoryProvider;
    }

    @Override
    public HotelCardInteractor get() {
        // Arguments are evaluated left to right, so providers are asked in constructor order, once
        // each per call. No earlier result is reused.
        return newInstance(this.initialDataProvider.get(), this.deviceInfoProvider.get(), this.filtersRepositoryProvider.get(), this.hotelOffersRepositoryProvider.get(), this.profilePreferencesProvider.get(), this.infoRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same six providers in the same order.
     */
    public static HotelCardInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelInfoRepository> infoRepositoryProvider) {
        return new HotelCardInteractor_Factory(initialDataProvider, deviceInfoProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, profilePreferencesProvider, infoRepositoryProvider);
    }

    /**
     * Lets an interactor be built from values already at hand. get() uses this same method, so
     * construction happens in one place.
     */
    public static HotelCardInteractor newInstance(HotelScreenInitialData initialData, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, ProfilePreferences profilePreferences, HotelInfoRepository infoRepository) {
        return new HotelCardInteractor(initialData, deviceInfo, filtersRepository, hotelOffersRepository, profilePreferences, infoRepository);
    }
}
