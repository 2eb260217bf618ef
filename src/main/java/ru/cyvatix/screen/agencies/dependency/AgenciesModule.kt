package ru.cyvatix.screen.agencies.dependency

/**
 * Common type of the modules that bind the agencies screen's AgenciesInteractor: one per data
 * source (search results or subscriptions), each providing the interactor for its source.
 */
interface AgenciesModule
