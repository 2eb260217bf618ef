/*
 * Dagger factory for FiltersAnalyticsData, which has no dependencies. Both get and newInstance
 * call its no-argument constructor, so each call returns a separate object.
 */
package com.calbelor.analytics.filters;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FiltersAnalyticsData_Factory implements Factory<FiltersAnalyticsData> {

  public FiltersAnalyticsData_Factory() {
  }

  @Override
  public FiltersAnalyticsData get() {
    return newInstance();
  }

  public static FiltersAnalyticsData_Factory create() {
    return new FiltersAnalyticsData_Factory();
  }

  public static FiltersAnalyticsData newInstance() {
    return new FiltersAnalyticsData();
  }
}
