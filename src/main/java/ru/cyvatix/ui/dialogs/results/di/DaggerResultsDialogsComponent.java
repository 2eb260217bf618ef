/*
 * Injects an InvalidFiltersDialog with the search data repository taken from an AppComponent. The
 * component is built through a Factory that takes only the AppComponent.
 */
package ru.cyvatix.ui.dialogs.results.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog;
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog_MembersInjector;

public final class DaggerResultsDialogsComponent implements ResultsDialogsComponent {
  public final AppComponent appComponent;

  /**
   * Only reachable through Factory.create, which rejects a null AppComponent.
   */
  private DaggerResultsDialogsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static ResultsDialogsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(InvalidFiltersDialog invalidFiltersDialog) {
    injectInvalidFiltersDialog(invalidFiltersDialog);
  }

  public final InvalidFiltersDialog injectInvalidFiltersDialog(InvalidFiltersDialog instance) {
    // Throws with this message if AppComponent returns a null repository; otherwise assigns it and
    // returns the same dialog.
    InvalidFiltersDialog_MembersInjector.injectSearchDataRepository(instance, Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Factory implements ResultsDialogsComponent.Factory {
    private Factory() {
    }

    @Override
    public ResultsDialogsComponent create(AppComponent appComponent) {
      // A null AppComponent fails here at once, before any injection is tried.
      Preconditions.checkNotNull(appComponent);
      return new DaggerResultsDialogsComponent(appComponent);
    }
  }
}
