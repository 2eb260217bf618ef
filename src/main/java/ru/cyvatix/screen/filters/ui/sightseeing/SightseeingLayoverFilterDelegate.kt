/*
 * Connects the sightseeing layover filter item to a row with a switch and an info button inside a
 * RecyclerView. Each bound row subscribes to its item's filter.observe() stream, and every
 * emission sets the switch's checked state. Tapping the row toggles the filter, and tapping the
 * info button goes to the Callback. When a holder is rebound or recycled, its subscription is
 * disposed and its item is cleared.
 */
package ru.cyvatix.screen.filters.ui.sightseeing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.SightseeingLayoverFilterItem
import timber.log.Timber

class SightseeingLayoverFilterDelegate(private val callback: Callback) :
    AbsListItemAdapterDelegate<SightseeingLayoverFilterItem, FiltersListItem, SightseeingLayoverFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is SightseeingLayoverFilterItem
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filter_sightseeing, parent, false))
    }

    /**
     * Payloads are ignored, so every bind, partial or full, rebuilds the subscription.
     */
    override fun onBindViewHolder(item: SightseeingLayoverFilterItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * The base signature takes any RecyclerView.ViewHolder, so a safe cast is needed before
     * dispose; a holder of another type is left alone.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private var disposable: Disposable? = null
        /**
         * Holds the item currently bound to this row; the row click reads it, so after dispose a
         * click toggles nothing.
         */
        private var data: SightseeingLayoverFilterItem? = null

        init {
            containerView.findViewById<AppCompatImageView>(R.id.btnInfo).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = callback.sightseeingLayoverFilterInfoClicked()
            })

            // The switch is not set here; it changes only when the filter's observe() stream emits
            // the new state.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    data?.filter?.toggle()
                }
            })
        }

        fun bind(item: SightseeingLayoverFilterItem) {
            // Drops the previous item's subscription first, so a reused holder never keeps
            // updating from an old filter.
            dispose()
            data = item
            // The work is subscribed on the computation scheduler and results are delivered on the
            // main thread, because the switch must be touched from the UI thread. An error is
            // logged and ends this row's updates until the next bind.
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filter ->
                    containerView.findViewById<SwitchCompat>(R.id.switcher).isChecked = filter.isEnabled
                }, {
                    Timber.e(it)
                })
        }

        fun dispose() {
            disposable?.dispose()
            data = null
        }
    }

    interface Callback {
        fun sightseeingLayoverFilterInfoClicked()
    }
}
