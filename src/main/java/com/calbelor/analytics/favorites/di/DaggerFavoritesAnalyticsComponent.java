/*
 * Creates FavoritesAnalytics from a dependencies object supplied through factory().create(...).
 * The component stores only that object, and favoritesAnalytics() builds a fresh
 * FavoritesAnalytics on each call, reading all three values from the dependencies every time.
 */
package com.calbelor.analytics.favorites.di;

import com.calbelor.analytics.favorites.FavoritesAnalytics;

import dagger.internal.Preconditions;

public final class DaggerFavoritesAnalyticsComponent implements FavoritesAnalyticsComponent {
  public final FavoritesAnalyticsDependencies favoritesAnalyticsDependencies;

  private DaggerFavoritesAnalyticsComponent(
      FavoritesAnalyticsDependencies favoritesAnalyticsDependenciesParam) {
    this.favoritesAnalyticsDependencies = favoritesAnalyticsDependenciesParam;
  }

  public static FavoritesAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FavoritesAnalytics favoritesAnalytics() {
    // Arguments are checked left to right, so a null amplitude() throws NullPointerException
    // before statisticsTracker() is ever called.
    return new FavoritesAnalytics(Preconditions.checkNotNull(favoritesAnalyticsDependencies.amplitude(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(favoritesAnalyticsDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(favoritesAnalyticsDependencies.appAnalyticsData(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements FavoritesAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public FavoritesAnalyticsComponent create(
        FavoritesAnalyticsDependencies favoritesAnalyticsDependencies) {
      // A null dependencies object fails here at creation rather than on the first
      // favoritesAnalytics() call.
      Preconditions.checkNotNull(favoritesAnalyticsDependencies);
      return new DaggerFavoritesAnalyticsComponent(favoritesAnalyticsDependencies);
    }
  }
}
