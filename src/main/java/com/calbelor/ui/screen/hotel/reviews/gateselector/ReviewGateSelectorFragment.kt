/*
 * Draws the gate selector sheet from the GateSelector item and turns row clicks into a stream for
 * the presenter. createPresenter() reads the lateinit component, so create() or a restored
 * Snapshot must set that field first. bindTo() rebuilds the radio rows, and each click pushes the
 * picked gate into a relay that observeSelections() exposes.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.screen.hotel.reviews.gateselector.item.ReviewGateItemModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The bottom sheet that picks whose reviews the detailed reviews show: one row per gate, the
 * current one checked. Picking a row sends it to the presenter, which closes the sheet.
 */
class ReviewGateSelectorFragment :
    BaseMvpFragment<ReviewGateSelectorMvpView, ReviewGateSelectorPresenter, ReviewGateSelectorFragment.Snapshot>(),
    ReviewGateSelectorMvpView {

    private lateinit var component: ReviewGateSelectorComponent

    /**
     * A PublishRelay keeps no value, so clicks made while nothing is subscribed are dropped.
     */
    private val selections = PublishRelay.create<ReviewGateItemModel>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_review_gate_selector

    override fun hasSupportActionBar(): Boolean = false

    override fun createPresenter(): ReviewGateSelectorPresenter = component.presenter()

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.GateSelector) {
        val container = requireView().findViewById<LinearLayout>(R.id.gatesContainer)
        // Clearing the container first keeps rows from piling up when the model is bound again.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        // A gate is checked when it equals selectedGate by ==. For example, three gates with the
        // second one selected give exactly one checked row.
        model.gates.map { ReviewGateItemModel(it, it == model.selectedGate) }.forEach { item ->
            (inflater.inflate(R.layout.hl_item_review_gate, container, false) as RadioButton).apply {
                text = item.gate.name
                isChecked = item.checked
                setOnClickListener { selections.accept(item.copy(checked = true)) }
                container.addView(this)
            }
        }
    }

    override fun observeSelections(): Observable<ReviewGateItemModel> = selections

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: ReviewGateSelectorComponent)

    companion object {
        fun create(component: ReviewGateSelectorComponent): ReviewGateSelectorFragment =
            ReviewGateSelectorFragment().also { it.component = component }
    }
}
