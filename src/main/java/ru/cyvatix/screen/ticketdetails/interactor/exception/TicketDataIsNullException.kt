/*
 * A singleton exception: every throw shares one instance, whose stack trace is captured once, when
 * it is created.
 */
package ru.cyvatix.screen.ticketdetails.interactor.exception

object TicketDataIsNullException : IllegalStateException()
