/*
 * Drives the first step of assisted booking: it shows the presenter's list of items in a
 * RecyclerView and turns presenter calls into scrolls, toasts and a sold-out dialog. Booking init
 * data and params arrive as strings in the fragment arguments and are parsed lazily. They are then
 * passed, with the host activity's component, to a Dagger factory that builds the presenter.
 * onCreate must set up the presenter and adapter before onViewCreated attaches the adapter. Saved
 * scroll state is held back until setData has filled the list.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import com.calbelor.utils.kotlin.withArguments
import kotlinx.android.synthetic.main.fragment_assisted_first_step.view.recyclerView
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

class AssistedBookingFirstStepFragment : BaseMvpFragment<AssistedBookingFirstStepView, AssistedBookingFirstStepPresenter>(),
    AssistedBookingFirstStepView,
    GoofyDialog.OnDialogActionCallback {

    companion object {
        private const val ARG_ASSISTED_BOOKING_INIT_DATA = "assisted_booking_init_data"
        private const val ARG_ASSISTED_BOOKING_INIT_PARAMS = "assisted_booking_init_params"
        /**
         * Key for the layout manager's scroll state, written in onSaveInstanceState and read in
         * onViewCreated.
         */
        private const val RECYCLER_VIEW_STATE = "RECYCLER_VIEW_STATE"

        fun create(
            assistedBookingInitData: AssistedBookingInitData,
            assistedBookingInitParams: AssistedBookingInitParams
        ): AssistedBookingFirstStepFragment {
            // Both models are turned into strings with stringify so they fit in the argument
            // bundle; the lazy properties below parse them back.
            return AssistedBookingFirstStepFragment().withArguments(
                ARG_ASSISTED_BOOKING_INIT_DATA to assistedBookingInitData.stringify(),
                ARG_ASSISTED_BOOKING_INIT_PARAMS to assistedBookingInitParams.stringify()
            )
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the argument is missing, which happens if the
     * fragment was not built through create.
     */
    private val assistedBookingInitData: AssistedBookingInitData by lazy {
        AssistedBookingInitData.parse(checkNotNull(requireArguments().getString(ARG_ASSISTED_BOOKING_INIT_DATA)))
    }
    private val assistedBookingInitParams: AssistedBookingInitParams by lazy {
        AssistedBookingInitParams.parse(checkNotNull(requireArguments().getString(ARG_ASSISTED_BOOKING_INIT_PARAMS)))
    }
    /**
     * Assigned in onCreate, so it exists before onViewCreated attaches it and before the presenter
     * can call setData.
     */
    private lateinit var adapter: AssistedBookingFirstStepAdapter
    /**
     * Pending scroll position from a saved bundle; setData applies it once the items are in place,
     * then clears it.
     */
    private var recyclerSavedState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained across configuration changes, the presenter field can
        // survive, which is why it is only built when still null.
        retainInstance = true

        if (presenter == null) {
            presenter = component().presenter
        }

        // After recreation, the presenter reloads the state it wrote in saveStateToBundle.
        savedInstanceState?.let(presenter::restoreStateFromBundle)
        adapter = AssistedBookingFirstStepAdapter(presenter)
    }

    /**
     * Returns the presenter already set in onCreate instead of building a new one.
     */
    override fun createPresenter(): AssistedBookingFirstStepPresenter = getPresenter()

    override fun setToolbarTitle(agencyName: String) {
        // The agency name is inserted into the title resource; nothing happens when there is no
        // toolbar.
        toolbar?.setToolbarTitle(getString(R.string.assisted_title_buying, agencyName))
    }

    override fun setData(data: List<AssistedBookingFirstStepItem>) {
        // The whole list is replaced and fully redrawn, so a single changed item still refreshes
        // every row.
        adapter.items = data
        adapter.notifyDataSetChanged()
        // Restoring here, after the items exist, lets the saved position apply to real rows;
        // clearing it stops later data updates from jumping back.
        recyclerSavedState?.let {
            requireView().recyclerView.layoutManager?.onRestoreInstanceState(it)
            recyclerSavedState = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_assisted_first_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view needs its own layout manager each time, for example after a configuration
        // change.
        requireView().recyclerView.layoutManager = LinearLayoutManager(context)

        savedInstanceState?.let {
            if (it.containsKey(RECYCLER_VIEW_STATE)) {
                // The stored value may be null, because onSaveInstanceState puts whatever the
                // layout manager returns, including null.
                recyclerSavedState = it.getParcelable(RECYCLER_VIEW_STATE)
            }
        }

        requireView().recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The focused view is reached through the activity so the keyboard closes before the view
        // is torn down.
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    override fun scrollToItem(index: Int) {
        requireView().recyclerView.layoutManager?.scrollToPosition(index)
    }

    override fun onBackPressed(): Boolean {
        // The presenter is told about Back first; the base class then decides the returned handled
        // flag.
        presenter.onBackPressed()
        return super.onBackPressed()
    }

    override fun notifyDataChange() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyPassengersFooterChanged() {
        adapter.notifyPassengersFooterChanged()
    }

    override fun showNoInternetMessage() = Toasts.showNoInternet(activity)

    override fun showError() {
        Toast.makeText(context, R.string.assisted_booking_error, Toast.LENGTH_SHORT).show()
    }

    override fun showTicketNotAvailableAlert() {
        Toast.makeText(context, R.string.assisted_ticket_not_available, Toast.LENGTH_LONG).show()
    }

    override fun showFareIsSoldOutAlert() {
        GoofyDialog.create(
            title = getString(R.string.assisted_fare_is_sold_out_alert_title),
            message = getString(R.string.assisted_fare_is_sold_out_alert_message),
            positiveText = getString(R.string.assisted_fare_is_sold_out_alert_select_another_fare_action),
            negativeText = getString(R.string.assisted_fare_is_sold_out_alert_back_to_search_action),
            target = this
        ).show(requireFragmentManager(), "dialog_fare_is_sold_out_alert")
    }

    /**
     * Only the "back to search" button of the sold-out dialog shown above is acted on. The tag
     * must match the one passed to show; the positive button and any other dialog are ignored.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when {
            tag == "dialog_fare_is_sold_out_alert" && action is GoofyDialog.DialogAction.NEGATIVE -> {
                presenter.onFareSoldOutDialogBackToSearchClick()
            }
            else -> {
                // nothing
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // requireView throws if no view exists, so this relies on being called while the view is
        // alive.
        outState.putParcelable(RECYCLER_VIEW_STATE, requireView().recyclerView.layoutManager?.onSaveInstanceState())
        presenter.saveStateToBundle(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * requireActivity is cast to AssistedBookingActivity, so hosting the fragment elsewhere throws
     * ClassCastException.
     */
    private fun component(): AssistedBookingFirstStepComponent {
        return DaggerAssistedBookingFirstStepComponent.factory().create(
            assistedBookingInitData,
            assistedBookingInitParams,
            FragmentBaseActivityProvider(this),
            (requireActivity() as AssistedBookingActivity).assistedBookingComponent
        )
    }
}
