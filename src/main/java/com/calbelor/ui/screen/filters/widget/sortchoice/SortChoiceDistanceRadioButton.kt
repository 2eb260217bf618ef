/*
 * Shows the distance sort option as a radio button whose label names the distance target, read
 * once from the filters repository when the view is built. After inflation the label is filled in.
 * Tapping the label closes the modal bottom sheet and opens the distance target picker as an
 * overlay, tagged as opened from sorting.
 */
package com.calbelor.ui.screen.filters.widget.sortchoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerFragment
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerOpenSource
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.ui.view.choice.SingleChoiceRadioButton
import com.ixdelia.utils.resources.ResourcesStringProvider

class SortChoiceDistanceRadioButton(
    context: Context,
    attrs: AttributeSet
) : SingleChoiceRadioButton(context, attrs) {

    /**
     * Holds the target as it was at construction and is not refreshed afterwards; in the layout
     * editor it stays unset.
     */
    lateinit var distanceTarget: DistanceTarget

    init {
        if (!isInEditMode) {
            // Each checkNotNull throws IllegalStateException if the filters or the distance filter
            // params are null.
            distanceTarget = checkNotNull(checkNotNull(CoreFiltersComponent.get().filtersRepository().filters)
                .distanceFilter.params).distanceTarget
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            val stringProvider = ResourcesStringProvider(resources)
            findViewById<TextView>(R.id.distanceToView).text = distanceTarget.title(stringProvider)
            findViewById<TextView>(R.id.distanceToView).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onDistanceTargetClick()
                }
            })
        }
    }

    private fun onDistanceTargetClick() {
        val router = ApplicationComponent.get().appRouter()
        router.closeModalBottomSheet()
        val distanceTargetPicker = DistanceTargetPickerFragment.create(DistanceTargetPickerOpenSource.SORT)
        router.openOverlay(distanceTargetPicker)
    }
}
