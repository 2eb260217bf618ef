/*
 * Assembles the objects behind the document creation screen from an AppComponent and a
 * FragmentModule. A Builder collects both, rejects nulls, and checks that both are set before
 * build constructs the component. getPresenter then builds a DocumentCreationPresenter from an
 * interactor, a router and a statistics interactor, each made by its own get method, plus the
 * event bus and work manager taken from AppComponent. No result is cached: every call creates new
 * repositories, interactors and router, and the AppComponent methods decide whether what they
 * return is shared.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.documents.view.DocumentCreationFragment;

public final class DaggerDocumentCreationComponent implements DocumentCreationComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  /**
   * Private, so instances come only from Builder.build. The parameters are the module first and
   * the AppComponent second, the reverse of the field order.
   */
  private DaggerDocumentCreationComponent(
      FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static DocumentCreationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every AppComponent value here passes through checkNotNull, which throws a NullPointerException
   * with the given message if the method returns null. A missing binding therefore surfaces at the
   * moment this method runs.
   */
  public final NamesRepository getNamesRepository() {
    return new NamesRepository(
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public final MrzRecognizer getMrzRecognizer() {
    return new MrzRecognizer(
        Preconditions.checkNotNull(appComponent.regulaService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getNamesRepository and getMrzRecognizer, so each interactor gets its own new repository
   * and recognizer. application is read twice along this path, once for each of them.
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

  public final DocumentDetailsRouter getDocumentDetailsRouter() {
    // The main activity provider comes from the FragmentModule factory, not from AppComponent,
    // which is why build requires the module.
    return new DocumentDetailsRouter(
        FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
        Preconditions.checkNotNull(appComponent.appRouter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public final DocumentsStatisticsInteractor getDocumentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(
        Preconditions.checkNotNull(appComponent.asAppStatistics(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public DocumentCreationPresenter getPresenter() {
    return new DocumentCreationPresenter(
        getDocumentDetailsInteractor(),
        getDocumentDetailsRouter(),
        getDocumentsStatisticsInteractor(),
        Preconditions.checkNotNull(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.workManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DocumentCreationFragment target) {}

  public static final class Builder implements DocumentCreationComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Rejects null at once with checkNotNull. A second call replaces the earlier value.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public DocumentCreationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if its setter was
      // never called. Both checks run before the constructor, so a component never holds a null
      // dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerDocumentCreationComponent(fragmentModule, appComponent);
    }
  }
}
