package ru.cyvatix.screen.searchform.passtripclass.view

/**
 * The trip class part of the passengers picker.
 */
interface BaseTripClassView {

    fun setOnTripClassChangedListener(listener: TripClassListener)

    fun setTripClass(tripClass: String)

    /**
     * Told which trip class the user picks.
     */
    interface TripClassListener {
        fun onTripClassSelected(tripClass: String)
    }
}
