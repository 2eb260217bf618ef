/*
 * Supplies the five services that the gates screen needs by forwarding each accessor to one of
 * three API objects. developerPreferences comes from CoreDeveloperApi, searchRepository comes from
 * CalbelorSdkApi, and deviceInfo, rxSchedulers and stringProvider come from CoreUtilsApi.
 * Factory.create null-checks all four arguments before construction. Each accessor calls its API
 * on every invocation and throws NullPointerException if the API returns null.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerGatesDependenciesComponent implements GatesDependenciesComponent {
  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * applicationApi is accepted but not assigned to a field; the accessors read only the three
   * stored APIs.
   */
  private DaggerGatesDependenciesComponent(ApplicationApi applicationApi,
      CoreUtilsApi coreUtilsApi, CoreDeveloperApi coreDeveloperApi, CalbelorSdkApi calbelorSdkApi) {

    this.coreDeveloperApi = coreDeveloperApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static GatesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Nothing is cached here, so whether callers share one instance depends entirely on the API
   * object.
   */
  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNull(coreDeveloperApi.developerPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements GatesDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public GatesDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, CoreDeveloperApi coreDeveloperApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Checking all four arguments up front makes a missing API fail at creation rather than at
      // the first accessor call that needs it.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerGatesDependenciesComponent(applicationApi, coreUtilsApi, coreDeveloperApi, calbelorSdkApi);
    }
  }
}
