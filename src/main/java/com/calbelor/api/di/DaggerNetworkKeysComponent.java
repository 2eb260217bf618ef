/*
 * Builds two strings, a token and a host, from a NetworkKeysModule and a NetworkKeysDependencies.
 * The token is made from the Application, and the host from device and build info. Both are
 * wrapped in DoubleCheck, so each is computed on first request and then returned unchanged for the
 * life of the component. The Builder needs both inputs before build(). The adapter providers at
 * the bottom read each outside value through NetworkKeysDependencies and throw if it returns null.
 */
package com.calbelor.api.di;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Token and host are cached per component instance; a second component built from the same inputs
 * computes its own pair.
 */
public final class DaggerNetworkKeysComponent implements NetworkKeysComponent {
  public Provider<Application> applicationProvider;

  public Provider<String> provideTokenProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<String> provideHostProvider;

  /**
   * Private, so only Builder.build() can construct it, after both inputs have been checked.
   */
  private DaggerNetworkKeysComponent(NetworkKeysModule networkKeysModuleParam,
      NetworkKeysDependencies networkKeysDependenciesParam) {
    initialize(networkKeysModuleParam, networkKeysDependenciesParam);
  }

  public static NetworkKeysComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, because the factories receive
   * the provider fields themselves.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkKeysModule networkKeysModuleParam,
      final NetworkKeysDependencies networkKeysDependenciesParam) {
    // applicationProvider is assigned inline as a side effect of this call; the token factory is
    // its only user.
    this.provideTokenProvider = DoubleCheck.provider(NetworkKeysModule_ProvideTokenFactory.create(networkKeysModuleParam, applicationProvider = new com_calbelor_api_di_NetworkKeysDependencies_application(networkKeysDependenciesParam)));
    this.deviceInfoProvider = new com_calbelor_api_di_NetworkKeysDependencies_deviceInfo(networkKeysDependenciesParam);
    this.buildInfoProvider = new com_calbelor_api_di_NetworkKeysDependencies_buildInfo(networkKeysDependenciesParam);
    // The host factory needs deviceInfoProvider and buildInfoProvider, which is why both are set
    // on the two lines above.
    this.provideHostProvider = DoubleCheck.provider(NetworkKeysModule_ProvideHostFactory.create(networkKeysModuleParam, deviceInfoProvider, buildInfoProvider));
  }

  @SuppressWarnings("unchecked")
  @Override
  public String token() {
    // The first call computes the token through DoubleCheck; every later call on this component
    // returns the same String.
    return provideTokenProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public String host() {
    return provideHostProvider.get();
  }

  /**
   * Both setters are required before build(); a repeated setter call overwrites the earlier value.
   */
  public static final class Builder implements NetworkKeysComponent.Builder {
    public NetworkKeysModule networkKeysModule;

    public NetworkKeysDependencies networkKeysDependencies;

    private Builder() {}

    @Override
    public Builder networkKeysModule(NetworkKeysModule networkKeysModule) {
      this.networkKeysModule = Preconditions.checkNotNull(networkKeysModule);
      return this;
    }

    @Override
    public Builder networkKeysDependencies(NetworkKeysDependencies networkKeysDependencies) {
      this.networkKeysDependencies = Preconditions.checkNotNull(networkKeysDependencies);
      return this;
    }

    @Override
    public NetworkKeysComponent build() {
      // A missing input throws IllegalStateException; dependencies are checked before the module,
      // so that class is named when both are missing.
      Preconditions.checkBuilderRequirement(networkKeysDependencies, NetworkKeysDependencies.class);
      Preconditions.checkBuilderRequirement(networkKeysModule, NetworkKeysModule.class);
      return new DaggerNetworkKeysComponent(networkKeysModule, networkKeysDependencies);
    }
  }

  /**
   * Calls through to NetworkKeysDependencies on every get() with no caching, and throws
   * NullPointerException if the method returns null. The buildInfo and deviceInfo adapters below
   * follow the same pattern.
   */
  public static class com_calbelor_api_di_NetworkKeysDependencies_application implements Provider<Application> {
    public final NetworkKeysDependencies networkKeysDependencies;

    public com_calbelor_api_di_NetworkKeysDependencies_application(NetworkKeysDependencies networkKeysDependencies) {
      this.networkKeysDependencies = networkKeysDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(networkKeysDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkKeysDependencies_buildInfo implements Provider<BuildInfo> {
    public final NetworkKeysDependencies networkKeysDependencies;

    public com_calbelor_api_di_NetworkKeysDependencies_buildInfo(NetworkKeysDependencies networkKeysDependencies) {
      this.networkKeysDependencies = networkKeysDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(networkKeysDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkKeysDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final NetworkKeysDependencies networkKeysDependencies;

    public com_calbelor_api_di_NetworkKeysDependencies_deviceInfo(NetworkKeysDependencies networkKeysDependencies) {
      this.networkKeysDependencies = networkKeysDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(networkKeysDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
