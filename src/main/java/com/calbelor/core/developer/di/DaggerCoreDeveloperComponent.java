/*
 * Assembles the developer-tools component from two inputs collected by a Builder: a
 * CoreDeveloperDependencies and a DeveloperFeatureAvailability. build rejects a missing input. The
 * constructor stores the availability object as-is and wires a DoubleCheck-wrapped provider for
 * the preferences. That provider reads the application from the dependencies only on the first
 * developerPreferences() call.
 */
package com.calbelor.core.developer.di;

import android.app.Application;

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreDeveloperComponent implements CoreDeveloperComponent {
  /**
   * Bound directly, so developerFeatureAvailability() returns exactly the object passed to the
   * builder, with no provider or wrapping.
   */
  public final DeveloperFeatureAvailability bindDeveloperFeatureAvailability;

  public Provider<Application> applicationProvider;

  public Provider<DeveloperPreferencesImpl> developerPreferencesImplProvider;

  private DaggerCoreDeveloperComponent(CoreDeveloperDependencies coreDeveloperDependenciesParam,
      DeveloperFeatureAvailability bindDeveloperFeatureAvailabilityParam) {
    this.bindDeveloperFeatureAvailability = bindDeveloperFeatureAvailabilityParam;
    initialize(coreDeveloperDependenciesParam, bindDeveloperFeatureAvailabilityParam);

  }

  public static CoreDeveloperComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreDeveloperDependencies coreDeveloperDependenciesParam,
      final DeveloperFeatureAvailability bindDeveloperFeatureAvailabilityParam) {
    this.applicationProvider = new com_calbelor_core_developer_di_CoreDeveloperDependencies_application(coreDeveloperDependenciesParam);
    // DoubleCheck makes every developerPreferences() call on this component return the same
    // DeveloperPreferencesImpl. Without it, each call would build a new one.
    this.developerPreferencesImplProvider = DoubleCheck.provider(DeveloperPreferencesImpl_Factory.create(applicationProvider));
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return developerPreferencesImplProvider.get();
  }

  @Override
  public DeveloperFeatureAvailability developerFeatureAvailability() {
    return bindDeveloperFeatureAvailability;
  }

  public static final class Builder implements CoreDeveloperComponent.Builder {
    public CoreDeveloperDependencies coreDeveloperDependencies;

    public DeveloperFeatureAvailability bindDeveloperFeatureAvailability;

    private Builder() {
    }

    @Override
    public Builder coreDeveloperDependencies(CoreDeveloperDependencies coreDeveloperDependencies) {
      // Null is rejected right away with NullPointerException. Calling the setter again replaces
      // the earlier value.
      this.coreDeveloperDependencies = Preconditions.checkNotNull(coreDeveloperDependencies);
      return this;
    }

    @Override
    public Builder bindDeveloperFeatureAvailability(
        DeveloperFeatureAvailability developerFeatureAvailability) {
      this.bindDeveloperFeatureAvailability = Preconditions.checkNotNull(developerFeatureAvailability);
      return this;
    }

    @Override
    public CoreDeveloperComponent build() {
      // Throws IllegalStateException if a setter was never called. Feature availability is checked
      // first, so when both are missing the error names that class.
      Preconditions.checkBuilderRequirement(bindDeveloperFeatureAvailability, DeveloperFeatureAvailability.class);
      Preconditions.checkBuilderRequirement(coreDeveloperDependencies, CoreDeveloperDependencies.class);
      return new DaggerCoreDeveloperComponent(coreDeveloperDependencies, bindDeveloperFeatureAvailability);
    }
  }

  public static class com_calbelor_core_developer_di_CoreDeveloperDependencies_application implements Provider<Application> {
    public final CoreDeveloperDependencies coreDeveloperDependencies;

    public com_calbelor_core_developer_di_CoreDeveloperDependencies_application(CoreDeveloperDependencies coreDeveloperDependencies) {
      this.coreDeveloperDependencies = coreDeveloperDependencies;
    }

    @Override
    public Application get() {
      // A null application surfaces here, on the first preferences request, not when the component
      // is built.
      return Preconditions.checkNotNull(coreDeveloperDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
