/*
 * Abstract MVP layout that wires a subclass-supplied RecyclerView, adapter and fast scroller once
 * inflation finishes, and on tablets puts a search bar into the hosting profile fragment.
 * onFinishInflate runs setUpRecyclerView and then setUpFastScroller, so the second call's layout
 * manager is the one that stays. The customView field is written on attach and read on detach, so
 * onViewAttached must come before onViewDetached.
 */
package ru.cyvatix.screen.airlines.base

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.views.FastScroller
import ru.cyvatix.ui.views.SearchBarView
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.data.BundleSavedState

abstract class BaseSearchView<V : MvpView, P : MvpPresenter<V>>(
    context: Context,
    attrs: AttributeSet
) : MvpRelativeLayout<V, P>(context, attrs) , BaseProfileViewCallbacks {

    /**
     * Assigned only on tablets, in setUpTabletToolbar; reading it before that throws, which is why
     * onViewDetached repeats the same tablet check.
     */
    lateinit var customView: SearchBarView

    /**
     * Called once, from setUpRecyclerView, and its result becomes the list's adapter.
     */
    abstract fun setUpAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    abstract fun recyclerView(): RecyclerView

    abstract fun fastScroller(): FastScroller

    override fun onFinishInflate() {
        super.onFinishInflate()

        setUpRecyclerView()
        setUpFastScroller()
    }

    fun setUpFastScroller() {
        // Replaces the manager set in setUpRecyclerView and re-evaluates scroller visibility after
        // each layout pass.
        recyclerView().layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                super.onLayoutChildren(recycler, state)

                val firstVisiblePosition = findFirstVisibleItemPosition()

                // Scroller is shown only when the list doesn't fit on screen
                if (firstVisiblePosition == 0) {
                    // With 20 items and positions 0 to 7 visible, 20 > 8 shows the scroller; with
                    // 5 items all visible, 5 > 5 fails and it hides. A null adapter counts as zero
                    // items.
                    fastScroller().visibility = if (this@BaseSearchView.recyclerView().adapter?.itemCount ?: 0 > findLastVisibleItemPosition() - firstVisiblePosition + 1) View.VISIBLE else View.GONE
                } else if (firstVisiblePosition == -1) {
                    // -1 means nothing is laid out, as with an empty list; when scrolled past the
                    // first item, visibility stays as the last check left it.
                    fastScroller().visibility = View.GONE
                }
            }
        }


        // Returning false lets the list keep handling the touch, so this only dismisses the
        // keyboard on each touch event.
        recyclerView().addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                this@BaseSearchView.hideKeyboard()
                return false
            }
        })
        fastScroller().setRecyclerView(recyclerView())
        fastScroller().setViewsToUse(
            R.layout.recycler_view_fast_scroller,
            R.id.fastscroller_bubble,
            R.id.fastscroller_handle
        )
    }

    fun setUpRecyclerView() {
        recyclerView().setHasFixedSize(false)
        recyclerView().layoutManager = LinearLayoutManager(context)
        recyclerView().addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                this@BaseSearchView.hideKeyboard()
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        val adapter = setUpAdapter()
        this.recyclerView().adapter = adapter
    }

    override fun onViewAttached(addingFragment: ProfileFragment) {
        if (AndroidUtils.isTablet(context)) {
            setUpTabletToolbar(addingFragment)
        }
    }

    override fun onViewDetached(fragment: ProfileFragment) {
        if (AndroidUtils.isTablet(context)) {
            fragment.removeTabletCustomView(customView)
        }
    }

    /**
     * Wraps the superclass's saved view state; the value is never null despite the nullable return
     * type.
     */
    fun bundleSavedState(): BundleSavedState? {
        return BundleSavedState(super.onSaveInstanceState())
    }

    /**
     * Ignores results; subclasses can override it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun setUpTabletToolbar(addingFragment: ProfileFragment) {
        // Inflated without a parent, so the XML root layout params are dropped; explicit
        // MATCH_PARENT params go to the fragment below instead.
        customView = LayoutInflater.from(context).inflate(R.layout.view_search_bar, null) as SearchBarView
        customView.setTitle(getTitle())
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addingFragment.setTabletCustomView(customView, layoutParams)
    }
}
