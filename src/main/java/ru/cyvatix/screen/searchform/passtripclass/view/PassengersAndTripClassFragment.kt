/*
 * Fragment that shows a PassTripClassView and passes it the model given to create. With
 * retainInstance set, the same fragment and model outlive configuration changes, so each view
 * rebuilt by onCreateView gets that model again.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel
import ru.cyvatix.ui.fragment.BaseFragment

class PassengersAndTripClassFragment : BaseFragment() {

    /**
     * Set only by create. If the fragment is instantiated any other way, it stays null and the
     * view gets no model.
     */
    private var model: PassengersAndTripClassModel? = null

    companion object {
        fun create(model: PassengersAndTripClassModel) = PassengersAndTripClassFragment().apply {
            this.model = model
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when the fragment has no context.
        return context?.let {
            PassTripClassView(it).apply {
                // A fixed id lets the framework save and restore this view's instance state.
                id = R.id.passTripPickerId
                model?.let { updateView(it) }
            }
        }
    }
}
