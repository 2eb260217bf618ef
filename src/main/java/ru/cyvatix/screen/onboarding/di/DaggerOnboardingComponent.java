/*
 * Wires an OnboardingFragment from objects exposed by an AppComponent.
 * factory().create(appComponent) is the only way to obtain this component, and inject then fills
 * the fragment's four fields through the static setters of OnboardingFragment_MembersInjector.
 * Values read from AppComponent are checked for null, while the view-model factory and the
 * statistics object are built new on each request, not cached.
 */
package ru.cyvatix.screen.onboarding.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.onboarding.OnboardingFragment;
import ru.cyvatix.screen.onboarding.OnboardingFragment_MembersInjector;
import ru.cyvatix.screen.onboarding.OnboardingStatistics;
import ru.cyvatix.screen.onboarding.OnboardingViewModelFactory;

public final class DaggerOnboardingComponent implements OnboardingComponent {
  public final AppComponent appComponent;

  /**
   * Private, so instances come only from Factory.create, which has already rejected a null
   * AppComponent.
   */
  private DaggerOnboardingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Throws NullPointerException with the given message when appBuildInfo() returns null, before
   * any factory is constructed.
   */
  public final OnboardingViewModelFactory getOnboardingViewModelFactory() {
    return new OnboardingViewModelFactory(Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  public final OnboardingStatistics getOnboardingStatistics() {
    return new OnboardingStatistics(Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  /**
   * Fields are set one after another, so if a later AppComponent call returns null and its check
   * throws, the fields set before it keep their values.
   */
  public final OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectOnboardingViewModelFactory(instance, getOnboardingViewModelFactory());
    OnboardingFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectProfileStorage(instance, Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectStatistics(instance, getOnboardingStatistics());
    return instance;
  }

  public static final class Factory implements OnboardingComponent.Factory {
    private Factory() {
    }

    @Override
    public OnboardingComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerOnboardingComponent(appComponent);
    }
  }
}
