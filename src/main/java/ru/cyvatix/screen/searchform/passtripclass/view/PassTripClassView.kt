/*
 * Custom frame layout that inflates the picker UI, sends counter, trip class and close clicks to
 * its presenter, and draws the models the presenter hands back. It creates its own presenter
 * during construction. The model arrives through updateView, which has to happen before the view
 * is attached, because attachView reads the presenter's fields. Instance state is saved by
 * wrapping the super state in PassTripClassSavedState and letting the presenter fill it.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import kotlinx.android.synthetic.main.pass_trip_class_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.passtripclass.model.PassengerModel
import ru.cyvatix.screen.searchform.passtripclass.presenter.PassTripClassPresenter
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel
import ru.cyvatix.ui.toast.Toasts

class PassTripClassView(context: Context) : MvpFrameLayout<PassTripClassMvpView, PassTripClassPresenter>(context), PassTripClassMvpView {

    init {
        // Runs from the constructor, so the layout and listeners exist as soon as the view is
        // built.
        setUp()
    }

    override fun createPresenter() = PassTripClassPresenter()

    fun setUp() {
        setPresenter(createPresenter())
        // Inflating with attachToRoot true makes the layout's children children of this view,
        // which is where the synthetic accessors such as countAdults look them up.
        LayoutInflater.from(context).inflate(R.layout.pass_trip_class_view, this, true)
        setUpListeners()
    }

    fun setUpListeners() {
        countAdults.setPassCountChangeListener(object : PassengerCountChangeView.PassCountChangeListener {
            override fun onIncrementClicked() {
                presenter.onAdultsIncremented()
            }

            override fun onDecrementClicked() {
                presenter.onAdultsDecremented()
            }
        })

        countChild.setPassCountChangeListener(object : PassengerCountChangeView.PassCountChangeListener {
            override fun onIncrementClicked() {
                presenter.onChildrenIncremented()
            }

            override fun onDecrementClicked() {
                presenter.onChildrenDecremented()
            }
        })

        countInfants.setPassCountChangeListener(object : PassengerCountChangeView.PassCountChangeListener {
            override fun onIncrementClicked() {
                presenter.onInfantsIncremented()
            }

            override fun onDecrementClicked() {
                presenter.onInfantsDecremented()
            }
        })

        (tripClassContainer as BaseTripClassView).setOnTripClassChangedListener(object : BaseTripClassView.TripClassListener {
            // Passes the class code picked in the trip class container to the presenter, which
            // stores it and posts it.
            override fun onTripClassSelected(tripClass: String) {
                presenter.onTripClassChanged(tripClass)
            }
        })

        btnClosePassengers.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Sends the final state and the closed event through the presenter.
                presenter.onCloseButtonClicked()
            }
        })
    }

    /**
     * Only hands the model to the presenter; rendering happens later, when the presenter attaches
     * to this view.
     */
    fun updateView(passengersAndTripClassModel: PassengersAndTripClassModel) {
        presenter.setUp(passengersAndTripClassModel)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the framework's own state so the presenter can add the passengers and trip class
        // to it.
        val state = PassTripClassSavedState(super.onSaveInstanceState())
        return presenter.onSaveInstanceState(state)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's own state type is unwrapped. Any other parcelable goes to super
        // unchanged.
        if (state is PassTripClassSavedState) {
            super.onRestoreInstanceState(state.superState)
            presenter.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun updateTripClass(tripClass: String) {
        (tripClassContainer as BaseTripClassView).setTripClass(tripClass)
    }

    override fun showToastInfantsNumberExceeded() {
        Toasts.Search.showInfantsNumberExceeded(context)
    }

    override fun onDetachedFromWindow() {
        // Detaches the presenter with false as the retain flag before the framework detach runs.
        presenter.detachView(false)
        super.onDetachedFromWindow()
    }

    /**
     * Each row gets its own model, with the count and the enable flags computed in
     * updatePassengers.
     */
    override fun updatePassengersViewModel(adultsModel: PassengerModel, childrenModel: PassengerModel, infantsModel: PassengerModel) {
        countAdults.updateView(adultsModel)
        countChild.updateView(childrenModel)
        countInfants.updateView(infantsModel)
    }
}
