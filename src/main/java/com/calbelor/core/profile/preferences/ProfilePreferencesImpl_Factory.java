/*
 * Builds ProfilePreferencesImpl from an Application and a BuildInfo. create only stores the two
 * Providers; get resolves both at call time and passes them to newInstance, which calls the
 * constructor.
 */
package com.calbelor.core.profile.preferences;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePreferencesImpl_Factory implements Factory<ProfilePreferencesImpl> {
  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public ProfilePreferencesImpl_Factory(Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ProfilePreferencesImpl get() {
    // Every call makes a new object. DaggerCoreProfileComponent wraps this factory in DoubleCheck,
    // so there it runs at most once per component.
    return newInstance(appProvider.get(), buildInfoProvider.get());
  }

  public static ProfilePreferencesImpl_Factory create(Provider<Application> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new ProfilePreferencesImpl_Factory(appProvider, buildInfoProvider);
  }

  public static ProfilePreferencesImpl newInstance(Application app, BuildInfo buildInfo) {
    return new ProfilePreferencesImpl(app, buildInfo);
  }
}
