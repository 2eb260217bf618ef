/*
 * Contract through which the presenter pushes each new gates list to the screen.
 */
package com.calbelor.ui.screen.search.gates

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.search.gates.item.GateViewModel

internal interface GatesView : MvpView {

    fun bind(gates: List<GateViewModel>)
}
