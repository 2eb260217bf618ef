/*
 * Builds the object graph for the distance-target card. The factory takes a
 * DistanceTargetCardDependencies, and initialize wires six adapter providers that read single
 * services from it. Five of those go into the module's interactor factory, and the interactor plus
 * the schedulers provider go into the presenter factory. The interactor and presenter providers
 * are wrapped in DoubleCheck, so within one component each is built once, on first request, and
 * then reused. Nothing is built until presenter() is called, so a null or failing dependency
 * surfaces there rather than at create time.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceTargetCardComponent implements DistanceTargetCardComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Wrapped in DoubleCheck, so one interactor is shared for the life of this component.
   */
  public Provider<DistanceTargetCardContract.Interactor> provideInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Wrapped in DoubleCheck, so presenter() returns the same presenter for the life of this
   * component, while a new component yields a new presenter and a new interactor.
   */
  public Provider<DistanceTargetCardPresenter> distanceTargetCardPresenterProvider;

  private DaggerDistanceTargetCardComponent(
      DistanceTargetCardModule distanceTargetCardModuleParam,
      DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {

    // All providers are assigned before the constructor returns, so presenter() may be called
    // right after create.
    initialize(distanceTargetCardModuleParam, distanceTargetCardDependenciesParam);
  }

  public static DistanceTargetCardComponent.Factory factory() {
    // Factory holds no state, so each call returning a new one makes no difference to callers.
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DistanceTargetCardModule distanceTargetCardModuleParam,
      final DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {
    // The adapters only keep the dependencies reference, and the matching dependency method is
    // called at each get, not here.
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(distanceTargetCardDependenciesParam);

    this.filtersRepositoryProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(distanceTargetCardDependenciesParam);

    this.profilePreferencesProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(distanceTargetCardDependenciesParam);

    this.stringProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(distanceTargetCardDependenciesParam);

    this.distanceFormatterProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(distanceTargetCardDependenciesParam);

    // Order matters: the five dependency providers must be assigned above this line, because a
    // field that is still null at this point would be passed on as null.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            DistanceTargetCardModule_ProvideInteractorFactory.create(
                distanceTargetCardModuleParam,
                searchRepositoryProvider,
                filtersRepositoryProvider,
                profilePreferencesProvider,
                stringProvider,
                distanceFormatterProvider));

    // Only the presenter needs schedulers, so this is wired after the interactor; it is not cached
    // itself, but the cached presenter means it is read once per component.
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(distanceTargetCardDependenciesParam);

    this.distanceTargetCardPresenterProvider =
        DoubleCheck.provider(
            DistanceTargetCardPresenter_Factory.create(provideInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public DistanceTargetCardPresenter presenter() {
    // The first call builds the interactor and then the presenter; later calls return the cached
    // presenter.
    return distanceTargetCardPresenterProvider.get();
  }

  public static final class Factory implements DistanceTargetCardComponent.Factory {
    private Factory() {}

    @Override
    public DistanceTargetCardComponent create(
        DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {
      // Rejects a null dependencies object at once with NullPointerException, instead of letting
      // it fail later inside an adapter's get.
      Preconditions.checkNotNull(distanceTargetCardDependenciesParam);
      // A fresh module is made for each component, so module state is never shared between
      // components.
      return new DaggerDistanceTargetCardComponent(
          new DistanceTargetCardModule(), distanceTargetCardDependenciesParam);
    }
  }

  /**
   * Adapts one dependencies method into a Provider; the five sibling classes below follow the same
   * pattern for the other services.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository implements Provider<SearchRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public SearchRepository get() {
      // Called on every get, with no caching at this level; caching comes only from the
      // DoubleCheck wrappers above.
      SearchRepository provided = distanceTargetCardDependencies.searchRepository();
      // A null return is turned into a NullPointerException here, at the point of use, so the
      // failure names this service rather than showing up later inside the interactor or
      // presenter.
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provider for the filters repository, read afresh from the dependencies on each get and
   * rejected if null.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository provided = distanceTargetCardDependencies.filtersRepository();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provider for profile preferences, with the same lazy read and null rejection as the search
   * repository adapter.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public ProfilePreferences get() {
      ProfilePreferences provided = distanceTargetCardDependencies.profilePreferences();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provider for the string provider passed to the interactor factory; it is read on each get and
   * rejected if null.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = distanceTargetCardDependencies.stringProvider();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provider for the distance formatter, the last of the five inputs to the interactor factory.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public DistanceFormatter get() {
      DistanceFormatter provided = distanceTargetCardDependencies.distanceFormatter();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provider for schedulers, which the presenter factory uses instead of the interactor factory.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = distanceTargetCardDependencies.rxSchedulers();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
