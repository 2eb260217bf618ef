/*
 * Builds the presenter for the subscription confirmation screen from dependencies that an
 * AppComponent exposes. A caller gets a Builder, must pass the AppComponent, may pass a
 * FragmentModule that is ignored, and then calls build(). Each getPresenter() call first builds a
 * new interactor from the search-params, places and direction-subscriptions repositories plus
 * RxSchedulers. It then builds a new presenter from that interactor plus schedulers, device data,
 * statistics and the router. Nothing is cached between calls.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;

@SuppressWarnings("all")
public final class DaggerSubscriptionConfirmationComponent implements SubscriptionConfirmationComponent {
  /**
   * The only source of dependencies. Every presenter request fetches each value from it again, so
   * whether instances are shared depends on how AppComponent provides them.
   */
  public final AppComponent appComponent;

  private DaggerSubscriptionConfirmationComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static SubscriptionConfirmationComponent.Builder builder() {
    return new Builder();
  }

  public final SubscriptionConfirmationInteractor getSubscriptionConfirmationInteractor() {
    // Each AppComponent value is null-checked. A null fails here with a NullPointerException
    // carrying this message, rather than surfacing later inside the interactor.
    return new SubscriptionConfirmationInteractor(Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.directionSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SubscriptionConfirmationPresenter getPresenter() {
    // The interactor is built before the other arguments, so a null repository fails before any
    // presenter dependency is checked.
    return new SubscriptionConfirmationPresenter(getSubscriptionConfirmationInteractor(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements SubscriptionConfirmationComponent.Builder {
    public AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * @deprecated this module doesn't need to be set
     */
    @java.lang.Deprecated
    @Override
    public Builder fragmentModule(FragmentModule fragmentModuleParam) {
      // The module is null-checked and then discarded. No binding in this component reads it.
      Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    @Override
    public SubscriptionConfirmationComponent build() {
      // Fails build() when appComponent(...) was never called, because the field would still be
      // null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubscriptionConfirmationComponent(appComponent);
    }
  }
}
