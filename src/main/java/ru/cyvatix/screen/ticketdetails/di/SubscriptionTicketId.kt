/*
 * Qualifier that separates the subscription ticket id from other injected strings.
 */
package ru.cyvatix.screen.ticketdetails.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionTicketId
