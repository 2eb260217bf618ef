package ru.cyvatix.abtests

import ru.cyvatix.abtests.AbTest.AbState

/**
 * Be careful!!! When remote config for state is removed, app cannot find right state by name,
 * so test will be reset to default state.
 * **/

fun <T : AbState> AbTest<T>.findState(stateName: String): T? =
    configStates.firstOrNull { it.stateName == stateName }
