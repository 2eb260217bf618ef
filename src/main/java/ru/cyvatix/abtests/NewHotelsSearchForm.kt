/*
 * Defines a three-state A/B test that defaults to NO_TESTING and tracks its own custom start event
 * on every state lookup.
 */
package ru.cyvatix.abtests

object NewHotelsSearchForm : AbTest<NewHotelsSearchForm.State>(
    key = "hotels_booking_exclusive_search_form",
    propertyName = "AB Test: Hotels Search Form",
    startEvent = AbTest.StartEvent.CustomEvent("StartAB_hotel_search_form"),
    configStates = setOf(State.OLD_FORM, State.NEW_FORM, State.NO_TESTING),
    defaultState = State.NO_TESTING,
) {
    /**
     * NO_TESTING is both a selectable state and the fallback.
     */
    enum class State(override val stateName: String) : AbState {
        OLD_FORM("old_form"), NEW_FORM("new_form"), NO_TESTING("no_testing")
    }
}
