/*
 * Sets the single commonDocumentsInteractor field of a SynchronizeDocumentWorker. The constructor
 * or create keeps one Provider, and injectMembers calls its get once per worker and passes the
 * result to the static injectCommonDocumentsInteractor, which assigns the field.
 */
package ru.cyvatix.screen.documents;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;

public final class SynchronizeDocumentWorker_MembersInjector implements MembersInjector<SynchronizeDocumentWorker> {
  public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public SynchronizeDocumentWorker_MembersInjector(
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
  }

  public static MembersInjector<SynchronizeDocumentWorker> create(
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider) {
    return new SynchronizeDocumentWorker_MembersInjector(commonDocumentsInteractorProvider);
  }

  @Override
  public void injectMembers(SynchronizeDocumentWorker instance) {
    // get runs on every call, so the worker receives whatever the provider returns at injection
    // time. A null worker fails here, after get has already run.
    injectCommonDocumentsInteractor(instance, commonDocumentsInteractorProvider.get());
  }

  @InjectedFieldSignature(
      "ru.cyvatix.screen.documents.SynchronizeDocumentWorker.commonDocumentsInteractor")
  public static void injectCommonDocumentsInteractor(
      SynchronizeDocumentWorker instance,
      CommonDocumentsInteractor commonDocumentsInteractor) {
    instance.commonDocumentsInteractor = commonDocumentsInteractor;
  }
}
