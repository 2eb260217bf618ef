/*
 * Binds each passenger item of the first booking step to a DocumentDetailsView inside a recycled
 * row. Binding pushes a document-type config, the passenger's data and its error states into the
 * view. It then subscribes to the view's data and error streams and writes each emission back into
 * the same view model. Data edits also notify the listener, and the holder's CompositeDisposable
 * ties both subscriptions to the current bind.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.view_assisted_first_step_passenger.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengerViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.DocumentTypesConfigProvider
import ru.cyvatix.screen.documents.view.DocumentDetailsView
import timber.log.Timber

/**
 * The listener lives here and is shared by every holder, which is why ViewHolder is an inner
 * class.
 */
class AssistedPassengerDelegate(
    private val listener: AssistedPassengersListener
) : AbsListItemAdapterDelegate<AssistedPassengerViewModel, AssistedBookingFirstStepItem, AssistedPassengerDelegate.ViewHolder>() {
    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it; parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_first_step_passenger, parent, false) as View
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ) = item is AssistedPassengerViewModel

    /**
     * Payloads are ignored, so any update, partial or not, rebinds the whole passenger form.
     */
    override fun onBindViewHolder(viewModel: AssistedPassengerViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(viewModel)
    }

    /**
     * Takes no arguments; by the time it fires, the new passenger data is already stored in the
     * view model.
     */
    interface AssistedPassengersListener {
        fun onPassengerChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Cleared rather than disposed on rebind, so the same container keeps accepting
         * subscriptions after recycling.
         */
        var disposables = CompositeDisposable()

        fun bind(viewModel: AssistedPassengerViewModel) {
            with(itemView.vDocumentDetails) {
                // Latin-only input applies whenever isPobedaAssisted is false.
                onlyLatin = !viewModel.isPobedaAssisted
                type = DocumentDetailsView.Type.ASSISTED_BOOKING
                passengerType = viewModel.passengerType
                // The provider is rebuilt on every bind from the passenger type and the three
                // route flags of this model.
                documentTypesConfigProvider = (
                    DocumentTypesConfigProvider.create(
                        viewModel.passengerType,
                        viewModel.isPobedaAssisted,
                        viewModel.isFlightInsideRussia,
                        viewModel.isFlightBetweenRussiaAndKazakhstan
                    )
                )
                setData(viewModel.passengerData)
                setErrorStates(viewModel.errorStates)

                // Drops the previous bind's subscriptions; without this a recycled holder would
                // keep writing edits into a model it no longer shows.
                disposables.clear()
                observe()
                    .subscribe(
                        {
                            // The model is updated before the listener is told, so the listener
                            // reads the new data.
                            viewModel.passengerData = it
                            listener.onPassengerChanged()
                        },
                        { Timber.e(it) }
                    )
                    .addTo(disposables)

                // Error states are only stored on the model; no listener call follows.
                observeErrorStates()
                    .subscribe(
                        {
                            viewModel.errorStates = it
                        },
                        { Timber.e(it) }
                    )
                    .addTo(disposables)
            }
        }
    }
}
