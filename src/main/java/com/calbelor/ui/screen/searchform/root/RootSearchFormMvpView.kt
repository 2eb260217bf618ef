/*
 * View contract through which the presenter passes search params to bindTo.
 */
package com.calbelor.ui.screen.searchform.root

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams

interface RootSearchFormMvpView : MvpView {

    fun bindTo(data: SearchParams)
}
