/*
 * Exposes an application, build info, a token string and a feature flags repository by forwarding
 * each request to one of two upstream APIs held since creation. The nested Factory is the only way
 * to build it, and it rejects null APIs. Each accessor then calls its upstream API again and
 * throws a NullPointerException if that call returns null, so a null shows up where the value is
 * used rather than at creation.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

public final class DaggerCoreFeedbackEmailDependenciesComponent implements CoreFeedbackEmailDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  private DaggerCoreFeedbackEmailDependenciesComponent(ApplicationApi applicationApi,
      NetworkKeysApi networkKeysApi) {
    this.applicationApi = applicationApi;
    this.networkKeysApi = networkKeysApi;
  }

  /**
   * Each call returns a new Factory; it holds no state, so any instance works the same.
   */
  public static CoreFeedbackEmailDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String token() {
    // The token comes from networkKeysApi, while the other three accessors read applicationApi.
    return Preconditions.checkNotNull(networkKeysApi.token(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreFeedbackEmailDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreFeedbackEmailDependenciesComponent create(ApplicationApi applicationApi,
        NetworkKeysApi networkKeysApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerCoreFeedbackEmailDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
