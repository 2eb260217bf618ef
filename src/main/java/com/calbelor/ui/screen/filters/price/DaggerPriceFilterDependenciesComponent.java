/*
 * Gathers the price filter's dependencies from core APIs: the Factory null-checks all six
 * arguments in order, and the constructor keeps the five APIs the methods read. Each method
 * forwards to one API on every call: SearchRepository from CalbelorSdkApi, FiltersRepository from
 * CoreFiltersApi, both price formatters from CoreSearchApi, RxSchedulers and DistanceFormatter
 * from CoreUtilsApi, and ProfilePreferences from CoreProfileApi. Nothing is cached, and a null
 * result throws NullPointerException when the method is called. DaggerPriceFilterComponent reads
 * all of these except distanceFormatter.
 */
package com.calbelor.ui.screen.filters.price;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerPriceFilterDependenciesComponent implements PriceFilterDependenciesComponent {
    public final CoreFiltersApi coreFiltersApi;

    public final CoreProfileApi coreProfileApi;

    /**
     * Supplies both priceFormatter and currencySignFormatter.
     */
    public final CoreSearchApi coreSearchApi;

    /**
     * Supplies both rxSchedulers and distanceFormatter.
     */
    public final CoreUtilsApi coreUtilsApi;

    public final CalbelorSdkApi calbelorSdkApi;

    /**
     * Parameter order matches Factory.create, not the field declaration order, so arguments must
     * be passed in this exact sequence.
     */
    private DaggerPriceFilterDependenciesComponent(ApplicationApi applicationApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam, CoreSearchApi coreSearchApiParam) {
        this.coreSearchApi = coreSearchApiParam;
        this.coreUtilsApi = coreUtilsApiParam;
        this.coreFiltersApi = coreFiltersApiParam;
        this.coreProfileApi = coreProfileApiParam;
        this.calbelorSdkApi = calbelorSdkApiParam;
    }

    public static PriceFilterDependenciesComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements PriceFilterDependenciesComponent.Factory {
        private Factory() {
        }

        @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependenciesComponent.Factory
        public PriceFilterDependenciesComponent create(ApplicationApi applicationApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam, CoreSearchApi coreSearchApiParam) {
            // Checked in parameter order, applicationApiParam first; any null throws
            // NullPointerException before a component exists.
            Preconditions.checkNotNull(applicationApiParam);
            Preconditions.checkNotNull(coreProfileApiParam);
            Preconditions.checkNotNull(coreUtilsApiParam);
            Preconditions.checkNotNull(coreFiltersApiParam);
            Preconditions.checkNotNull(calbelorSdkApiParam);
            Preconditions.checkNotNull(coreSearchApiParam);
            return new DaggerPriceFilterDependenciesComponent(applicationApiParam, coreProfileApiParam, coreUtilsApiParam, coreFiltersApiParam, calbelorSdkApiParam, coreSearchApiParam);
        }
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public SearchRepository searchRepository() {
        // Every method below follows this pattern: one call to the upstream API, then a null check
        // with the shared message.
        return Preconditions.checkNotNull(this.calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public FiltersRepository filtersRepository() {
        return Preconditions.checkNotNull(this.coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public PriceFormatter priceFormatter() {
        // Both formatters come from the same CoreSearchApi, and each is fetched again on every
        // call.
        return Preconditions.checkNotNull(this.coreSearchApi.priceFormatter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public CurrencySignFormatter currencySignFormatter() {
        return Preconditions.checkNotNull(this.coreSearchApi.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public RxSchedulers rxSchedulers() {
        return Preconditions.checkNotNull(this.coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependencies
    public ProfilePreferences profilePreferences() {
        return Preconditions.checkNotNull(this.coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterDependenciesComponent
    public DistanceFormatter distanceFormatter() {
        // Declared by PriceFilterDependenciesComponent rather than PriceFilterDependencies, as the
        // override marker shows. It follows the same forward-and-null-check rule.
        return Preconditions.checkNotNull(this.coreUtilsApi.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
}
