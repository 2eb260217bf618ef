/*
 * Builds the sort menu from radio buttons in a layout and from the Sort held by the core filters
 * repository. The current type decides which button starts checked. Checking any button writes its
 * type into that shared Sort and asks the app router to close the modal bottom sheet.
 */
package com.calbelor.ui.screen.filters.widget.sortchoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.ui.view.choice.SingleChoiceRadioButton

/**
 * The sort menu shown in a modal bottom sheet: one radio button per sort type, the current one
 * checked. Choosing a type applies it to the search's sort and closes the sheet.
 */
class SortChoiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.hl_fragment_sort_choice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no sort in the repository, the buttons stay unchecked and get no listeners.
        val sort = CoreFiltersComponent.get().filtersRepository().sort ?: return
        val distanceButton = view.findViewById<SortChoiceDistanceRadioButton>(R.id.sortByDistance)
        // Types are lambdas so that ByDistance reads distanceTarget from the distance button at
        // the moment of choice, not when the menu is built.
        val buttons = mapOf(
            R.id.sortByRank to { Sort.Type.ByRank },
            R.id.sortByPrice to { Sort.Type.ByPrice },
            R.id.sortByRating to { Sort.Type.ByRating },
            R.id.sortByReviewsCount to { Sort.Type.ByReviewsCount },
            R.id.sortByDiscount to { Sort.Type.ByDiscount },
            R.id.sortByDistance to { Sort.Type.ByDistance(distanceButton.distanceTarget) }
        )
        buttons.forEach { (id, type) ->
            view.findViewById<SingleChoiceRadioButton>(id).apply {
                // ByDistance matches by button id alone, since its target may differ. Other types
                // compare by equality; for example, a current ByPrice checks only sortByPrice.
                isChecked = when (val current = sort.type) {
                    is Sort.Type.ByDistance -> id == R.id.sortByDistance
                    else -> type() == current
                }
                onItemCheckedListener = { checkedId ->
                    sort.type = buttons.getValue(checkedId)()
                    ApplicationComponent.get().appRouter().closeModalBottomSheet()
                }
            }
        }
    }

    companion object {
        fun create() = SortChoiceFragment()
    }
}
