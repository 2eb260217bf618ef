/*
 * Wires the airlines screen. The builder collects an AppComponent and a ViewModule, and
 * airlinesPresenter() assembles the presenter from an interactor, a router and the event bus, all
 * drawn from those two sources. Every object in the chain is built anew per call, so two calls to
 * airlinesPresenter() share no interactor, router or composer.
 */
package ru.cyvatix.screen.airlines.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.airlines.interactor.AirlinesInteractor;
import ru.cyvatix.screen.airlines.presenter.AirlinesPresenter;
import ru.cyvatix.screen.airlines.router.AirlinesRouter;
import ru.cyvatix.utils.email.FeedbackSubjectComposer;

public final class DaggerAirlinesComponent implements AirlinesComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerAirlinesComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    appComponent = appComponentParam;
    viewModule = viewModuleParam;
  }

  public static AirlinesComponent.Builder builder() {
    return new Builder();
  }

  public final AirlinesInteractor getAirlinesInteractor() {
    // checkNotNull turns a null from the AppComponent method into a NullPointerException carrying
    // this message, instead of passing null into the interactor.
    return new AirlinesInteractor(Preconditions.checkNotNull(appComponent.airlinesInfoRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FeedbackSubjectComposer getFeedbackSubjectComposer() {
    return new FeedbackSubjectComposer(Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AirlinesRouter getAirlinesRouter() {
    // The router gets the main activity provider from the ViewModule, the app router and email
    // composer from the AppComponent, and a new FeedbackSubjectComposer from the method above.
    return new AirlinesRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"), getFeedbackSubjectComposer());
  }

  @Override
  public AirlinesPresenter airlinesPresenter() {
    return new AirlinesPresenter(getAirlinesInteractor(), getAirlinesRouter(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements AirlinesComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {}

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
    public AirlinesComponent build() {
      // Each requirement check throws IllegalStateException if its setter was never called, so
      // build() fails at once rather than leaving a null dependency for the getters.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerAirlinesComponent(viewModule, appComponent);
    }
  }
}
