/*
 * Resolves the state of an AbTest on each request. It first sends the start event, then tries the
 * local override, then remote config. It reports a matched state as a user property and otherwise
 * returns the test's default state.
 */
package ru.cyvatix.abtests

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker

import com.ixdelia.core.remoteconfig.RemoteConfig

import ru.cyvatix.abtests.AbTest.AbState

class AbTestRepository(
    private val localConfig: AbTestLocalConfig,
    private val remoteConfig: RemoteConfig,
    private val statisticsTracker: StatisticsTracker
) {

    fun <T : AbState> getTestState(
        abTest: AbTest<T>
    ): T {
        // The custom start event is tracked on every call, before any lookup.
        sendStartEvent(abTest.startEvent)

        val state = getLocalState(abTest) ?: getRemoteState(abTest)
        // The property is sent only when a stored name matched a configured state. Falling back to
        // the default reports nothing.
        if (state != null) sendUserProperty(abTest.propertyName, state.stateName)

        return state ?: abTest.defaultState
    }

    private fun sendStartEvent(startEvent: AbTest.StartEvent) {
        when (startEvent) {
            is AbTest.StartEvent.CustomEvent -> {
                statisticsTracker.trackEvent(StatisticsEvent.AbTestEvent(startEvent.eventId))
            }
            // Existing start events need no tracking here.
            AbTest.StartEvent.ExistentEvent -> {

            }
        }
    }

    private fun sendUserProperty(
        propertyName: String,
        state: String
    ) {
        statisticsTracker.setProperty(
            property = StatisticsProperty.AbProperty(propertyName),
            value = state,
        )
    }

    private fun <T : AbState> getLocalState(abTest: AbTest<T>): T? =
        localConfig.getString(abTest.key)?.let { abTest.findState(it) }


    /**
     * A remote name not among configStates yields null.
     */
    private fun <T : AbState> getRemoteState(abTest: AbTest<T>): T? =
        abTest.findState(remoteConfig.getString(abTest.key))

}
