/*
 * Wires the support screen's objects from a parent AppComponent and a ViewModule. The Builder
 * collects both, rejects nulls as they are set and checks in build that neither was skipped.
 * supportPresenter then assembles the chain anew on each call: FaqRepository feeds FaqInteractor,
 * and SupportRouter is built from the activity provider that ViewModule supplies plus the app-wide
 * router and email composer. No instance is kept between calls.
 */
package ru.cyvatix.screen.faq;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;

public final class DaggerSupportComponent implements SupportComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  private DaggerSupportComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static SupportComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public SupportPresenter supportPresenter() {
    return new SupportPresenter(getFaqInteractor(), getSupportRouter());
  }

  public final FaqRepository getFaqRepository() {
    // Each dependency taken from appComponent is checked for null here. A parent that returns null
    // therefore fails with a NullPointerException when the repository is created, rather than
    // later inside it.
    return new FaqRepository(Preconditions.checkNotNull(appComponent.cyvatixDbManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FaqInteractor getFaqInteractor() {
    return new FaqInteractor(getFaqRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SupportRouter getSupportRouter() {
    return new SupportRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements SupportComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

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
    public SupportComponent build() {
      // build throws an IllegalStateException if either setter was never called. The checks run
      // before construction, so a half-configured component is never returned.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerSupportComponent(viewModule, appComponent);
    }
  }
}
