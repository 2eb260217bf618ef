package ru.cyvatix.core.search

/**
 * Where the flight search is.
 */
enum class CyvatixSearchStatus {
    IDLE,
    SEARCHING,
    FINISHED,
    CANCELED,
    ERROR
}
