/*
 * Defines both sides of the property-types filter: the view renders a view model and reports user
 * toggles as streams, and the interactor supplies the view-model stream and takes each toggle as a
 * command.
 */
package com.calbelor.ui.screen.filters.properties

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface PropertyTypesFilterContract {

    interface View : ItemView<FiltersItemModel.PropertyTypesFilter>, MvpView {

        fun bindTo(viewModel: PropertyTypesFilterViewModel)

        fun togglePropertyType(): Observable<String>

        /**
         * The Boolean carries the new enabled state, which the presenter hands straight to the
         * interactor method of the same name.
         */
        fun toggleExcludeSoldOutProperties(): Observable<Boolean>

        fun toggleExcludeDormitories(): Observable<Boolean>
    }

    interface Interactor {
        fun viewModel(): Observable<PropertyTypesFilterViewModel>

        fun togglePropertyType(propertyType: String)

        fun toggleExcludeSoldOutProperties(enabled: Boolean)

        fun toggleExcludeDormitories(enabled: Boolean)
    }
}
