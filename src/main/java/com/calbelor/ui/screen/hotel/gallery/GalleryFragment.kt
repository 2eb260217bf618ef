/*
 * Shows gallery photos as one horizontal list that snaps to one photo at a time, fed by bindTo
 * with sections of titles and photo ids. When a swipe settles, the visible position updates the
 * title and counter and is published on observeViewActions. sections keeps the grouping that the
 * flat photoIds list loses, so showPosition can find the section of a flat position.
 */
package com.calbelor.ui.screen.hotel.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.gallery.item.ZoomableHotelPhotoView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The full-screen photo gallery: the photos of every section (room photos, then the hotel's) in
 * one swipeable row, with the current section's title and the photo's position.
 */
class GalleryFragment :
    BaseMvpFragment<GalleryView, GalleryPresenter, GalleryFragment.Snapshot>(),
    GalleryView {

    /**
     * Given by create and carried through the snapshot; createPresenter needs it set.
     */
    private lateinit var component: GalleryComponent

    private val viewActions = PublishRelay.create<GalleryViewAction>()
    private val adapter = PhotosAdapter()
    /**
     * Section titles with their photo ids, in the order shown; the adapter holds the same ids
     * flattened.
     */
    private var sections: List<Pair<String, List<Long>>> = emptyList()

    override fun getLayoutId(): Int = R.layout.hl_fragment_gallery

    override fun hasSupportActionBar(): Boolean = false

    override fun createPresenter(): GalleryPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<RecyclerView>(R.id.galleryPager)
        val layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        pager.layoutManager = layoutManager
        pager.adapter = adapter
        // The snap helper settles the list on whole photos, so once scrolling stops the first
        // fully visible item is the current photo.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only when the list comes to rest, once per swipe rather than on every
                // scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // When no photo is fully visible, for instance in an empty list, nothing is
                // reported.
                if (position != RecyclerView.NO_POSITION) {
                    showPosition(position)
                    viewActions.accept(GalleryViewAction.OnSwipedToPhoto(position))
                }
            }
        })
        view.findViewById<View>(R.id.galleryClose).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                activity?.onBackPressed()
            }
        })
    }

    override fun bindTo(model: List<Pair<String, List<Long>>>) {
        sections = model
        // Example: sections of 2 and 3 photos give one list of 5 ids.
        adapter.photoIds = model.map { it.second }.flatten()
        adapter.notifyDataSetChanged()
        // The labels show the first photo after new data arrives.
        showPosition(0)
    }

    override fun observeViewActions(): Observable<GalleryViewAction> = viewActions

    // The title of the section the photo at [position] belongs to, and "n / total".
    private fun showPosition(position: Int) {
        val view = view ?: return
        var first = 0
        // Walks the sections with a running start index, and firstOrNull stops at the match. For
        // position 3 and sections of sizes 2 and 3, the first check is 3 < 2 (no, start becomes 2)
        // and the second is 3 < 5 (yes), so the second title is shown. A position past every
        // section gives null and an empty title.
        val title = sections.firstOrNull { (_, photos) ->
            val inSection = position < first + photos.size
            first += photos.size
            inSection
        }?.first
        view.findViewById<TextView>(R.id.galleryTitle).text = title.orEmpty()
        val total = adapter.photoIds.size
        view.findViewById<TextView>(R.id.galleryCounter).text =
            if (total > 0) getString(R.string.hl_gallery_counter, position + 1, total) else ""
    }

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: GalleryComponent)

    private class PhotosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var photoIds: List<Long> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ZoomableHotelPhotoView.create(parent.context).apply {
                // Each photo fills the whole list, one photo per page.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }) {}

        /**
         * The cast holds because onCreateViewHolder only ever creates ZoomableHotelPhotoView.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ZoomableHotelPhotoView).bindTo(photoIds[position])
        }

        override fun getItemCount(): Int = photoIds.size
    }

    companion object {
        fun create(component: GalleryComponent): GalleryFragment =
            GalleryFragment().also { it.component = component }
    }
}
