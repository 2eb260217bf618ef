/*
 * Contract the picker presenter relies on. It pushes Initialized models into bindTo and subscribes
 * to itemsClicks to turn each tap into a toggle.
 */
package com.calbelor.ui.screen.filters.districts.choice

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView

import io.reactivex.Observable

interface DistrictsPickerView : MvpView {

    fun bindTo(model: MultiChoiceFilterModel.Initialized)
    val itemsClicks: Observable<MultiChoiceItemView.OnItemClick>
}
