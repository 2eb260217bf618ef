/*
 * Builds the presenter for the subscription options screen from dependencies that an AppComponent
 * exposes. The Builder requires the AppComponent and accepts a FragmentModule it ignores. Each
 * getPresenter() call builds a new interactor that wraps only the direction-subscriptions
 * repository. It then builds a new presenter from that interactor plus schedulers, device data,
 * statistics and the router.
 */
package ru.cyvatix.screen.subcriptionoptions.options;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;

@SuppressWarnings("all")
public final class DaggerSubscriptionOptionsComponent implements SubscriptionOptionsComponent {
  /**
   * Every dependency is fetched from here again on each presenter request, and nothing is kept in
   * this component.
   */
  public final AppComponent appComponent;

  private DaggerSubscriptionOptionsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static SubscriptionOptionsComponent.Builder builder() {
    return new Builder();
  }

  public final SubscriptionOptionsInteractor getSubscriptionOptionsInteractor() {
    // A null repository from the AppComponent fails here with a NullPointerException instead of
    // reaching the interactor.
    return new SubscriptionOptionsInteractor(Preconditions.checkNotNull(appComponent.directionSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SubscriptionOptionsPresenter getPresenter() {
    return new SubscriptionOptionsPresenter(getSubscriptionOptionsInteractor(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements SubscriptionOptionsComponent.Builder {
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
      // Only the null check runs. The module is not stored.
      Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    @Override
    public SubscriptionOptionsComponent build() {
      // build() fails while appComponent(...) has not yet been called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubscriptionOptionsComponent(appComponent);
    }
  }
}
