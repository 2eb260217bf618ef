/*
 * Defines an A/B test that shows or hides something, defaulting to NOT_SHOWING. No custom start
 * event is tracked.
 */
package ru.cyvatix.abtests

object DirectFlightsSchedule : AbTest<DirectFlightsSchedule.DirectFlightsScheduleState>(
    key = "android_direct_flights_schedule",
    propertyName = "AB Test: Direct flights schedule",
    startEvent = AbTest.StartEvent.ExistentEvent,
    configStates = setOf(
        DirectFlightsScheduleState.SHOWING,
        DirectFlightsScheduleState.NOT_SHOWING,
    ),
    defaultState = DirectFlightsScheduleState.NOT_SHOWING,
) {
    /**
     * Only these stateName strings match config values; anything else resolves to NOT_SHOWING.
     */
    enum class DirectFlightsScheduleState(override val stateName: String) : AbState {
        SHOWING("showing"), NOT_SHOWING("not_showing")
    }
}
