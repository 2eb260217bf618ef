/*
 * Assembles the dependencies of a SettingsDialog. A Builder must receive both an AppComponent and
 * a FragmentModule before build() succeeds. inject then creates a SettingsDialogRouter around the
 * activity provider taken from the FragmentModule and assigns it to the dialog. Only the
 * FragmentModule is kept after construction.
 */
package ru.cyvatix.ui.dialogs.settings.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.ui.dialogs.settings.SettingsDialog;
import ru.cyvatix.ui.dialogs.settings.SettingsDialogRouter;
import ru.cyvatix.ui.dialogs.settings.SettingsDialog_MembersInjector;

public final class DaggerSettingsDialogComponent implements SettingsDialogComponent {
  /**
   * The only retained input; every router created here obtains its BaseActivityProvider from this
   * module.
   */
  public final FragmentModule fragmentModule;

  private DaggerSettingsDialogComponent(
      FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.fragmentModule = fragmentModuleParam;
  }

  public static SettingsDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new router on each call, asking the module for the activity provider each time.
   */
  public final SettingsDialogRouter getSettingsDialogRouter() {
    return new SettingsDialogRouter(
        FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  public final SettingsDialog injectSettingsDialog(SettingsDialog instance) {
    SettingsDialog_MembersInjector.injectRouter(instance, getSettingsDialogRouter());
    return instance;
  }

  @Override
  public void inject(SettingsDialog settingsDialog) {
    injectSettingsDialog(settingsDialog);
  }

  public static final class Builder implements SettingsDialogComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument fails here, at the setter, rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    @Override
    public SettingsDialogComponent build() {
      // Both checks fail if the matching setter was never called, so build() needs appComponent
      // and fragmentModule set first, in either order.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerSettingsDialogComponent(fragmentModule, appComponent);
    }
  }
}
