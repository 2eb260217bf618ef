/*
 * Creates BrowserStatisticsInteractor instances from eleven Providers, one per constructor
 * argument, covering analytics, persisted statistics data, baggage, profile, documents, booking
 * type and Rx schedulers. The constructor and create only hold the providers. get() resolves all
 * eleven at the moment it is called and hands them to newInstance, which calls the interactor
 * constructor. One of the inputs is a BrowserStatistics, which the BrowserStatistics_Factory in
 * this package can supply because a dagger Factory is also a Provider.
 */
package ru.cyvatix.screen.purchase_browser.statistics;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

/**
 * Holds no instance of its own, so every get() yields a separate interactor built from whatever
 * the providers return at that moment.
 */
public final class BrowserStatisticsInteractor_Factory implements Factory<BrowserStatisticsInteractor> {
    /**
     * The eleven provider fields are final and set only in the constructor; their declaration
     * order matches the parameter order of newInstance and of the interactor constructor.
     */
    public final Provider<AsAppStatistics> appStatisticsProvider;

    public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

    /**
     * Supplies the BrowserStatistics the interactor receives; the provider decides whether that
     * object is shared with other users or made fresh per call.
     */
    public final Provider<BrowserStatistics> browserStatisticsProvider;

    public final Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider;

    public final Provider<GtmManager> gtmManagerProvider;

    public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

    public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

    /**
     * The field is named assistedBookingTypeProvider like the type it provides, so the Provider
     * wrapper and the provided object share one name in the constructor and in newInstance.
     */
    public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

    public final Provider<ProfileStorage> profileStorageProvider;

    public final Provider<DocumentsRepository> documentsRepositoryProvider;

    /**
     * Schedulers reach the interactor as a plain resolved value like every other input; this
     * factory does no threading itself.
     */
    public final Provider<RxSchedulers> schedulersProvider;

    /**
     * Only assigns fields and calls no get(), so creating this factory is cheap and cannot fail
     * because of a dependency that is still unavailable.
     */
    public BrowserStatisticsInteractor_Factory(Provider<AsAppStatistics> appStatisticsProvider,
                                               Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
                                               Provider<BrowserStatistics> browserStatisticsProvider,
                                               Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
                                               Provider<GtmManager> gtmManagerProvider,
                                               Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
                                               Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
                                               Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
                                               Provider<ProfileStorage> profileStorageProvider,
                                               Provider<DocumentsRepository> documentsRepositoryProvider,
                                               Provider<RxSchedulers> schedulersProvider) {
        this.appStatisticsProvider = appStatisticsProvider;
        this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
        this.browserStatisticsProvider = browserStatisticsProvider;
        this.buyStatisticsPersistentDataProvider = buyStatisticsPersistentDataProvider;
        this.gtmManagerProvider = gtmManagerProvider;
        this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
        this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
        this.assistedBookingTypeProvider = assistedBookingTypeProvider;
        this.profileStorageProvider = profileStorageProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public BrowserStatisticsInteractor get() {
        // Resolves the providers left to right in parameter order, so any side effect of a
        // provider's get() happens in that order. A provider that throws stops the call before the
        // interactor is constructed.
        return newInstance(appStatisticsProvider.get(), baggageInfoRepositoryProvider.get(), browserStatisticsProvider.get(), buyStatisticsPersistentDataProvider.get(), gtmManagerProvider.get(), referringScreenRepositoryProvider.get(), resultsStatsPersistentDataProvider.get(), assistedBookingTypeProvider.get(), profileStorageProvider.get(), documentsRepositoryProvider.get(), schedulersProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same eleven providers in the same order; it
     * too resolves nothing.
     */
    public static BrowserStatisticsInteractor_Factory create(
            Provider<AsAppStatistics> appStatisticsProvider,
            Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
            Provider<BrowserStatistics> browserStatisticsProvider,
            Provider<BuyStatisticsPersistentData> buyStatisticsPersistentDataProvider,
            Provider<GtmManager> gtmManagerProvider,
            Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
            Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
            Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<DocumentsRepository> documentsRepositoryProvider,
            Provider<RxSchedulers> schedulersProvider) {
        return new BrowserStatisticsInteractor_Factory(appStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, buyStatisticsPersistentDataProvider, gtmManagerProvider, referringScreenRepositoryProvider, resultsStatsPersistentDataProvider, assistedBookingTypeProvider, profileStorageProvider, documentsRepositoryProvider, schedulersProvider);
    }

    /**
     * Builds an interactor directly from resolved values with no null checks of its own. Each of
     * the eleven parameters has a distinct type, so passing arguments in the wrong order fails to
     * compile instead of silently miswiring.
     */
    public static BrowserStatisticsInteractor newInstance(AsAppStatistics appStatistics,
                                                          BaggageInfoRepository baggageInfoRepository,
                                                          BrowserStatistics browserStatistics,
                                                          BuyStatisticsPersistentData buyStatisticsPersistentData,
                                                          GtmManager gtmManager,
                                                          ReferringScreenRepositoryInterface referringScreenRepository,
                                                          ResultsStatsPersistentData resultsStatsPersistentData,
                                                          AssistedBookingTypeProvider assistedBookingTypeProvider,
                                                          ProfileStorage profileStorage,
                                                          DocumentsRepository documentsRepository,
                                                          RxSchedulers schedulers) {
        // Passes the arguments through unchanged and in the same order to the interactor
        // constructor.
        return new BrowserStatisticsInteractor(appStatistics, baggageInfoRepository, browserStatistics, buyStatisticsPersistentData, gtmManager, referringScreenRepository, resultsStatsPersistentData, assistedBookingTypeProvider, profileStorage, documentsRepository, schedulers);
    }
}
