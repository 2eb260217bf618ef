/*
 * Dagger factory for SearchSourceStore, which needs no dependencies, so one shared factory serves
 * every request and each get() builds a new store.
 */
package ru.cyvatix.search.searchsource;

import dagger.internal.Factory;

public final class SearchSourceStore_Factory implements Factory<SearchSourceStore> {
  @Override
  public SearchSourceStore get() {
    return newInstance();
  }

  public static SearchSourceStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSourceStore newInstance() {
    return new SearchSourceStore();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on first use of this class, with thread-safe
   * initialization.
   */
  public static final class InstanceHolder {
    public static final SearchSourceStore_Factory INSTANCE = new SearchSourceStore_Factory();
  }
}
