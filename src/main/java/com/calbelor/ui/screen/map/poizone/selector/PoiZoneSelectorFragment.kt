/*
 * Shows the POI zones from the presenter's view model in a RecyclerView, marks the selected one,
 * and turns adapter selections into OnPoiZoneSelect view actions for the presenter. Every bindTo
 * also asks the main bottom sheet to expand once the view has been measured. While this fragment's
 * view exists, touches on the persistent bottom sheet are turned off, and onDestroyView turns them
 * back on. The component must be set through create or restored from a Snapshot before the
 * presenter is created.
 */
package com.calbelor.ui.screen.map.poizone.selector

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.view.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.map.poizone.selector.item.PoiZoneItemModel
import com.calbelor.ui.utils.kotlin.afterMeasured
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class PoiZoneSelectorFragment : BaseMvpFragment<PoiZoneSelectorContract.View, PoiZoneSelectorPresenter, PoiZoneSelectorFragment.Snapshot>(),
    PoiZoneSelectorContract.View {

    override fun getLayoutId(): Int =
        R.layout.hl_fragment_poi_zone_selector

    /**
     * Looked up again on every access; the cast throws ClassCastException if the frame's behavior
     * is not a LockableBottomSheetBehavior.
     */
    @Suppress("UNCHECKED_CAST")
    private val persistentBottomSheetBehavior: LockableBottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(
            requireActivity().findViewById<View>(R.id.overlay_persistent_bottom_sheet_frame)
        ) as LockableBottomSheetBehavior<View>

    /**
     * Set only by create or restoreStateFromSnapshot; createPresenter throws
     * UninitializedPropertyAccessException if neither ran first.
     */
    private lateinit var component: PoiZoneSelectorComponent

    override fun createPresenter(): PoiZoneSelectorPresenter =
        component.presenter()

    private val adapter = PoiZoneSelectorAdapter()

    override fun viewActions(): Observable<PoiZoneSelectorContract.ViewAction> =
        adapter.observeSelections().map { PoiZoneSelectorContract.ViewAction.OnPoiZoneSelect(it.poiZone) }

    override fun bindTo(model: PoiZoneSelectorContract.ViewModel) {
        // A zone is flagged as selected by equality with selectedPoiZone, so if no zone equals it,
        // none is flagged.
        adapter.items = model.poiZones.map { PoiZoneItemModel(it, it == model.selectedPoiZone) }
        updateBottomSheetState()
    }

    @SuppressLint("RxSubscribeOnError")
    private fun updateBottomSheetState() {
        // This is the bottomSheetLayout sheet, not the persistent sheet whose touches are locked
        // below.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireActivity().findViewById<View>(R.id.bottomSheetLayout))
        // When the fragment has no view, the safe calls skip the subscription and the sheet is not
        // expanded.
        view?.afterMeasured()
            ?.subscribeBy(onComplete = { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED })
            ?.keepUntilDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PoiZoneSelectorFragment.adapter
        }
        // Paired with onDestroyView, which restores touches before the view is torn down.
        persistentBottomSheetBehavior.isTouchable = false
    }

    override fun onDestroyView() {
        persistentBottomSheetBehavior.isTouchable = true
        super.onDestroyView()
    }

    /**
     * The component is carried over so a restored fragment can build its presenter again.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        this.component = snapshot.component
    }

    class Snapshot(val component: PoiZoneSelectorComponent)

    companion object {
        fun create(component: PoiZoneSelectorComponent): PoiZoneSelectorFragment {
            val fragment = PoiZoneSelectorFragment()
            fragment.component = component
            return fragment
        }
    }
}
