/*
 * Builds a DocumentsRepository on each get() from the database manager its provider returns.
 * create wraps the provider, and newInstance calls the constructor directly, so a caller can build
 * one without a provider.
 */
package ru.cyvatix.repositories.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.db.CyvatixDbManager;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public DocumentsRepository_Factory(Provider<CyvatixDbManager> cyvatixDbManagerProvider) {
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
  }

  @Override
  public DocumentsRepository get() {
    // The provider is asked again on every call rather than once at construction.
    return newInstance(cyvatixDbManagerProvider.get());
  }

  public static DocumentsRepository_Factory create(Provider<CyvatixDbManager> cyvatixDbManagerProvider) {
    return new DocumentsRepository_Factory(cyvatixDbManagerProvider);
  }

  public static DocumentsRepository newInstance(CyvatixDbManager cyvatixDbManager) {
    return new DocumentsRepository(cyvatixDbManager);
  }
}
