/*
 * Creates AllSubscriptionsInteractor objects for Dagger from fifteen providers. These cover
 * profile storage, several subscription repositories (common, update, directions, tickets,
 * flexible and outdated), an events mediator, Rx schedulers, feature flags, statistics, places,
 * search and app preferences. The providers are stored by the constructor or create() and are
 * untouched until get(). get() then resolves every one of them and passes the values to
 * newInstance(), which calls the interactor constructor. The factory holds no interactor, so each
 * get() makes a new one; how the fifteen dependencies are shared between interactors is decided
 * entirely by the providers supplied.
 */
package ru.cyvatix.screen.subscriptionsall.domain;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator;
import ru.cyvatix.search.SearchManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllSubscriptionsInteractor_Factory implements Factory<AllSubscriptionsInteractor> {
  // Each field is final, assigned once in the constructor, and read only by get(); there is one
  // field per interactor constructor parameter.
  public final Provider<ProfileStorage> profileStorageProvider;

  // Despite its name this field supplies an AllSubscriptionsCommonRepository, not a
  // CommonSubscriptionsRepository; the name follows the interactor's parameter name.
  public final Provider<AllSubscriptionsCommonRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  public final Provider<AllSubscriptionsDirectionsRepository> allDirectionsRepositoryProvider;

  public final Provider<AllSubscriptionsTicketsRepository> allTicketsRepositoryProvider;

  // Supplies the AllSubscriptionsFlexibleRepository from the mapping package, distinct from the
  // FlexibleSubscriptionsRepository in the next field; both are passed to the interactor.
  public final Provider<AllSubscriptionsFlexibleRepository> allFlexibleSubscriptionRepositoryProvider;

  // Supplies the FlexibleSubscriptionsRepository whose own factory resolves seven further
  // dependencies, so calling this provider can trigger that whole chain.
  public final Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsFlexibleRepositoryProvider;

  public final Provider<SubscriptionEventsMediator> eventsMediatorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  // OutdatedSubscriptionsRepository lives in this same package, which is why it needs no import.
  public final Provider<OutdatedSubscriptionsRepository> outdatedSubscriptionsRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  // Stores the fifteen providers in declaration order without calling or checking any of them, so
  // a null provider is only noticed when get() reaches it.
  public AllSubscriptionsInteractor_Factory(Provider<ProfileStorage> profileStorageProvider,
      Provider<AllSubscriptionsCommonRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<AllSubscriptionsDirectionsRepository> allDirectionsRepositoryProvider,
      Provider<AllSubscriptionsTicketsRepository> allTicketsRepositoryProvider,
      Provider<AllSubscriptionsFlexibleRepository> allFlexibleSubscriptionRepositoryProvider,
      Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsFlexibleRepositoryProvider,
      Provider<SubscriptionEventsMediator> eventsMediatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<OutdatedSubscriptionsRepository> outdatedSubscriptionsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.allDirectionsRepositoryProvider = allDirectionsRepositoryProvider;
    this.allTicketsRepositoryProvider = allTicketsRepositoryProvider;
    this.allFlexibleSubscriptionRepositoryProvider = allFlexibleSubscriptionRepositoryProvider;
    this.flexibleSubscriptionsFlexibleRepositoryProvider = flexibleSubscriptionsFlexibleRepositoryProvider;
    this.eventsMediatorProvider = eventsMediatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.outdatedSubscriptionsRepositoryProvider = outdatedSubscriptionsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Resolves all fifteen providers on every call, even if the interactor later uses only some of
  // them, so a slow or failing provider affects every get().
  @Override
  public AllSubscriptionsInteractor get() {
    // Provider calls run left to right, so profile storage is resolved first and app preferences
    // last; an exception from any provider stops the remaining ones from being called.
    return newInstance(profileStorageProvider.get(), commonSubscriptionsRepositoryProvider.get(), subscriptionsUpdateRepositoryProvider.get(), allDirectionsRepositoryProvider.get(), allTicketsRepositoryProvider.get(), allFlexibleSubscriptionRepositoryProvider.get(), flexibleSubscriptionsFlexibleRepositoryProvider.get(), eventsMediatorProvider.get(), rxSchedulersProvider.get(), featureFlagsProvider.get(), subscriptionsStatisticsProvider.get(), outdatedSubscriptionsRepositoryProvider.get(), placesRepositoryProvider.get(), searchManagerProvider.get(), appPreferencesProvider.get());
  }

  // Static counterpart of the constructor, taking the same fifteen providers in the same order; it
  // only wraps them.
  public static AllSubscriptionsInteractor_Factory create(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<AllSubscriptionsCommonRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<AllSubscriptionsDirectionsRepository> allDirectionsRepositoryProvider,
      Provider<AllSubscriptionsTicketsRepository> allTicketsRepositoryProvider,
      Provider<AllSubscriptionsFlexibleRepository> allFlexibleSubscriptionRepositoryProvider,
      Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsFlexibleRepositoryProvider,
      Provider<SubscriptionEventsMediator> eventsMediatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<OutdatedSubscriptionsRepository> outdatedSubscriptionsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AllSubscriptionsInteractor_Factory(profileStorageProvider, commonSubscriptionsRepositoryProvider, subscriptionsUpdateRepositoryProvider, allDirectionsRepositoryProvider, allTicketsRepositoryProvider, allFlexibleSubscriptionRepositoryProvider, flexibleSubscriptionsFlexibleRepositoryProvider, eventsMediatorProvider, rxSchedulersProvider, featureFlagsProvider, subscriptionsStatisticsProvider, outdatedSubscriptionsRepositoryProvider, placesRepositoryProvider, searchManagerProvider, appPreferencesProvider);
  }

  // Builds the interactor from fifteen already-resolved dependencies, so tests or other code can
  // construct it without providers.
  public static AllSubscriptionsInteractor newInstance(ProfileStorage profileStorage,
      AllSubscriptionsCommonRepository commonSubscriptionsRepository,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository,
      AllSubscriptionsDirectionsRepository allDirectionsRepository,
      AllSubscriptionsTicketsRepository allTicketsRepository,
      AllSubscriptionsFlexibleRepository allFlexibleSubscriptionRepository,
      FlexibleSubscriptionsRepository flexibleSubscriptionsFlexibleRepository,
      SubscriptionEventsMediator eventsMediator, RxSchedulers rxSchedulers,
      FeatureFlagsRepository featureFlags, SubscriptionsStatistics subscriptionsStatistics,
      OutdatedSubscriptionsRepository outdatedSubscriptionsRepository,
      PlacesRepository placesRepository, SearchManager searchManager, AppPreferences appPreferences) {
    // The argument list must keep the interactor constructor's parameter order; get() depends on
    // this method to keep that mapping in one place.
    return new AllSubscriptionsInteractor(profileStorage, commonSubscriptionsRepository, subscriptionsUpdateRepository, allDirectionsRepository, allTicketsRepository, allFlexibleSubscriptionRepository, flexibleSubscriptionsFlexibleRepository, eventsMediator, rxSchedulers, featureFlags, subscriptionsStatistics, outdatedSubscriptionsRepository, placesRepository, searchManager, appPreferences);
  }
}
