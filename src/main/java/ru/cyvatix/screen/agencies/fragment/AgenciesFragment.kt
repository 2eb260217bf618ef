/*
 * Fragment that lists the agencies offering a ticket, opened from either search results or
 * favourites. A companion factory packs the proposal id, the baggage filter flag and the source
 * screen into the arguments. onCreate reads the source screen, builds the matching Dagger
 * component, takes its presenter, and then pushes the arguments into that presenter. The presenter
 * then calls back through AgenciesView to fill the list with either a gate-grouped adapter or a
 * simple one, to hide the toolbar, or to show errors and dialogs.
 */
package ru.cyvatix.screen.agencies.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.dependency.DaggerResultAgenciesComponent
import ru.cyvatix.screen.agencies.dependency.DaggerSubscriptionsAgenciesComponent
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateTermsViewModel
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter
import ru.cyvatix.screen.agencies.view.AgenciesView
import ru.cyvatix.screen.agencies.view.adapter.groupedByGates.TermsGroupedByGatesAdapter
import ru.cyvatix.screen.agencies.view.adapter.simple.AgencyItemViewModel
import ru.cyvatix.screen.agencies.view.adapter.simple.SimpleAgenciesAdapter
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.toolbar.AppBar

class AgenciesFragment : BaseMvpFragment<AgenciesView, AgenciesPresenter>(), AgenciesView {

    @JvmField
    var referringScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so onCreate and the component setup
        // run only once and the injected presenter survives.
        retainInstance = true
        referringScreen = arguments?.getString(EXTRA_REFERRING_SCREEN)

        // Selects which Dagger graph supplies the presenter; a referring screen that matches
        // neither constant builds no component here.
        when (referringScreen) {
            SCREEN_RESULTS -> setUpResultComponent()
            SCREEN_FAVOURITES -> setUpSubscriptionsComponent()
        }

        // Runs after the component is built because it calls straight into the presenter.
        loadArgs()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_agencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        setTitle(R.string.all_agencies_header)
    }

    override fun hideToolbar() {
        val toolbar = requireView().findViewById<AppBar>(R.id.appBar)
        toolbar.visibility = View.GONE
    }

    override fun setUpGroupedByGateData(viewModel: GroupedByGateTermsViewModel) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is reused across updates and is replaced only when it is missing or is the
        // simple adapter set by setUpSimpleData.
        if (recyclerView.adapter !is TermsGroupedByGatesAdapter) {
            recyclerView.adapter = TermsGroupedByGatesAdapter()
        }
        val adapter = recyclerView.adapter as TermsGroupedByGatesAdapter
        val items = LinkedList<Any>()
        // The baggage filter row goes first when shown; for example, with the filter shown and
        // three gate models, the list holds four items with the filter at index 0.
        if (viewModel.showBaggageFilter) {
            items.add(AgencyListItem.BaggageFilterModel(viewModel.filterOnlyWithBaggage))
        }
        items.addAll(viewModel.gateViewModels)

        // The items are swapped on an adapter that may be reused, so this full refresh is what
        // makes the list redraw.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun setUpSimpleData(items: List<AgencyItemViewModel>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Unlike the grouped path, this creates a new adapter on every call, which also replaces
        // any grouped adapter.
        recyclerView.adapter = SimpleAgenciesAdapter(items)
    }

    /**
     * Returns the presenter already injected in onCreate instead of constructing a new one.
     */
    override fun createPresenter(): AgenciesPresenter = presenter

    /**
     * Bundle.getBoolean yields false when the baggage flag is absent, and nothing is pushed when
     * the fragment has no arguments.
     */
    fun loadArgs() {
        val args = arguments
        if (args != null) {
            presenter.setDataSourceId(args.getString(EXTRA_PROPOSAL_ID))
            presenter.setFilterOnlyWithBaggage(args.getBoolean(EXTRA_FILTER_ONLY_WITH_BAGGAGE))
            args.getString(EXTRA_LAST_SELECTED_TICKET_SOURCE)
        }
    }

    fun setUpResultComponent() {
        presenter = DaggerResultAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .agenciesPresenter
    }

    fun setUpSubscriptionsComponent() {
        presenter = DaggerSubscriptionsAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .agenciesPresenter
    }

    override fun showUnknownBuyError(throwable: Throwable) {
        // Closes any open dialog before showing the error toast.
        dismissDialog()
        Toasts.showUnknownError(application, throwable)
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(activity)
    }

    override fun showTicketOutdatedDialog() {
        // The dialog's update action is routed to the presenter's onUpdateSearchClicked.
        createDialog(OutdatedTicketsDialog.create(presenter::onUpdateSearchClicked))
    }

    override fun showTicketDatePassedToast() {
        Toasts.Search.showTicketsDatesPassed(activity)
    }

    /**
     * Returns true when the back press only closed a dialog, and false to let the host handle it
     * normally.
     */
    override fun onBackPressed(): Boolean {
        return if (dialogIsVisible()) {
            dismissDialog()
            true
        } else {
            false
        }
    }

    companion object {
        private const val EXTRA_PROPOSAL_ID = "extra_proposal_id"
        private const val EXTRA_FILTER_ONLY_WITH_BAGGAGE = "extra_filter_only_with_baggage"
        private const val EXTRA_REFERRING_SCREEN = "extra_referring_screen"
        private const val EXTRA_LAST_SELECTED_TICKET_SOURCE = "extra_last_selected_ticket_source"
        private const val SCREEN_RESULTS = "results"
        private const val SCREEN_FAVOURITES = "favourites"

        /**
         * Opens the screen in favourites mode, so onCreate builds the subscriptions component.
         */
        fun createAgenciesFromSubscriptions(
            proposalId: String,
            filterOnlyWithBaggage: Boolean,
        ): AgenciesFragment {
            val agenciesFragment = AgenciesFragment()
            agenciesFragment.arguments = bundleOf(
                EXTRA_PROPOSAL_ID to proposalId,
                EXTRA_FILTER_ONLY_WITH_BAGGAGE to filterOnlyWithBaggage,
                EXTRA_REFERRING_SCREEN to SCREEN_FAVOURITES
            )

            return agenciesFragment
        }

        /**
         * Takes the same arguments as the favourites factory but tags them as the results screen,
         * which selects the results component.
         */
        fun createAgenciesFromResult(
            proposalId: String,
            filterOnlyWithBaggage: Boolean,
        ): AgenciesFragment {
            val agenciesFragment = AgenciesFragment()
            agenciesFragment.arguments = bundleOf(
                EXTRA_PROPOSAL_ID to proposalId,
                EXTRA_FILTER_ONLY_WITH_BAGGAGE to filterOnlyWithBaggage,
                EXTRA_REFERRING_SCREEN to SCREEN_RESULTS
            )

            return agenciesFragment
        }

    }
}
