/*
 * Assembles the rate-us object graph from a caller-supplied CoreRateUsDependencies and hands out
 * one RateUsConditionsTracker. Factory.create rejects null dependencies, and then the constructor
 * runs initialize, which chains the providers: the Application is read from the dependencies,
 * RateUsPreferencesImpl is built from it, and RateUsConditionsTrackerImpl is built from the
 * preferences. Nothing is constructed until rateUsConditionsTracker() is first called. Both Impl
 * providers cache their result, so each component instance holds at most one of each.
 */
package com.calbelor.core.rateus.di;

import android.app.Application;

import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl;
import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl_Factory;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCoreRateUsComponent implements CoreRateUsComponent {
  /**
   * Not cached: every get() asks the dependencies for the Application again.
   */
  public Provider<Application> applicationProvider;
  public Provider<RateUsPreferencesImpl> rateUsPreferencesImplProvider;
  public Provider<RateUsConditionsTrackerImpl> rateUsConditionsTrackerImplProvider;

  private DaggerCoreRateUsComponent(CoreRateUsDependencies coreRateUsDependenciesParam) {
    initialize(coreRateUsDependenciesParam);
  }

  public static CoreRateUsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters because each factory stores the provider field as it is at this point. Building
   * the tracker factory before the preferences field is set would store null and fail on the first
   * get().
   */
  private void initialize(final CoreRateUsDependencies coreRateUsDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_rateus_di_CoreRateUsDependencies_application(coreRateUsDependenciesParam);
    this.rateUsPreferencesImplProvider = DoubleCheck.provider(RateUsPreferencesImpl_Factory.create(applicationProvider));
    this.rateUsConditionsTrackerImplProvider = DoubleCheck.provider(RateUsConditionsTrackerImpl_Factory.create(rateUsPreferencesImplProvider));
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    // The first call builds the preferences and then the tracker. Later calls return that same
    // tracker, but a second component from another create call holds its own.
    return rateUsConditionsTrackerImplProvider.get();
  }

  public static final class Factory implements CoreRateUsComponent.Factory {
    private Factory() {}

    @Override
    public CoreRateUsComponent create(CoreRateUsDependencies coreRateUsDependenciesParam) {
      Preconditions.checkNotNull(coreRateUsDependenciesParam);
      return new DaggerCoreRateUsComponent(coreRateUsDependenciesParam);
    }
  }

  public static class com_calbelor_core_rateus_di_CoreRateUsDependencies_application implements Provider<Application> {
    public final CoreRateUsDependencies coreRateUsDependencies;

    public com_calbelor_core_rateus_di_CoreRateUsDependencies_application(CoreRateUsDependencies coreRateUsDependencies) {
      this.coreRateUsDependencies = coreRateUsDependencies;
    }


    @Override
    public Application get() {
      // A null Application throws NullPointerException with this message when the preferences are
      // first requested, not when the component is created.
      return Preconditions.checkNotNull(coreRateUsDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
