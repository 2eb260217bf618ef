/*
 * Feeds a RecyclerView with offer list items through adapter delegates and diffs new lists
 * asynchronously with AllOffersAdapterItemCallback. The filters, round-trip and one-way delegates
 * all push their actions into the single relay passed to this constructor.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import android.animation.ValueAnimator
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import ru.cyvatix.screen.offers.presentation.OffersView
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

class AllOffersAdapter(viewActions: PublishRelay<OffersView.Action>) : AsyncListDifferDelegationAdapter<OffersListItem>(
  AllOffersAdapterItemCallback()
) {

  /**
   * Starts at construction and restarts indefinitely, sweeping from 0 to 1 every 1600 ms. The
   * placeholder delegate is handed this one shared instance.
   */
  val shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    repeatMode = ValueAnimator.RESTART
    repeatCount = ValueAnimator.INFINITE
    duration = 1600L
    start()
  }

  init {
    delegatesManager
      .addDelegate(OffersFiltersAdapterDelegate(viewActions))
      .addDelegate(OffersRoundTripAdapterDelegate(viewActions))
      .addDelegate(OffersOneWayAdapterDelegate(viewActions))
      .addDelegate(OffersPlaceholderAdapterDelegate(shimmerAnimator))
  }
}
