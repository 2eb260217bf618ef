/*
 * A Dagger component that builds the segment filters presenter. It takes shared bindings from
 * AppComponent and fragment-level bindings from FragmentModule. Its module maps the concrete
 * presenter and interactor onto their contract interfaces, so both must be injectable by
 * constructor. The builder needs both dependencies before build().
 */
package ru.cyvatix.screen.filters.ui.segment.details

import dagger.Binds
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(
    dependencies = [AppComponent::class],
    modules = [SegmentFiltersComponent.SegmentFiltersModule::class, FragmentModule::class]
)
@MvpScope
interface SegmentFiltersComponent {

    val presenter: SegmentFiltersContract.Presenter

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): SegmentFiltersComponent
    }

    @dagger.Module
    interface SegmentFiltersModule {

        @Binds
        fun presenter(presenter: SegmentFiltersPresenter): SegmentFiltersContract.Presenter

        @Binds
        fun interactor(interactor: SegmentFiltersInteractor): SegmentFiltersContract.Interactor
    }
}
