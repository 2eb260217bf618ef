/*
 * Shows the Sapsan ticket screen for one ticket hash and forwards user actions to its presenter.
 * In onCreate it builds a Dagger component from that hash, takes the presenter from it and hands
 * the presenter the hash. In onViewCreated it wires the list adapter and the buy button. The
 * presenter then pushes a SapsanViewModel through bindData, which fills the list and the button
 * label. The order matters: the presenter must exist before onViewCreated, and bindData needs the
 * adapter and view that onViewCreated sets up.
 */
package ru.cyvatix.screen.sapsan_ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.sapsan_ticket.adapter.SapsanDetailsListener
import ru.cyvatix.screen.sapsan_ticket.adapter.SapsanTrainAdapter
import ru.cyvatix.screen.sapsan_ticket.di.DaggerSapsanTrainComponent
import ru.cyvatix.screen.sapsan_ticket.di.SapsanTrainComponent
import ru.cyvatix.screen.sapsan_ticket.model.SapsanViewModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.PriceUtil

class SapsanTrainFragment : BaseMvpFragment<SapsanView, SapsanTrainPresenter>(), SapsanView {

    /**
     * Assigned by create() and read in onCreate and createComponent, so a fragment built without
     * create() has no hash to load.
     */
    private var ticketId: String by FragmentArgumentDelegate()

    private lateinit var adapter: SapsanTrainAdapter
    private lateinit var component: SapsanTrainComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A retained instance skips onCreate on configuration changes, so the component and
        // presenter built below are kept rather than rebuilt.
        retainInstance = true
        // The component must exist before the presenter is taken from it, and the presenter must
        // get the hash before it loads anything.
        component = createComponent()
        presenter = component.sapsanTrainPresenter
        presenter.setTicketHash(ticketId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ticket_details, container, false).also {
            // The inflated root gets the sapsanScreen id, whatever id the shared ticket details
            // layout gives it.
            it.id = R.id.sapsanScreen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must also implement SapsanDetailsListener, or this cast throws; bindData
        // uses this adapter, so it can only run after this point.
        adapter = SapsanTrainAdapter(presenter as SapsanDetailsListener)
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = adapter
        requireView().findViewById<Button>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyButtonClicked()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ticket_details_menu, menu)
        // The share item is inflated but shown only when the build info enables ticket sharing.
        menu.findItem(R.id.share).isVisible = appComponent().appBuildInfo().sharingTicketsEnabled
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks share as handled; every other item falls through to the base class.
        return if (item.itemId == R.id.share) {
            presenter.onShareButtonClicket()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the presenter already assigned in onCreate rather than creating a new one.
     */
    override fun createPresenter(): SapsanTrainPresenter = getPresenter()

    private fun createComponent(): SapsanTrainComponent {
        // The same hash feeds the ticket params, with the direct schedule turned off for this
        // screen.
        return DaggerSapsanTrainComponent
            .factory()
            .create(
                appComponent = appComponent(),
                fragmentModule = FragmentModule(this),
                ticketParams = TicketDetailsParams(ticketId, withDirectSchedule = false)
            )
    }

    override fun bindData(model: SapsanViewModel) {
        adapter.setData(model.items)
        setTitle(getString(R.string.sapsan_ticket_title))

        // The label combines the selected proposal's price with the passenger count, both taken
        // from the model.
        requireView().findViewById<Button>(R.id.btnBuy).text =
            getString(R.string.buy_button_text, PriceUtil.formatPriceWithCurrency(model.price, model.passengersCount))
    }

    override fun showNoInternetErrorMessage() {
        Toasts.showNoInternet(context)
    }

    override fun showDefaultError() {
        Toasts.Subscriptions.showError(context, null)
    }

    override fun showTicketDatePassedMessage() {
        Toasts.Ticket.showTicketOutdated(context)
    }

    companion object {

        /**
         * The only place the hash is set, so screens should be opened through this method.
         */
        fun create(ticketHash: String): SapsanTrainFragment {
            return SapsanTrainFragment()
                .apply {
                    this.ticketId = ticketHash
                }
        }
    }
}
