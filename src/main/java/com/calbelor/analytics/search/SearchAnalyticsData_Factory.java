/*
 * Dagger factory for SearchAnalyticsData, which has no dependencies. Both get and newInstance call
 * its no-argument constructor, so each call returns a separate object.
 */
package com.calbelor.analytics.search;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchAnalyticsData_Factory implements Factory<SearchAnalyticsData> {

  public SearchAnalyticsData_Factory() {
  }

  @Override
  public SearchAnalyticsData get() {
    return newInstance();
  }

  public static SearchAnalyticsData_Factory create() {
    return new SearchAnalyticsData_Factory();
  }

  public static SearchAnalyticsData newInstance() {
    return new SearchAnalyticsData();
  }
}
