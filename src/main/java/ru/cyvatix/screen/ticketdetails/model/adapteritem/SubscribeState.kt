/*
 * Lists subscription states, including the in-progress SUBSCRIBING and UNSUBSCRIBING, plus
 * NOT_AVAILABLE.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

enum class SubscribeState {
    SUBSCRIBED,
    UNSUBSCRIBED,
    SUBSCRIBING,
    UNSUBSCRIBING,
    NOT_AVAILABLE,
}
