/*
 * Shows the filters for one route segment, chosen by an index passed in the fragment arguments.
 * onCreate builds the presenter through Dagger, tells it the segment index and creates the adapter
 * with the presenter as its callback. After that the presenter pushes rows through setData. The
 * list's scroll position is saved in the state bundle and put back once, when the first data
 * arrives.
 */
package ru.cyvatix.screen.filters.ui.segment.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.ui.fragment.BaseMvpFragment

class SegmentFiltersFragment : BaseMvpFragment<SegmentFiltersContract.View, SegmentFiltersContract.Presenter>(),
    SegmentFiltersContract.View {

    companion object {
        /**
         * These argument keys are written by create and read back by readArgs and fillTitle.
         */
        private const val SEGMENT_INDEX_ARG = "segment_index"
        private const val SEGMENT_TITLE_ARG = "segment_title"

        private const val RECYCLER_SCROLL_SAVED_STATE = "scroll_saved_state"

        fun create(
            segmentIndex: Int,
            segmentTitle: String
        ): SegmentFiltersFragment {
            return SegmentFiltersFragment()
                .apply { arguments = bundleOf(SEGMENT_INDEX_ARG to segmentIndex, SEGMENT_TITLE_ARG to segmentTitle) }
        }
    }

    lateinit var adapter: SegmentFiltersAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds a scroll state read from the saved bundle until setData can apply it. It is null again
     * once applied.
     */
    var savedState: Parcelable? = null

    /**
     * Returns the presenter already stored by setPresenter in onCreate instead of building a new
     * one.
     */
    override fun createPresenter(): SegmentFiltersContract.Presenter = getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so the presenter, adapter
        // and layout manager fields survive and onCreate does not run again for the retained
        // instance.
        retainInstance = true

        setPresenter(
            DaggerSegmentFiltersComponent
                .builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build().presenter
        )

        // This must come after setPresenter, because readArgs calls the presenter.
        readArgs()

        // The presenter must also implement the adapter's Callback, or this cast throws
        // ClassCastException.
        adapter = SegmentFiltersAdapter(presenter as SegmentFiltersAdapter.Callback)
        layoutManager = LinearLayoutManager(context)

        // On a first launch savedInstanceState is null, so nothing is waiting to be restored.
        savedState = savedInstanceState?.getParcelable(RECYCLER_SCROLL_SAVED_STATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filters_sublist_picker, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fillTitle()
        // The adapter is a field, so a recreated view reattaches the same instance; the layout
        // manager is replaced by a new one that carries over the previous scroll position.
        val previousScrollState = layoutManager.onSaveInstanceState()
        layoutManager = LinearLayoutManager(context).apply {
            previousScrollState?.let { onRestoreInstanceState(it) }
        }
        requireView().findViewById<RecyclerView>(R.id.rlFiltersList).apply {
            adapter = this@SegmentFiltersFragment.adapter
            layoutManager = this@SegmentFiltersFragment.layoutManager
        }

        // Applying the filters is left to the presenter.
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.applyFiltersClicked()
            }
        })
    }

    override fun setData(items: List<FiltersListItem>) {
        adapter.items = items
        // The scroll state is applied only after items are set, because an empty list has nothing
        // to scroll to. It is then cleared so later data updates do not jump back to the old
        // position.
        savedState?.let {
            layoutManager.onRestoreInstanceState(it)
            savedState = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current scroll of the live layout manager, so it reflects the view as it is
        // now.
        outState.putParcelable(
            RECYCLER_SCROLL_SAVED_STATE,
            layoutManager.onSaveInstanceState()
        )
    }

    fun readArgs() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing index selects segment 0.
            presenter.segmentIndexSelected(it.getInt(SEGMENT_INDEX_ARG))
        }
    }

    fun fillTitle() {
        // The title may be null if no title argument was given.
        arguments?.let { args ->
            setTitle(args.getString(SEGMENT_TITLE_ARG))
        }
    }
}
