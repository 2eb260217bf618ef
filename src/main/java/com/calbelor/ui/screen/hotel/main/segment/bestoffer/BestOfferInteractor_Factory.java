/*
 * Builds BestOfferInteractor objects for Dagger from thirteen providers: initial screen data, two
 * formatters, developer and profile preferences, device info, filters, hotel info and offer
 * repositories, schedulers, search progress, the search repository and a string provider. The
 * constructor or create only stores the providers. Each get() call pulls one value from every
 * provider and hands all thirteen to newInstance, which calls the interactor's constructor. Adding
 * or removing a dependency means changing the fields, constructor, create, get and newInstance
 * together, keeping one positional order.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestOfferInteractor_Factory implements Factory<BestOfferInteractor> {
    /**
     * Fields are not in constructor order. The order that counts is the parameter list shared by
     * the constructor, create and newInstance, which starts with initial data and ends with the
     * search repository and string provider.
     */
    public final Provider<CurrencySignFormatter> currencySignFormatterProvider;
    public final Provider<DeveloperPreferences> developerPreferencesProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<FiltersRepository> filtersRepositoryProvider;
    public final Provider<HotelScreenInitialData> initialDataProvider;
    public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;
    public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;
    public final Provider<PriceFormatter> priceFormatterProvider;
    public final Provider<ProfilePreferences> profilePreferencesProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;
    public final Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;
    /**
     * This field breaks the ...Provider naming pattern. Its value reaches newInstance as the
     * parameter named resources.
     */
    public final Provider<StringProvider> stringProvider;

    /**
     * Only stores references; no provider is called here, so each value is resolved later, at
     * every get().
     */
    public BestOfferInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.initialDataProvider = initialDataProvider;
        this.currencySignFormatterProvider = currencySignFormatterProvider;
        this.developerPreferencesProvider = developerPreferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
        this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.searchProgressBarInteractorProvider = searchProgressBarInteractorProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public BestOfferInteractor get() {
        // Arguments are evaluated left to right, so the thirteen providers are queried in
        // constructor order. Each call asks the providers again rather than reusing earlier
        // values, so whether successive interactors share objects is up to each provider.
        return newInstance(this.initialDataProvider.get(), this.currencySignFormatterProvider.get(), this.developerPreferencesProvider.get(), this.deviceInfoProvider.get(), this.filtersRepositoryProvider.get(), this.hotelInfoRepositoryProvider.get(), this.hotelOffersRepositoryProvider.get(), this.priceFormatterProvider.get(), this.profilePreferencesProvider.get(), this.rxSchedulersProvider.get(), this.searchProgressBarInteractorProvider.get(), this.searchRepositoryProvider.get(), this.stringProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen providers in the same order.
     */
    public static BestOfferInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider) {
        return new BestOfferInteractor_Factory(initialDataProvider, currencySignFormatterProvider, developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, hotelOffersRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchProgressBarInteractorProvider, searchRepositoryProvider, stringProvider);
    }

    /**
     * The SearchRepository and StringProvider parameters are named repository and resources here,
     * unlike their provider fields. They keep the same last two positions.
     */
    public static BestOfferInteractor newInstance(HotelScreenInitialData initialData, CurrencySignFormatter currencySignFormatter, DeveloperPreferences developerPreferences, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelInfoRepository hotelInfoRepository, HotelOffersRepository hotelOffersRepository, PriceFormatter priceFormatter, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchProgressBarInteractor searchProgressBarInteractor, SearchRepository repository, StringProvider resources) {
        // Values are passed through unchanged and in parameter order.
        return new BestOfferInteractor(initialData, currencySignFormatter, developerPreferences, deviceInfo, filtersRepository, hotelInfoRepository, hotelOffersRepository, priceFormatter, profilePreferences, rxSchedulers, searchProgressBarInteractor, repository, resources);
    }
}
