/*
 * Tells checked baggage from hand baggage so tariff rows can pick their icon and price text.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

enum class BaggageType {
    BAGGAGE,
    HAND_BAGGAGE
}
