/*
 * Sets what the picker presenter needs from its screen: a stream of item taps to read and a bindTo
 * that shows an Initialized model.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import io.reactivex.Observable

interface AgenciesPickerView : MvpView {

    val itemsClicks: Observable<MultiChoiceItemView.OnItemClick>

    fun bindTo(model: MultiChoiceFilterModel.Initialized)
}
