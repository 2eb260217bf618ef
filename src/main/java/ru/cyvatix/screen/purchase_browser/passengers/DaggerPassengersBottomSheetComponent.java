/*
 * Builds the passengers bottom sheet's object graph. A Builder collects an AppComponent and a
 * FragmentModule and refuses to build until both are present. The built component then makes a new
 * presenter on each request. The presenter's repositories, profile storage and router come from
 * the AppComponent, and its activity provider comes from the FragmentModule. Every value taken
 * from the AppComponent is null-checked on the way in, so a null from any of those accessors
 * throws at creation time instead of reaching the presenter.
 */
package ru.cyvatix.screen.purchase_browser.passengers;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;

public final class DaggerPassengersBottomSheetComponent implements PassengersBottomSheetComponent {
    public final FragmentModule fragmentModule;

    public final AppComponent appComponent;

    private DaggerPassengersBottomSheetComponent(FragmentModule fragmentModuleParam,
                                                 AppComponent appComponentParam) {
        appComponent = appComponentParam;
        fragmentModule = fragmentModuleParam;

    }

    public static PassengersBottomSheetComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public PassengersBottomSheetPresenter passengersBottomSheetPresenter() {
        // Nothing is cached: each call constructs a new presenter and asks the AppComponent and
        // the module factory again. The argument order must match the presenter constructor:
        // documents, profile storage, router, activity provider, selected passengers.
        return new PassengersBottomSheetPresenter(
                Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"),
                FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
                Preconditions.checkNotNull(appComponent.selectedPassengersRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PassengersBottomSheetFragment fragment) {
    }

    /**
     * Each dependency has two setters that share one null-checked assignment. The interface
     * methods return the interface type for chaining, while the set* methods return this concrete
     * Builder.
     */
    public static final class Builder implements PassengersBottomSheetComponent.Builder {
        public AppComponent appComponent;

        public FragmentModule fragmentModule;

        private Builder() {
        }

        @Override
        public PassengersBottomSheetComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public PassengersBottomSheetComponent.Builder fragmentModule(FragmentModule fragmentModule) {
            setFragmentModule(fragmentModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setFragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        @Override
        public PassengersBottomSheetComponent build() {
            // Fails with an error naming the missing class if either setter was never called; the
            // order in which the two were set does not matter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            // The private constructor takes the module first and the component second, the reverse
            // of the builder's field order.
            return new DaggerPassengersBottomSheetComponent(fragmentModule, appComponent);
        }
    }
}
