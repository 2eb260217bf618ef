/*
 * Defines an A/B test with two badge states, using an existing start event.
 */
package ru.cyvatix.abtests

/**
 * Unlike the other tests here, the default is the new variant, NEW_BADGES.
 */
object RedesignBadges : AbTest<RedesignBadges.ResultDesignState>(
    "badges_redesign_2",
    "AB Test: Badges Redesign 2",
    AbTest.StartEvent.ExistentEvent,
    setOf(
        ResultDesignState.WITHOUT_BADGES,
        ResultDesignState.NEW_BADGES,
    ),
    ResultDesignState.NEW_BADGES,
) {
    /**
     * Unmatched config values resolve to NEW_BADGES.
     */
    enum class ResultDesignState(override val stateName: String) : AbState {
        WITHOUT_BADGES("without_badges"), NEW_BADGES("new_badges")
    }
}
