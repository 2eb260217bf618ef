/*
 * Extension helpers for Android views, menus, drawables, RecyclerViews and adapters. They cover
 * throttled RxBinding click and touch streams, a layout-completion signal, margin shortcuts,
 * tinting, scroll helpers and list diffing. The helpers do not depend on each other, except that
 * the Menu tint calls the Drawable tint. The adapter diff helper feeds a private DiffUtil callback
 * whose item comparison comes from the caller.
 */
package com.calbelor.ui.utils.kotlin

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calbelor.ui.R
import com.calbelor.ui.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.touches
import com.ixdelia.utils.rx.AppRxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Reads a boolean resource through the view's context, so the value follows the current resource
 * configuration rather than the view's own layout direction.
 */
inline val View.isRtl: Boolean get() = context.resources.getBoolean(R.bool.is_rtl)

/**
 * throttleFirst passes the first click and drops any others for the next 300 ms, timed on the
 * given scheduler; clicks at 0, 100 and 350 ms yield the ones at 0 and 350.
 */
inline fun View.singleClicks(): Observable<Unit> =
    clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())

inline fun View.singleTouches(): Observable<MotionEvent> =
    touches()
        .throttleFirst(300, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())

/**
 * @return completable that completes right after the first global layout of the [View]
 */
inline fun View.afterMeasured(): Completable =
    globalLayouts().firstOrError().ignoreElement()

/**
 * The block runs only when the group has no children, and apply returns the receiver so calls can
 * chain.
 */
inline fun <T : ViewGroup> T.ifEmpty(block: (T) -> Unit) = apply {
    if (childCount == 0) {
        block(this)
    }
}

inline fun View.addBottomPadding(padding: Int) =
    ViewUtils.addBottomPadding(this, padding)

/**
 * These margin getters throw if layoutParams is null or not MarginLayoutParams, so they suit only
 * views already attached to a margin-aware parent.
 */
inline val View.bottomMargin: Int get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

inline val View.topMargin: Int get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin

inline val View.verticalMargins: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).run { topMargin + bottomMargin }

/**
 * Uses start and end margins, so the sum is independent of layout direction.
 */
inline val View.horizontalMargins: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).run { marginStart + marginEnd }

inline fun Drawable.setTintCompat(@ColorInt tint: Int) = DrawableCompat.setTint(DrawableCompat.wrap(this), tint)

/**
 * Tints every item icon in the menu at call time; items added later are not tinted.
 */
inline fun Menu.setTintCompat(@ColorInt tint: Int) {
    for (index in 0 until size()) {
        // Items without an icon are skipped.
        getItem(index).icon?.setTintCompat(tint)
    }
}

inline fun RecyclerView.onScrolledToBottom(crossinline listener: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Direction 1 checks downward scrolling, so the listener fires on each scroll state
            // change while the list is at its bottom, possibly more than once per gesture.
            if (!recyclerView.canScrollVertically(1)) {
                listener()
            }
        }
    })
}

inline fun RecyclerView.snapToPosition(position: Int, snapHelper: SnapHelper) {
    // scrollToPosition only requests a jump, and the target view exists after the next layout
    // pass, so the snap lookup is posted; if the view is still not laid out, nothing happens.
    scrollToPosition(position)
    post {
        layoutManager?.findViewByPosition(position)?.let { view ->
            val distances = snapHelper.calculateDistanceToFinalSnap(
                checkNotNull(layoutManager),
                view
            )
            // The snap helper returns x and y offsets; a smooth scroll starts only when at least
            // one is non-zero.
            if (distances != null && (distances[0] != 0 || distances[1] != 0)) {
                smoothScrollBy(distances[0], distances[1])
            }
        }
    }
}

/**
 * Calculates diff between current and new adapter lists and dispatches item animation and display updates
 * to adapter
 *
 * @param newList list to replace current list with
 * @param compare is called by underlying [DiffUtil.Callback.areItemsTheSame]
 */
fun <T> RecyclerView.Adapter<*>.notifyChanged(
    oldList: List<T>,
    newList: List<T>,
    compare: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem === newItem }
) {
    DiffUtil.calculateDiff(NotifyChangedDiff(oldList, newList, compare))
        .dispatchUpdatesTo(this)
}

private class NotifyChangedDiff<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val compare: (T, T) -> Boolean
) : DiffUtil.Callback() {

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = compare(
        oldList[oldItemPosition],
        newList[newItemPosition]
    )

    /**
     * Always true, so items matched by compare never get change notifications; only inserts,
     * removes and moves are dispatched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}

/**
 * Height in dp of the current configuration, which changes with orientation.
 */
inline val Context.screenHeightInDp: Int get() = resources.configuration.screenHeightDp
