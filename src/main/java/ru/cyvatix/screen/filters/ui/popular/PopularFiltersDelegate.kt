/*
 * Shows the popular-filters row of a filters list as up to three checkboxes: minimum stopovers,
 * baggage, and a payment type. The delegate inflates the row, claims PopularFiltersItem entries
 * and passes each one to the ViewHolder. On each bind the holder first drops the previous
 * subscriptions. Then, for each filter, it either hides the checkbox, when the filter is null or
 * not AVAILABLE, or shows it, keeps its checked state in sync with the filter's events on the main
 * thread, and wires clicks to change the filter. Subscriptions are disposed again when the view is
 * recycled.
 */
package ru.cyvatix.screen.filters.ui.popular

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterWithParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_popular_filters.*
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.PopularFiltersItem
import timber.log.Timber

class PopularFiltersDelegate : AbsListItemAdapterDelegate<PopularFiltersItem, FiltersListItem, PopularFiltersDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val layout = R.layout.view_popular_filters
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        val view = parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(layout, parent, false)!!
        return ViewHolder(view)
    }

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean = item is PopularFiltersItem

    override fun onBindViewHolder(item: PopularFiltersItem, holder: ViewHolder, payloads: MutableList<Any>) {

        holder.bind(item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Disposing here stops the last bind's subscriptions from writing into a view that may
        // next show another item.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View = itemView
        /**
         * This is a var because a disposed CompositeDisposable immediately disposes anything added
         * to it later, so each bind needs a fresh container.
         */
        var disposables = CompositeDisposable()
        fun dispose() {
            disposables.dispose()

        }

        fun bind(item: PopularFiltersItem) {
            // Disposes first, so rebinding the same holder never leaves two subscriptions updating
            // one checkbox.
            dispose()
            disposables = CompositeDisposable()
            bindStopOversFilter(item.stopOversFilter)
            bindBaggageFilter(item.baggageFilter)
            bindUzcardPaymentFilter(item.uzcardPaymentFilter)
        }

        fun bindStopOversFilter(stopOversFilter: StopOversCountFilter?) {

            // A null filter gives a null state, which differs from AVAILABLE, so it is hidden too.
            // Past this check, the filter is used as non-null.
            if (stopOversFilter?.state != Filter.State.AVAILABLE) {
                cbMinimumStopovers.visibility = View.GONE
                return
            }

            cbMinimumStopovers.visibility = View.VISIBLE
            // The box is checked only when the current upper bound equals the initial lower bound.
            // For example, initial 0..3 with params 0..0 is checked, while 0..2 is not.
            stopOversFilter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event: FilterWithParams<List<ProposalSegment>, StopOversCountFilter.Params> ->
                    cbMinimumStopovers.isChecked = event.initialParams?.start == event.params?.endInclusive
                }, Timber::e)
                .addTo(disposables)

            // The label comes from the initial minimum. A minimum of 0, or a missing one, uses the
            // direct-only string; 2 uses the plural form with count 2.
            cbMinimumStopovers.text = (stopOversFilter.initialParams?.start ?: 0).let { count ->
                when (count) {
                    0 -> cbMinimumStopovers.getString(R.string.filters_label_only_direct)
                    else -> cbMinimumStopovers.resources.getQuantityString(R.plurals.results_label_stop_overs_num, count, count)
                }
            }

            cbMinimumStopovers.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    val initial = stopOversFilter.initialParams?.start
                    val current = stopOversFilter.params?.endInclusive
                    // A missing initial minimum makes the click do nothing. Otherwise the click
                    // toggles: if the range is already collapsed to the minimum, the filter is
                    // reset; if not, the range is set to minimum..minimum. For example, with a
                    // minimum of 1 and a current end of 3, the params become (1,1), and a second
                    // click resets them.
                    when {
                        initial == null -> return
                        current == initial -> stopOversFilter.reset()
                        else -> stopOversFilter.params = StopOversCountFilter.Params(initial, initial)
                    }
                }
            })

        }

        fun bindBaggageFilter(baggageFilter: BaggageFilter?) {

            if (baggageFilter?.state != Filter.State.AVAILABLE) {
                cbOnlyWithBaggage.visibility = View.GONE
                return
            }

            cbOnlyWithBaggage.visibility = View.VISIBLE
            // The checked state is taken from the filter's events, not from the click, so the box
            // reflects isEnabled after each toggle that the filter emits.
            baggageFilter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    cbOnlyWithBaggage.isChecked = event.isEnabled
                }, Timber::e)
                .addTo(disposables)

            cbOnlyWithBaggage.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    baggageFilter.toggle()
                }
            })
        }

        fun bindUzcardPaymentFilter(paymentTypeFilter: PaymentTypeFilter?) {

            if (paymentTypeFilter?.state != Filter.State.AVAILABLE) {
                cbUzcard.visibility = View.GONE
                return
            }

            cbUzcard.visibility = View.VISIBLE
            // Works like the baggage binding: events drive the checked state and clicks call
            // toggle.
            paymentTypeFilter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    cbUzcard.isChecked = event.isEnabled
                }, Timber::e)
                .addTo(disposables)

            cbUzcard.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    paymentTypeFilter.toggle()
                }
            })
        }
    }
}
