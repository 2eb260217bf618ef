/*
 * Dagger subcomponent of the dates picker: its builder takes a module that holds the picker type,
 * and the built component hands out that type, the presenter and the search form router.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [DatesPickerComponent.DatesPickerModule::class])
interface DatesPickerComponent {

    fun type(): DatesPickerType

    fun presenter(): DatesPickerPresenter

    fun router(): SearchFormRouter

    @Subcomponent.Builder
    interface Builder {
        /**
         * The module has no default constructor, so it must be passed here before build(), or
         * Dagger's build fails.
         */
        fun typeModule(typeModule: DatesPickerModule): Builder
        fun build(): DatesPickerComponent
    }

    /**
     * Which dates the picker edits: both, or only the check-in or check-out.
     */
    @Module
    class DatesPickerModule(private val type: DatesPickerType) {

        @Provides
        fun provideType(): DatesPickerType = type
    }
}
