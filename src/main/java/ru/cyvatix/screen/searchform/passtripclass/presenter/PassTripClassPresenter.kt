/*
 * Holds the passenger counts and trip class for the passenger and class picker, applies the
 * counter rules, and sends every accepted change both to the view and to the event bus. Either
 * setUp or onRestoreInstanceState must fill the two lateinit fields before attachView runs,
 * because attachView reads them at once. Each passenger change that passes its checks goes through
 * updatePassengers, which posts PassengersChangedEvent and rebuilds the three row models with
 * their enable flags. Closing posts the combined state and then a closed event.
 */
package ru.cyvatix.screen.searchform.passtripclass.presenter

import ru.cyvatix.BusProvider
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.search.PassengersAndTripClassChangedEvent
import ru.cyvatix.otto_events.search.PassengersChangedEvent
import ru.cyvatix.otto_events.search.PassengersClosedEvent
import ru.cyvatix.otto_events.search.TripClassSelectedEvent
import ru.cyvatix.screen.searchform.passtripclass.model.PassengerModel
import ru.cyvatix.screen.searchform.passtripclass.view.PassTripClassMvpView
import ru.cyvatix.screen.searchform.passtripclass.view.PassTripClassSavedState
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel
import kotlin.math.min

class PassTripClassPresenter : BasePresenter<PassTripClassMvpView>() {

    /**
     * Lateinit, so reading it before setUp or onRestoreInstanceState throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passengers: Passengers
    /**
     * Holds the code sent by TripClassView, "Y" or "C".
     */
    lateinit var tripClass: String

    /**
     * Pushes the current state into each newly attached view, which also re-posts
     * PassengersChangedEvent.
     */
    override fun attachView(view: PassTripClassMvpView) {
        super.attachView(view)
        updatePassengers(passengers)
        updateTripClass(tripClass)
    }

    fun onAdultsIncremented() {
        // The cap is checked against the total passengersCount, not against adults alone.
        if (passengers.passengersCount < MAX_PASSENGERS) {
            passengers = passengers.copy(adults = passengers.adults + 1)
        }
        // Runs even when the cap blocked the increment, so the view is redrawn and the event is
        // posted again with unchanged values.
        updatePassengers(passengers)
    }

    fun onAdultsDecremented() {
        // Keeps at least one adult. For example, 3 adults and 3 infants become 2 adults and min(3,
        // 2) = 2 infants.
        if (passengers.adults > 1) {
            val adults = passengers.adults - 1
            // Infants can't outnumber adults
            val infants = min(passengers.infants, adults)
            passengers = passengers.copy(adults = adults, infants = infants)
            updatePassengers(passengers)
        }
    }

    fun onChildrenIncremented() {
        if (passengers.passengersCount < MAX_PASSENGERS) {
            passengers = passengers.copy(children = passengers.children + 1)
            updatePassengers(passengers)
        }
    }

    fun onChildrenDecremented() {
        if (passengers.children > 0) {
            passengers = passengers.copy(children = passengers.children - 1)
            updatePassengers(passengers)
        }
    }

    fun onInfantsIncremented() {
        // At the total cap nothing happens at all: no toast and no refresh.
        if (passengers.passengersCount < MAX_PASSENGERS) {
            val adults = passengers.adults
            val infants = passengers.infants + 1
            // Infants may at most equal adults. With 2 adults and 2 infants, the new count 3
            // exceeds 2, so the toast is shown and the state stays unchanged.
            if (infants <= adults) {
                passengers = passengers.copy(infants = infants)
                updatePassengers(passengers)
            } else {
                view.showToastInfantsNumberExceeded()
            }
        }
    }

    fun onInfantsDecremented() {
        if (passengers.infants > 0) {
            passengers = passengers.copy(infants = passengers.infants - 1)
            updatePassengers(passengers)
        }
    }

    /**
     * Only stores the values; the view sees them when attachView calls the update methods.
     */
    fun setUp(passengersAndTripClassModel: PassengersAndTripClassModel) {
        this.passengers = passengersAndTripClassModel.passengers
        this.tripClass = passengersAndTripClassModel.tripClass
    }

    fun onCloseButtonClicked() {
        // Otto delivers events synchronously on post, so handlers of the combined state run before
        // PassengersClosedEvent is posted.
        BusProvider.getInstance().post(PassengersAndTripClassChangedEvent(passengers, tripClass))
        BusProvider.getInstance().post(PassengersClosedEvent())
    }

    /**
     * Does not call view.updateTripClass; only the field and the bus are updated.
     */
    fun onTripClassChanged(tripClass: String) {
        this.tripClass = tripClass
        BusProvider.getInstance().post(TripClassSelectedEvent(tripClass))
    }

    fun updateTripClass(tripClass: String) {
        view.updateTripClass(tripClass)
    }

    /**
     * Posts to the bus on every refresh, including the one made from attachView.
     */
    fun updatePassengers(passengers: Passengers) {
        BusProvider.getInstance().post(PassengersChangedEvent(passengers))
        val adults = passengers.adults
        val children = passengers.children
        val infants = passengers.infants

        val adultModel = PassengerModel(adults)
        val childModel = PassengerModel(children)
        val infantModel = PassengerModel(infants)

        val passengersCount = passengers.passengersCount
        // At the cap every plus button is disabled. Below it the infant plus stays off while
        // infants equal adults, so 2 adults and 2 infants give a disabled infant increment.
        if (passengersCount >= MAX_PASSENGERS) {
            adultModel.isIncrementEnabled = false
            childModel.isIncrementEnabled = false
            infantModel.isIncrementEnabled = false
        } else {
            adultModel.isIncrementEnabled = true
            childModel.isIncrementEnabled = true
            infantModel.isIncrementEnabled = infants != adults
        }
        // MIN_PASSENGERS is 1, which matches the adults > 1 check in onAdultsDecremented.
        adultModel.isDecrementEnabled = adults != MIN_PASSENGERS
        childModel.isDecrementEnabled = children != 0
        infantModel.isDecrementEnabled = infants != 0

        view.updatePassengersViewModel(adultModel, childModel, infantModel)
    }

    /**
     * Writes into the state object the view created around its super state, and returns that same
     * object.
     */
    fun onSaveInstanceState(state: PassTripClassSavedState): PassTripClassSavedState {
        state.passengers = passengers
        state.tripClass = tripClass
        return state
    }

    /**
     * Only restores the fields and does not refresh the view.
     */
    fun onRestoreInstanceState(state: PassTripClassSavedState) {
        this.passengers = state.passengers
        this.tripClass = state.tripClass
    }

    companion object {
        /**
         * Upper bound on the total passengersCount, not on each category.
         */
        private const val MAX_PASSENGERS = 9
        private const val MIN_PASSENGERS = 1
    }

}
