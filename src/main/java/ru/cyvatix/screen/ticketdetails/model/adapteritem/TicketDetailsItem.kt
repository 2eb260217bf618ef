/*
 * Marker supertype for detail rows, marking them Java Serializable.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import java.io.Serializable

interface TicketDetailsItem : Serializable
