/*
 * Shows the gates of a running search in a RecyclerView, and each new list from the presenter
 * arrives through bind. injectDependencies builds the feature component, and createPresenter then
 * takes the presenter from it. When the fragment is recreated, a Snapshot carries the component
 * and the adapter's current items across. restoreStateFromSnapshot puts both back, and
 * onViewCreated builds the adapter from the restored starting items.
 */
package com.calbelor.ui.screen.search.gates

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.gates.item.GateViewModel
import com.calbelor.utils.di.CoreUtilsComponent

internal class GatesFragment : BaseMvpFragment<GatesView, GatesPresenter, GatesFragment.Snapshot>(), GatesView {

    private lateinit var component: GatesComponent
    private lateinit var gatesAdapter: GatesAdapter

    override fun getLayoutId() = R.layout.hl_fragment_search_progress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts from initialGatesAdapterItems, so a snapshot must be restored before
        // this runs for its items to reappear instead of the single Unit default.
        gatesAdapter = GatesAdapter(requireContext(), initialGatesAdapterItems)
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            addItemDecoration(GatesItemDecoration(resources))
            adapter = gatesAdapter
        }
    }

    override fun bind(gates: List<GateViewModel>) {
        gatesAdapter.updateData(gates)
    }

    /**
     * Keeping the component means the recreated fragment reuses the same feature-scoped graph, and
     * so the same GatesPresenter, instead of building new ones.
     */
    override fun takeSnapshot() = Snapshot(
        component = component,
        gatesAdapterItems = gatesAdapter.items,
    )

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        initialGatesAdapterItems = snapshot.gatesAdapterItems
    }

    /**
     * Reads the lateinit component, so it throws unless injectDependencies or
     * restoreStateFromSnapshot has already set it.
     */
    override fun createPresenter(): GatesPresenter = component.presenter()

    override fun injectDependencies() {
        super.injectDependencies()
        // Builds the dependencies component from the four global API components, then builds the
        // feature component on top of it.
        component = DaggerGatesComponent.factory()
            .create(
                DaggerGatesDependenciesComponent.factory().create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    coreDeveloperApi = CoreDeveloperComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                ),
            )
    }

    data class Snapshot(
        val component: GatesComponent,
        val gatesAdapterItems: List<Any>,
    )

    companion object {
        fun create() = GatesFragment()
    }

    /**
     * Items the adapter starts with: a single [Unit] by default,
     * or the items restored from a [Snapshot].
     */
    private var initialGatesAdapterItems: List<Any> = listOf(Unit)
}
