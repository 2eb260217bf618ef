/*
 * Supplies six services to the card by forwarding each accessor to the API object that owns it.
 * The search repository comes from CalbelorSdkApi, the filters repository from CoreFiltersApi,
 * profile preferences from CoreProfileApi, and the string provider, distance formatter and
 * schedulers from CoreUtilsApi. Nothing is cached, so each accessor call asks its API again and
 * throws NullPointerException if that API returns null. Instances are made only through the static
 * factory, which null-checks every argument first.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerDistanceTargetCardDependenciesComponent implements DistanceTargetCardDependenciesComponent {
  /**
   * Source for three of the six accessors: stringProvider, distanceFormatter and rxSchedulers.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerDistanceTargetCardDependenciesComponent(
      ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam,
      CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {

    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static DistanceTargetCardDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchRepository searchRepository() {
    // The SDK API is asked on every call, so if it hands out a different repository later, callers
    // get the new one.
    SearchRepository provided = calbelorSdkApi.searchRepository();
    // Turns a null from the API into an immediate NullPointerException, so callers of this
    // accessor never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public FiltersRepository filtersRepository() {
    // The same forwarding and null rule apply here, with CoreFiltersApi as the source.
    FiltersRepository provided = coreFiltersApi.filtersRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public ProfilePreferences profilePreferences() {
    ProfilePreferences provided = coreProfileApi.profilePreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public StringProvider stringProvider() {
    // The next three accessors all read from coreUtilsApi, so replacing that one API object
    // changes all three services.
    StringProvider provided = coreUtilsApi.stringProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    DistanceFormatter provided = coreUtilsApi.distanceFormatter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public RxSchedulers rxSchedulers() {
    RxSchedulers provided = coreUtilsApi.rxSchedulers();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  public static final class Factory implements DistanceTargetCardDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public DistanceTargetCardDependenciesComponent create(
        ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi,
        CoreUtilsApi coreUtilsApi,
        CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Every argument is checked before construction, so a null API fails at create time instead
      // of on the first accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // The arguments are passed in the constructor's parameter order, which differs from the
      // order of the fields.
      return new DaggerDistanceTargetCardDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
