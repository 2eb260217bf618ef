package ru.cyvatix.screen.searching

/**
 * State of the subscribe-to-price-changes button on the searching and results screens.
 */
enum class SubscribeButtonState {
    HIDDEN,
    /**
     * A request is pending, so the button shows progress instead of a state.
     */
    PROGRESS,
    SUBSCRIBED,
    UNSUBSCRIBED
}
