/*
 * Shows a horizontal strip of photos, identified by Long ids, that snaps page by page and can clip
 * its children to rounded corners. Inflation builds the layout manager and adapter, so
 * onFinishInflate has to run before any bind or restore touches those lateinit fields. Scroll
 * events are mapped to the last fully visible photo and pushed as PhotoViewed actions onto a
 * relay, and that same relay is handed to every photo view the adapter creates. Callers read it
 * through observePhotoActions, and saveState/restoreState move the id list across.
 */
package com.calbelor.ui.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.Savable
import com.calbelor.ui.view.R
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.nestedrecyclerview.NestedChildRecyclerView
import io.reactivex.Observable
import kotlin.properties.Delegates
import timber.log.Timber

class ImageRecyclerView(context: Context, attrs: AttributeSet) :
    NestedChildRecyclerView(context, attrs),
    ItemView<ImageListData>,
    Savable,
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * A publish relay only delivers actions emitted after a subscriber attaches, so earlier views
     * or scrolls are not replayed.
     */
    private val viewActions = PublishRelay.create<HotelPhotoViewAction>()

    private var pagingAvailable = true

    private lateinit var imageLayoutManager: ImageLayoutManager
    private lateinit var imageAdapter: ImageAdapter

    private var rectF = RectF()
    private var roundedCornerRadius = 0f

    init {
        setHasFixedSize(true)
        val styledAttrs = getContext().theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImageRecyclerView,
            0,
            0
        )
        // This is read in init because onFinishInflate needs it to build the layout manager. When
        // the attribute is absent it defaults to true, which leaves horizontal scrolling on.
        pagingAvailable = styledAttrs.getBoolean(R.styleable.ImageRecyclerView_scrollAvailable, true)
        roundedCornerRadius = styledAttrs.getDimensionPixelSize(
            R.styleable.ImageRecyclerView_roundedCornerRadius,
            0
        ).toFloat()
        styledAttrs.recycle()
    }

    override fun bindTo(model: ImageListData, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Clip bounds are in the view's own coordinates
        rectF.set(0f, 0f, (r - l).toFloat(), (b - t).toFloat())
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clip children to rounded corners when a radius is set
        if (roundedCornerRadius > 0) {
            val clipPath = Path()
            // The canvas is saved before clipping so that restoreToCount removes the clip once the
            // children have been drawn.
            val restoreCount = canvas.save()
            clipPath.addRoundRect(rectF, roundedCornerRadius, roundedCornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(restoreCount)
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setHasFixedSize(true)

        imageAdapter = ImageAdapter()
        imageLayoutManager = ImageLayoutManager(context, pagingAvailable)

        layoutManager = imageLayoutManager
        adapter = imageAdapter
        // With no item animator, a data swap followed by notifyDataSetChanged just redraws the
        // pages.
        itemAnimator = null

        // The position is -1 while no page is fully visible, for example mid-swipe, and the filter
        // drops it. Repeated scroll events on one page emit the same action again. An error is
        // logged and ends the stream.
        val snapshotDisposable = scrollEvents()
            .map { imageLayoutManager.findLastCompletelyVisibleItemPosition() }
            .filter { it >= 0 }
            .map { HotelPhotoViewAction.PhotoViewed(imageAdapter.data[it]) }
            .subscribe(viewActions::accept, Timber::e)
        snapshotDisposable.keepUntilDestroy()

        // The snap helper settles each fling on exactly one page.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun bindTo(model: ImageListData) {
        imageAdapter.data = model.photoIds
        scrollToPosition(model.initialPosition)
    }

    fun observePhotoActions(): Observable<HotelPhotoViewAction> = viewActions

    /**
     * The snapshot holds the live adapter, not a copy, so restoring reads whatever list that
     * adapter holds at that moment.
     */
    override fun saveState(): Snapshot = Snapshot(imageAdapter)

    override fun restoreState(state: Any) {
        val snapshot = state as Snapshot
        // Only the page ids are copied; the RecyclerView keeps the adapter it already has.
        imageAdapter.data = snapshot.adapter.data
    }

    data class Snapshot(val adapter: ImageAdapter)

    class PhotoViewHolder(val view: HotelPhotoView) : RecyclerView.ViewHolder(view)

    inner class ImageAdapter : RecyclerView.Adapter<PhotoViewHolder>() {

        /**
         * Every assignment, even of an equal list, triggers a full notifyDataSetChanged.
         */
        var data: List<Long> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

        init {
            setHasStableIds(true)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.view.bindTo(data[position])
        }

        /**
         * The photo id doubles as the stable item id.
         */
        override fun getItemId(position: Int): Long = data[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = HotelPhotoView.create(parent.context, viewActions)
            return PhotoViewHolder(view)
        }

        override fun getItemCount(): Int = data.size
    }

    class ImageLayoutManager constructor(
        context: Context,
        private val pagingAvailable: Boolean
    ) : LinearLayoutManager(context, HORIZONTAL, false) {

        /**
         * Returning false blocks horizontal touch scrolling.
         */
        override fun canScrollHorizontally(): Boolean = pagingAvailable
    }
}
