/*
 * Builds the sorting picker screen's presenter from services exposed by an AppComponent. The
 * nested Factory is the only way to get an instance: it rejects a null AppComponent and stores it.
 * Each getPresenter call then builds a new SortingPickerInteractor from three AppComponent
 * accessors and pairs it with the app router. Nothing is cached, so two calls yield two presenters
 * with separate interactors.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerSortingPickerComponent implements SortingPickerComponent {
    public final AppComponent appComponent;

    private DaggerSortingPickerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static SortingPickerComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public void inject(SortingPickerFragment sortingPickerFragment) {
    }

    @Override
    public SortingPickerContract.Presenter getPresenter() {
        return getSortingPickerPresenter();
    }

    public final SortingPickerInteractor getSortingPickerInteractor() {
        // Each accessor result is null-checked. A null from any of them throws
        // NullPointerException with the given message before the interactor is constructed.
        return new SortingPickerInteractor(
                Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SortingPickerPresenter getSortingPickerPresenter() {
        return new SortingPickerPresenter(
                getSortingPickerInteractor(),
                Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Factory implements SortingPickerComponent.Factory {
        private Factory() {
        }

        @Override
        public SortingPickerComponent create(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            return new DaggerSortingPickerComponent(appComponent);
        }
    }
}
