/*
 * Unchecked exception with no message or cause, so callers tell it apart only by its type.
 */
package ru.cyvatix.screen.ticketdetails.interactor.exception

class OutdatedSearchException : RuntimeException()
