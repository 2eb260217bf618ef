/*
 * Declares the search form's injection component. It depends on AppComponent for app-wide objects
 * and uses ViewModule for view-level ones. Its Builder must receive both before build, and its
 * three getters hand out the root, open-jaw and simple search form presenters.
 */
package ru.cyvatix.screen.searchform.rootsearchform.di;

import dagger.Component;

import ru.cyvatix.dependencies.scope.MvpScope;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter;
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter;
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter;

@Component(
  dependencies = AppComponent.class,
  modules = ViewModule.class
)
@MvpScope
public interface SearchFormViewComponent {
  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder viewModule(ViewModule viewModule);

    SearchFormViewComponent build();
  }

  SearchFormViewPresenter getSearchFormViewPresenter();

  OpenJawSearchFormPresenter getOpenJawSearchFormPresenter();

  SimpleSearchFormPresenter getSimpleSearchFormPresenter();
}
