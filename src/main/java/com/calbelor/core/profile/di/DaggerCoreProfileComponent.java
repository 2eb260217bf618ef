/*
 * Provides a ProfilePreferences, backed by ProfilePreferencesImpl, built from the Application and
 * BuildInfo that a CoreProfileDependencies object supplies. Factory.create rejects a null
 * dependencies object, and the constructor's initialize builds adapter Providers for the two
 * values. It then wraps the impl factory in DoubleCheck, so one ProfilePreferencesImpl is created
 * on the first profilePreferences() call and returned on every later one.
 */
package com.calbelor.core.profile.di;

import android.app.Application;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl_Factory;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreProfileComponent implements CoreProfileComponent {
  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<ProfilePreferencesImpl> profilePreferencesImplProvider;

  /**
   * Private, so only Factory.create can build a component, after its null check.
   */
  private DaggerCoreProfileComponent(CoreProfileDependencies coreProfileDependenciesParam) {

    initialize(coreProfileDependenciesParam);

  }

  public static CoreProfileComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreProfileDependencies coreProfileDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_profile_di_CoreProfileDependencies_application(coreProfileDependenciesParam);
    this.buildInfoProvider = new com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo(coreProfileDependenciesParam);
    // The two adapters are read only when the cached instance is first built, not at
    // initialization.
    this.profilePreferencesImplProvider = DoubleCheck.provider(ProfilePreferencesImpl_Factory.create(applicationProvider, buildInfoProvider));
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // Returns the shared implementation, typed as the interface.
    return profilePreferencesImplProvider.get();
  }

  public static final class Factory implements CoreProfileComponent.Factory {
    private Factory() {}

    @Override
    public CoreProfileComponent create(CoreProfileDependencies cpd) {
      // A null argument throws NullPointerException here instead of on the first
      // profilePreferences() call.
      Preconditions.checkNotNull(cpd);
      return new DaggerCoreProfileComponent(cpd);
    }
  }

  /**
   * Calls application() on each get without caching it, and throws NullPointerException if that
   * returns null. The buildInfo adapter below works the same way.
   */
  public static class com_calbelor_core_profile_di_CoreProfileDependencies_application implements Provider<Application> {
    public final CoreProfileDependencies coreProfileDependencies;

    public com_calbelor_core_profile_di_CoreProfileDependencies_application(CoreProfileDependencies coreProfileDependencies) {
      this.coreProfileDependencies = coreProfileDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(coreProfileDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreProfileDependencies coreProfileDependencies;

    public com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo(CoreProfileDependencies coreProfileDependencies) {
      this.coreProfileDependencies = coreProfileDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(coreProfileDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
