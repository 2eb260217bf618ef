/*
 * Implements CoreAuthComponent by holding the AuthFeatureAvailability given to create and
 * returning it from authAvailability(). The private constructor leaves factory().create as the
 * only way to build one, and create rejects null through Preconditions.checkNotNull, which throws
 * NullPointerException.
 */
package com.calbelor.core.auth.di;

import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import dagger.internal.Preconditions;

public final class DaggerCoreAuthComponent implements CoreAuthComponent {
  public final AuthFeatureAvailability authAvailability;

  private DaggerCoreAuthComponent(AuthFeatureAvailability authAvailabilityParam) {
    this.authAvailability = authAvailabilityParam;
  }

  public static CoreAuthComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AuthFeatureAvailability authAvailability() {
    return authAvailability;
  }

  public static final class Factory implements CoreAuthComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreAuthComponent create(AuthFeatureAvailability authAvailability) {
      Preconditions.checkNotNull(authAvailability);
      return new DaggerCoreAuthComponent(authAvailability);
    }
  }
}
