/*
 * Bottom sheet screen that lists the legs of a booked ticket. It receives the booking data and
 * params as strings in its arguments and parses them lazily. It builds a Dagger component from
 * them plus the host activity's booking component, and takes the presenter from that component
 * only once. The presenter pushes the item list through setData into a TicketDetailsAdapter, which
 * is created in onCreate and attached to the RecyclerView every time the view is created.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import com.calbelor.utils.kotlin.withArguments
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.ticketdetails.TicketDetailsAdapter
import ru.cyvatix.screen.ticketdetails.TicketDetailsListenerAdapter
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AssistedTicketBottomSheetFragment : BaseMvpFragment<AssistedTicketBottomSheetView, AssistedTicketBottomSheetPresenter>(),
    AssistedTicketBottomSheetView {

    private lateinit var adapter: TicketDetailsAdapter

    /**
     * Parsed on first access from the string that create() writes; requireArguments or
     * checkNotNull throws if the fragment was built without create().
     */
    private val assistedBookingInitData: AssistedBookingInitData by lazy {
        AssistedBookingInitData.parse(checkNotNull(requireArguments().getString(ARG_ASSISTED_BOOKING_INIT_DATA)))
    }
    private val assistedBookingInitParams: AssistedBookingInitParams by lazy {
        AssistedBookingInitParams.parse(checkNotNull(requireArguments().getString(ARG_ASSISTED_BOOKING_INIT_PARAMS)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps its presenter field across configuration changes, so the null
        // check below builds the component and presenter only once per fragment instance.
        retainInstance = true
        if (presenter == null) {
            presenter = component().presenter
        }

        // The empty object relies on the listener interface's default members, so item events get
        // no handling specific to this screen.
        adapter = TicketDetailsAdapter(
            object : TicketDetailsListenerAdapter {},
            appComponent().mediaBannerWebPageLoader(),
        )
    }

    /**
     * Returns the presenter assigned in onCreate instead of creating one, so this only works after
     * onCreate has run.
     */
    override fun createPresenter(): AssistedTicketBottomSheetPresenter {
        return getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_assisted_ticket_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so each recreated RecyclerView is reattached to the same
        // adapter and its items.
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = adapter
    }

    override fun setData(models: List<TicketDetailsItem>) {
        adapter.setItems(models)
    }

    /**
     * Casting the host to AssistedBookingActivity throws ClassCastException under any other
     * activity; that activity's booking component supplies the planes and remote config
     * dependencies.
     */
    private fun component(): AssistedTicketBottomSheetComponent {
        return DaggerAssistedTicketBottomSheetComponent
            .factory()
            .create(
                assistedBookingInitData,
                assistedBookingInitParams,
                (requireActivity() as AssistedBookingActivity).assistedBookingComponent,
            )
    }

    companion object {
        private const val ARG_ASSISTED_BOOKING_INIT_DATA = "assisted_booking_init_data"
        private const val ARG_ASSISTED_BOOKING_INIT_PARAMS = "assisted_booking_init_params"

        /**
         * Both models travel in the arguments as their stringify() form and are read back with
         * parse() in the lazy fields above.
         */
        fun create(
            assistedBookingInitData: AssistedBookingInitData,
            assistedBookingInitParams: AssistedBookingInitParams,
        ): AssistedTicketBottomSheetFragment {
            return AssistedTicketBottomSheetFragment().withArguments(
                ARG_ASSISTED_BOOKING_INIT_DATA to assistedBookingInitData.stringify(),
                ARG_ASSISTED_BOOKING_INIT_PARAMS to assistedBookingInitParams.stringify(),
            )
        }
    }
}
