package ru.cyvatix.abtests

/**
 * States are matched by stateName against configStates, and defaultState is used when nothing
 * matches.
 */
abstract class AbTest<out T : AbTest.AbState>(
    val key: String,
    val propertyName: String,
    val startEvent: StartEvent,
    val configStates: Set<T>,
    val defaultState: T
) {

    sealed class StartEvent {
        // It means that 'start' event already exists in the app with this tests
        object ExistentEvent : StartEvent()

        data class CustomEvent(val eventId: String) : StartEvent()
    }

    interface AbState {
        val stateName: String

    }
}
