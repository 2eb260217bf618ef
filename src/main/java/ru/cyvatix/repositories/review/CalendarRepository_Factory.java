/*
 * Dagger factory that builds CalendarRepository around an Android ContentResolver: get() resolves
 * the resolver provider on each call and newInstance passes it to the repository constructor,
 * while create just wraps the constructor.
 */
package ru.cyvatix.repositories.review;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  public final Provider<ContentResolver> contentResolverProvider;

  public CalendarRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override public CalendarRepository get() {
    return newInstance(contentResolverProvider.get());
  }

  public static CalendarRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new CalendarRepository_Factory(contentResolverProvider);
  }

  /**
   * Only the ContentResolver is passed through, unchanged.
   */
  public static CalendarRepository newInstance(ContentResolver contentResolver) {
    return new CalendarRepository(contentResolver);
  }
}
