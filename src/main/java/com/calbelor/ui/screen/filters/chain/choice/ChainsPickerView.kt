/*
 * The presenter uses this contract to draw an initialized filter model and to read item taps as a
 * stream.
 */
package com.calbelor.ui.screen.filters.chain.choice

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView

import io.reactivex.Observable

interface ChainsPickerView : MvpView {

    fun bindTo(model: MultiChoiceFilterModel.Initialized)

    val itemsClicks: Observable<MultiChoiceItemView.OnItemClick>
}
