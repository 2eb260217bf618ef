/*
 * Renders the contacts item of the first booking step and writes the user's edits back into its
 * view model. Each bind pushes the model into AssistedContactsView. It then subscribes to the
 * view's stream and copies every emitted data and errors pair onto that same model. The
 * subscription lives in the holder's CompositeDisposable, which is cleared on rebind and on
 * recycle. Focus changes on the email field go straight to the Listener.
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
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsView
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsViewModel

class AssistedContactsDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<AssistedContactsViewModel, AssistedBookingFirstStepItem, AssistedContactsDelegate.ViewHolder>() {

    interface Listener {
        fun onEmailFieldFocusChanged(email: String, focused: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_assisted_contacts, parent, false)
        return ViewHolder(view, listener)
    }

    override fun isForViewType(item: AssistedBookingFirstStepItem, items: List<AssistedBookingFirstStepItem>, position: Int): Boolean {
        return item is AssistedContactsViewModel
    }

    override fun onBindViewHolder(item: AssistedContactsViewModel, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Clearing on recycle stops a pooled holder from still writing into the model it last showed.
     * The cast assumes only this delegate's holders arrive here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).disposables.clear()
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Uses clear() rather than dispose(), so the container stays usable for the next bind's
         * subscription.
         */
        val disposables = CompositeDisposable()

        fun bind(viewModel: AssistedContactsViewModel) {
            // Drops the previous item's subscription first; otherwise a reused holder would also
            // keep updating the old model.
            disposables.clear()
            val view = containerView.findViewById<AssistedContactsView>(R.id.assistedContactsView)
            view.bind(viewModel)
            // Errors are only logged as warnings. After an error the stream ends, and edits stop
            // being copied back.
            view.observe().subscribeBy(
                onError = Timber::w,
                onNext = {
                    viewModel.data = it.data
                    viewModel.errors = it.errors
                }
            )
                .addTo(disposables)

            view.onEmailFieldFocusChanged(listener::onEmailFieldFocusChanged)
        }
    }
}
