/*
 * Assembles the objects behind the document details screen from an AppComponent and a ViewModule.
 * The Builder stores both, rejecting null values, and build requires both before calling the
 * private constructor. getDocumentDetailsPresenter builds a DocumentDetailsPresenter from a
 * DocumentDetailsInteractor, a DocumentDetailsRouter and the Rx schedulers. The interactor chain
 * is built the same way as in the document creation component, but the router takes its main
 * activity provider from the ViewModule. Nothing is cached, so each presenter request creates new
 * repositories, a new interactor and a new router.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;

public final class DaggerDocumentDetailsComponent implements DocumentDetailsComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerDocumentDetailsComponent(
      ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static DocumentDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * application is null-checked on every call; a null result throws a NullPointerException with
   * the message shown.
   */
  public final NamesRepository getNamesRepository() {
    return new NamesRepository(
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * regulaService and application are both null-checked before MrzRecognizer is constructed.
   * Arguments evaluate left to right, so a null regulaService fails first.
   */
  public final MrzRecognizer getMrzRecognizer() {
    return new MrzRecognizer(
        Preconditions.checkNotNull(appComponent.regulaService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments evaluate left to right, so a null from countryRepository fails only after
   * NamesRepository and MrzRecognizer have already been created.
   */
  public final DocumentDetailsInteractor getDocumentDetailsInteractor() {
    return new DocumentDetailsInteractor(
        getNamesRepository(),
        getMrzRecognizer(),
        Preconditions.checkNotNull(appComponent.countryRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.localeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.documentsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.profileStorage(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.profileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the main activity provider from the ViewModule factory and the app router from
   * AppComponent, so both the module and the component must be present.
   */
  public final DocumentDetailsRouter getDocumentDetailsRouter() {
    return new DocumentDetailsRouter(
        ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule),
        Preconditions.checkNotNull(appComponent.appRouter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a new interactor and router and null-checks rxSchedulers, so two presenters
   * never share an interactor or a router.
   */
  @Override
  public DocumentDetailsPresenter getDocumentDetailsPresenter() {
    return new DocumentDetailsPresenter(
        getDocumentDetailsInteractor(), getDocumentDetailsRouter(), Preconditions.checkNotNull(appComponent.rxSchedulers(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  public static final class Builder implements DocumentDetailsComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {}

    /**
     * Rejects null at once; a second call replaces the earlier value.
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
    public DocumentDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentDetailsComponent(viewModule, appComponent);
    }
  }
}
