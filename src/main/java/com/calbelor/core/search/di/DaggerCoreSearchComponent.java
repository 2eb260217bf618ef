/*
 * Builds the search object graph from a CoreSearchDependencies and exposes a PriceFormatter, a
 * CurrencySignFormatter and a SearchProgressBarInteractor. Five inputs (build info, profile
 * preferences, currency repository, search repository and Rx schedulers) are adapted into
 * providers that call the dependencies on each request. The two formatters share the first three
 * inputs, and the interactor uses the last two. Each exposed object sits behind a DoubleCheck, so
 * it is built on first request and reused for the life of this component. Factory.create rejects a
 * null dependencies object before initialize wires anything.
 */
package com.calbelor.core.search.di;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.CurrencySignFormatterImpl;
import com.calbelor.core.search.priceformatter.CurrencySignFormatterImpl_Factory;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatterImpl;
import com.calbelor.core.search.priceformatter.PriceFormatterImpl_Factory;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.core.search.progress.SearchProgressBarInteractorImpl;
import com.calbelor.core.search.progress.SearchProgressBarInteractorImpl_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCoreSearchComponent implements CoreSearchComponent {
  /**
   * This provider and the next two, like searchRepositoryProvider and rxSchedulersProvider, call
   * into the dependencies on every get(). Only the three Impl providers cache their result.
   */
  public Provider<BuildInfo> buildInfoProvider;
  public Provider<ProfilePreferences> profilePreferencesProvider;
  public Provider<CurrencyRepository> currencyRepositoryProvider;
  public Provider<PriceFormatterImpl> priceFormatterImplProvider;
  public Provider<CurrencySignFormatterImpl> currencySignFormatterImplProvider;
  public Provider<SearchRepository> searchRepositoryProvider;
  public Provider<RxSchedulers> rxSchedulersProvider;
  public Provider<SearchProgressBarInteractorImpl> searchProgressBarInteractorImplProvider;

  private DaggerCoreSearchComponent(CoreSearchDependencies coreSearchDependenciesParam) {
    initialize(coreSearchDependenciesParam);
  }

  public static CoreSearchComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Inputs are assigned before the factories that use them because create stores the provider
   * references as passed. Moving the search repository or schedulers line below the interactor
   * line would store null and throw on first use.
   */
  private void initialize(final CoreSearchDependencies coreSearchDependenciesParam) {
    this.buildInfoProvider = new com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(coreSearchDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(coreSearchDependenciesParam);
    this.currencyRepositoryProvider = new com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(coreSearchDependenciesParam);
    // The two formatters receive the same three provider objects but have separate DoubleCheck
    // caches, so they are distinct instances, and each first build queries the dependencies
    // afresh.
    this.priceFormatterImplProvider = DoubleCheck.provider(PriceFormatterImpl_Factory.create(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider));
    this.currencySignFormatterImplProvider = DoubleCheck.provider(CurrencySignFormatterImpl_Factory.create(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider));
    this.searchRepositoryProvider = new com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(coreSearchDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(coreSearchDependenciesParam);
    this.searchProgressBarInteractorImplProvider = DoubleCheck.provider(SearchProgressBarInteractorImpl_Factory.create(searchRepositoryProvider, rxSchedulersProvider));
  }

  @Override
  public PriceFormatter priceFormatter() {
    // The first call builds the formatter, calling buildInfo(), profilePreferences() and
    // currencyRepository() on the dependencies in that order. Later calls return the same object.
    return priceFormatterImplProvider.get();
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return currencySignFormatterImplProvider.get();
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    // The first call fetches the search repository and then the schedulers. Afterwards the cached
    // interactor is returned for this component's lifetime.
    return searchProgressBarInteractorImplProvider.get();
  }

  public static final class Factory implements CoreSearchComponent.Factory {
    private Factory() {}

    @Override
    public CoreSearchComponent create(CoreSearchDependencies coreSearchDependenciesParam) {
      // Fails at once with NullPointerException on null, so initialize never wires adapters around
      // a null dependencies object.
      Preconditions.checkNotNull(coreSearchDependenciesParam);
      return new DaggerCoreSearchComponent(coreSearchDependenciesParam);
    }
  }

  /**
   * Each adapter class below wraps one accessor of CoreSearchDependencies as a Provider and holds
   * only the dependencies reference.
   */
  public static class com_calbelor_core_search_di_CoreSearchDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }


    @Override
    public BuildInfo get() {
      // The null check runs on each get(), so a null answer surfaces as a NullPointerException
      // with this message only when a dependent object is first built.
      return Preconditions.checkNotNull(coreSearchDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }


    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(coreSearchDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository implements Provider<CurrencyRepository> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }


    @Override
    public CurrencyRepository get() {
      return Preconditions.checkNotNull(coreSearchDependencies.currencyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_search_di_CoreSearchDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }


    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(coreSearchDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }


    @Override
    public RxSchedulers get() {
      // Within this component the only consumer is the cached interactor's factory, so this is
      // reached once per component, when the interactor is first created.
      return Preconditions.checkNotNull(coreSearchDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
