/*
 * Builds the distance filter card's presenter and its collaborators from a single dependencies
 * object. Factory.create rejects a null dependencies object, makes a fresh module and hands both
 * to the constructor, which runs initialize. initialize wires adapter providers that read each
 * outside object from the dependencies only when asked, and wraps the interactor and presenter
 * providers in DoubleCheck so each is built once per component instance. The first presenter()
 * call builds the interactor from the repository, formatter, preferences and string provider, then
 * builds the presenter from that interactor, the analytics interactor and the schedulers; later
 * calls reuse that presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceFilterCardComponent implements DistanceFilterCardComponent {
  public Provider<DistanceFilterCardPresenter> distanceFilterCardPresenterProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<DistanceFilterCardContract.Interactor> provideInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * The constructor is private, so the only way in is Factory.create, which has already
   * null-checked the dependencies.
   */
  private DaggerDistanceFilterCardComponent(DistanceFilterCardModule distanceFilterCardModuleParam,
      DistanceFilterCardDependencies distanceFilterCardDependenciesParam) {

    initialize(distanceFilterCardModuleParam, distanceFilterCardDependenciesParam);

  }

  /**
   * Each call returns a new, stateless Factory, so factories can be created freely and none holds
   * state between components.
   */
  public static DistanceFilterCardComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DistanceFilterCardModule distanceFilterCardModuleParam,
      final DistanceFilterCardDependencies distanceFilterCardDependenciesParam) {
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository(distanceFilterCardDependenciesParam);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter(distanceFilterCardDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences(distanceFilterCardDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider(distanceFilterCardDependenciesParam);
    // DoubleCheck caches the first interactor, so the presenter and any later get() on this
    // provider share one instance for the life of this component.
    this.provideInteractorProvider = DoubleCheck.provider(DistanceFilterCardModule_ProvideInteractorFactory.create(distanceFilterCardModuleParam, filtersRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, stringProvider));
    this.filtersAnalyticsInteractorProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor(distanceFilterCardDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers(distanceFilterCardDependenciesParam);
    // Caching the presenter makes repeated presenter() calls return the same object; a second
    // component made through the Factory gets its own presenter and interactor.
    this.distanceFilterCardPresenterProvider = DoubleCheck.provider(DistanceFilterCardPresenter_Factory.create(provideInteractorProvider, filtersAnalyticsInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public DistanceFilterCardPresenter presenter() {
    // On the first call this triggers the whole chain: the presenter factory asks the cached
    // interactor provider, which asks the four dependency adapters, and then the analytics and
    // scheduler adapters are read.
    return distanceFilterCardPresenterProvider.get();
  }

  public static final class Factory implements DistanceFilterCardComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceFilterCardComponent create(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      // Checking here makes a null dependencies object fail at creation with a
      // NullPointerException instead of later inside presenter().
      Preconditions.checkNotNull(distanceFilterCardDependencies);
      // A new module is made for every component, so module state is never shared between card
      // components.
      return new DaggerDistanceFilterCardComponent(new DistanceFilterCardModule(), distanceFilterCardDependencies);
    }
  }

  /**
   * Adapts one dependencies method to a Provider. The adapters below follow the same pattern.
   * get() does not cache: each call asks the dependencies object again.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public FiltersRepository get() {
      // A null from the dependencies method becomes a NullPointerException with this message
      // rather than a null passed into the interactor.
      return Preconditions.checkNotNull(distanceFilterCardDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNull(distanceFilterCardDependencies.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(distanceFilterCardDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(distanceFilterCardDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor implements Provider<FiltersAnalyticsInteractor> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public FiltersAnalyticsInteractor get() {
      return Preconditions.checkNotNull(distanceFilterCardDependencies.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers(DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(distanceFilterCardDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
