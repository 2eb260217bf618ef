/*
 * Builds DocumentsRouter objects from a single BaseActivityProvider provider: get resolves it, and
 * newInstance passes the result to the router constructor.
 */
package ru.cyvatix.screen.documents.router;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DocumentsRouter_Factory implements Factory<DocumentsRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public DocumentsRouter_Factory(Provider<BaseActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DocumentsRouter get() {
    // The activity provider is resolved on each call, not when the factory is built, so each
    // router gets the value current at the time get runs.
    return newInstance(activityProvider.get());
  }

  public static DocumentsRouter_Factory create(Provider<BaseActivityProvider> activityProvider) {
    return new DocumentsRouter_Factory(activityProvider);
  }

  public static DocumentsRouter newInstance(BaseActivityProvider activityProvider) {
    return new DocumentsRouter(activityProvider);
  }
}
