/*
 * Supplies a SearchInfo by calling the static SearchModule.provideSearchInfo, so no module
 * instance or inputs are needed. create hands out one shared factory object, and get null-checks
 * each result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.search.SearchInfo;

public final class SearchModule_ProvideSearchInfoFactory implements Factory<SearchInfo> {
  @Override
  public SearchInfo get() {
    return provideSearchInfo();
  }

  public static SearchModule_ProvideSearchInfoFactory create() {
    // INSTANCE is created when InstanceHolder is first touched, so repeated create calls return
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SearchInfo provideSearchInfo() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideSearchInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final SearchModule_ProvideSearchInfoFactory INSTANCE = new SearchModule_ProvideSearchInfoFactory();
  }
}
