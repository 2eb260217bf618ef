/*
 * Feeds a RecyclerView a mixed list of hotel rows, placeholders, group titles and filter cards,
 * each drawn by its own delegate. bindTo replaces the whole list, while selectHotel,
 * clearSelection and disableSwipeAnimation change state held by the hotel delegate and then rebind
 * only the rows affected. User events from the delegates flow through one relay and reach callers
 * through observeUiActions. One shared animator runs the placeholder shimmer while the adapter is
 * attached.
 */
package com.calbelor.ui.screen.search.list

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.stub.HotelListPlaceholderItemDelegate
import com.calbelor.ui.view.hotel.stub.HotelListPlaceholderItemViewModel
import com.calbelor.ui.screen.search.list.card.ResultsItemDelegates
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ResultsAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * Shared by the hotel row and closable distance filter delegates; their events reach callers
     * only through observeUiActions.
     */
    private val uiActions: PublishRelay<Any> = PublishRelay.create()

    /**
     * One animator, repeating while the adapter is attached to a RecyclerView, drives the shimmer
     * of every placeholder delegate, so their animations stay in step.
     */
    private val shimmerAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        duration = 1500
        // Starts as soon as the adapter is built, so the shimmer runs even before the first
        // attach.
        start()
    }

    private val hotelListItemDelegate = HotelListItemDelegate(uiActions)

    init {
        delegatesManager.addDelegate(hotelListItemDelegate)
        delegatesManager.addDelegate(HotelListPlaceholderItemDelegate(shimmerAnimator))
        delegatesManager.addDelegate(ResultsItemDelegates.GroupTitle())
        delegatesManager.addDelegate(ResultsItemDelegates.RatingFilter())
        delegatesManager.addDelegate(ResultsItemDelegates.DistanceFilter())
        delegatesManager.addDelegate(ResultsItemDelegates.PriceFilter(shimmerAnimator))
        delegatesManager.addDelegate(ResultsItemDelegates.PriceFilterPlaceholder(shimmerAnimator))
        delegatesManager.addDelegate(ResultsItemDelegates.ClosableDistanceFilter(uiActions))
        delegatesManager.addDelegate(ResultsItemDelegates.AdjustFilters())
        delegatesManager.addDelegate(ResultsItemDelegates.ToughFilters())
        // Stable ids need getItemId to give a fixed id for each item.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The check skips start() on an animator that is already running and only restarts it
        // after a detach has cancelled it.
        if (!shimmerAnimator.isStarted) {
            shimmerAnimator.start()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The animator repeats forever, so it must be cancelled once no list is showing.
        shimmerAnimator.cancel()
    }

    /**
     * Saving the photo page is a side effect in doOnNext, so it only runs while there is a
     * subscriber, and it runs once for each subscriber; callers still get every action.
     */
    fun observeUiActions(): Observable<Any> =
        uiActions.doOnNext { action ->
            when (action) {
                is HotelListItemViewAction.PhotoSwiped ->
                    handlePhotoSwiped(action)
            }
        }

    private fun handlePhotoSwiped(action: HotelListItemViewAction.PhotoSwiped) {
        // The page is kept by hotel id, so the hotel delegate can show the same photo when it
        // binds that hotel's row again.
        hotelListItemDelegate.savedPhotoPositions[action.model.hotel.hotel.id] = action.page
    }

    /**
     * Returns null instead of -1 when the hotel is not in the list.
     */
    private fun indexOf(hotelId: Int): Int? {
        return items.indexOfFirst { model ->
            model is HotelListItemViewModel && model.hotel?.hotel?.id == hotelId
        }.takeIf { it != -1 }
    }

    fun bindTo(
        data: List<Any>,
        showSwipeAnimationHint: Boolean
    ) {
        items = data.toMutableList()
        hotelListItemDelegate.showSwipeAnimationHint = showSwipeAnimationHint

        // Index of the first hotel row, or -1 if there is none; disableSwipeAnimation later
        // rebinds this row.
        val position = data.indexOfFirst { it is HotelListItemViewModel }
        hotelListItemDelegate.swipeAnimationHintItemPosition = position

        notifyDataSetChanged()
    }

    fun selectHotel(hotelId: Int) {
        val newIndex = indexOf(hotelId)
        if (newIndex == null) {
            clearSelection()
            return
        }
        val oldId = hotelListItemDelegate.selectedHotelId
        val oldIndex = oldId?.let(::indexOf)
        hotelListItemDelegate.selectedHotelId = hotelId
        if (oldIndex != null) {
            // For example, moving the selection from index 2 to index 4 rebinds row 2 and then row
            // 4.
            notifyItemChanged(oldIndex)
        }
        notifyItemChanged(newIndex)
    }

    fun clearSelection() {
        val selectedHotelId = hotelListItemDelegate.selectedHotelId
        // Does nothing when no hotel is selected.
        if (selectedHotelId != null) {
            hotelListItemDelegate.selectedHotelId = null
            indexOf(selectedHotelId)?.let(::notifyItemChanged)
        }
    }

    /**
     * items is null until bindTo first runs.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Hotel rows use the hotel id, so hotel 42 gets id 42. Titles use the hash of their text, and
     * each single filter or placeholder model has a fixed id. Any other type throws.
     */
    override fun getItemId(position: Int): Long = when (val item = items[position]) {
        is HotelListItemViewModel -> item.hotel.hotel.id.toLong()
        is ResultsItemModel.GroupTitle -> item.title.hashCode().toLong()
        ResultsItemModel.RatingFilter -> 1
        ResultsItemModel.DistanceFilter -> 2
        ResultsItemModel.PriceFilter -> 3
        ResultsItemModel.ClosableDistanceFilter -> 4
        ResultsItemModel.AdjustFilters -> 5
        ResultsItemModel.ToughFilters -> 6
        ResultsItemModel.PriceFilterPlaceholder -> 7
        HotelListPlaceholderItemViewModel -> 8
        else -> throw IllegalArgumentException(
            "Unsupported model type: ${item::class.java.simpleName}"
        )
    }

    fun disableSwipeAnimation() {
        hotelListItemDelegate.showSwipeAnimationHint = false
        notifyItemChanged(hotelListItemDelegate.swipeAnimationHintItemPosition)
    }
}
