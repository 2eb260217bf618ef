/*
 * Assembles the objects behind the documents list screen from an AppComponent and a ViewModule.
 * The Builder checks that both are present, and getPassengersPresenter combines a
 * DocumentsInteractor, a DocumentsStatisticsInteractor and a DocumentsRouter into a
 * DocumentsPresenter. This interactor takes its five dependencies straight from AppComponent, and
 * the router needs only the main activity provider. Every call creates new objects.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter;
import ru.cyvatix.screen.documents.router.DocumentsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DaggerDocumentsComponent implements DocumentsComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerDocumentsComponent(
      ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static DocumentsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The five AppComponent values are read and null-checked in argument order. The first null stops
   * construction with a NullPointerException carrying the message shown.
   */
  public final DocumentsInteractor getDocumentsInteractor() {
    return new DocumentsInteractor(
        Preconditions.checkNotNull(appComponent.profileStorage(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.countryRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.documentsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.profileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public final DocumentsStatisticsInteractor getDocumentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(
        Preconditions.checkNotNull(appComponent.asAppStatistics(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses only the main activity provider from the ViewModule; AppComponent is not consulted.
   */
  public final DocumentsRouter getDocumentsRouter() {
    return new DocumentsRouter(
        ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule));
  }

  @Override
  public DocumentsPresenter getPassengersPresenter() {
    return new DocumentsPresenter(
        getDocumentsInteractor(),
        getDocumentsStatisticsInteractor(),
        getDocumentsRouter());
  }

  public static final class Builder implements DocumentsComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {}

    /**
     * Rejects null at once; calling it again replaces the stored component.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public DocumentsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentsComponent(viewModule, appComponent);
    }
  }
}
