/*
 * Shows a bottom-sheet dialog whose list is drawn by header, score, distance and show-more
 * delegates, with its presenter built from an injected component. The component has to be set
 * through create or restoreStateFromSnapshot before createPresenter runs. The presenter pushes
 * items and a count through bindTo. Taps from distance rows and the footer flow back through the
 * shared viewActions relay. Once the view is measured, the activity's persistent bottom sheet is
 * held collapsed.
 */
package com.calbelor.ui.screen.hotel.map.poi

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.view.PersistentBottomSheetLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpDialogFragment
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.subscribeBy

class PoiScoresBottomSheetDialogFragment :
    BaseMvpDialogFragment<PoiScoresView, PoiScoresPresenter, PoiScoresBottomSheetDialogFragment.Snapshot>(),
    PoiScoresView {

    /**
     * This is lateinit, so reading it before create or restoreStateFromSnapshot has set it throws.
     */
    private lateinit var component: PoiScoresComponent

    /**
     * Passed to the distance and show-more delegates, so their events reach whoever subscribes to
     * this relay through the view.
     */
    override val viewActions: PublishRelay<Any> = PublishRelay.create<Any>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_poi_scores_bottom_sheet_dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // checkNotNull fails fast if the fragment has no context.
        return BottomSheetDialog(checkNotNull(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is configured only after measurement, and the subscription is disposed when
        // the fragment is destroyed.
        view.afterMeasured()
            .subscribeBy(onError = PoiScoresOnViewCreatedError) {
                // The sheet being controlled lives in the activity's layout, not in this dialog,
                // so that frame must exist there.
                val bottomSheet =
                    requireActivity().findViewById<View>(R.id.overlay_persistent_bottom_sheet_frame) as PersistentBottomSheetLayout
                BottomSheetBehavior.from(bottomSheet).run {
                    // The sheet cannot be hidden and starts collapsed at a peek of 63 dp plus the
                    // status bar height, so it stays visible.
                    isHideable = false
                    peekHeight = AndroidUtils.dpToPx(view.context, 63) + UiMetrics.from(view).statusBarHeight
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            .keepUntilDestroy()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The lazy adapter is built on first access here, which registers its four delegates.
        recyclerView.adapter = adapter
    }

    override fun createPresenter(): PoiScoresPresenter = component.presenter()

    /**
     * count picks the plural form and fills its placeholder; for example, 3 formats the "3" plural
     * with 3. The items are then replaced and the whole list is redrawn.
     */
    override fun bindTo(items: List<Any>, count: Int) {
        requireView().findViewById<TextView>(R.id.titleTextView).text = resources.getQuantityString(
            R.plurals.hl_nearby_locations_count,
            count,
            count
        )
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }

    override fun collapse() {
        BottomSheetBehavior.from(
            requireActivity().findViewById<View>(R.id.overlay_persistent_bottom_sheet_frame) as FrameLayout
        ).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private val adapter by lazy { PoiScoresAdapter() }

    inner class PoiScoresAdapter : ListDelegationAdapter<List<Any>>() {
        init {
            delegatesManager.addDelegate(PoiScoresDelegates.HeaderDelegate())
            delegatesManager.addDelegate(PoiScoresDelegates.PoiScoreDelegate())
            delegatesManager.addDelegate(PoiScoresDelegates.DistancePoiDelegate(viewActions))
            delegatesManager.addDelegate(PoiScoresDelegates.ShowMoreFooterDelegate(PoiScoresShowMoreAction(viewActions)))
        }

        /**
         * The old list is captured before replacement so that DiffUtil compares old with new and
         * dispatches fine-grained updates; no previous list counts as empty.
         */
        fun setData(items: List<Any>) {
            val beforeUpdate = getItems() ?: emptyList()
            setItems(items)
            DiffUtil.calculateDiff(PoiScoresDiffCallback(beforeUpdate, items))
                .dispatchUpdatesTo(this)
        }
    }

    /**
     * The component is carried in a snapshot so that a recreated fragment gets it back.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: PoiScoresComponent)

    companion object {
        /**
         * This factory sets component right after construction; a plain constructor call leaves it
         * unset.
         */
        fun create(component: PoiScoresComponent): PoiScoresBottomSheetDialogFragment {
            val fragment = PoiScoresBottomSheetDialogFragment()
            fragment.component = component
            return fragment
        }
    }
}
