/*
 * Returns the lowest price among the directions, or null for an empty list.
 */
@file:JvmName("OffersDirectionKt")

package ru.cyvatix.screen.offers.domain

fun List<OffersDirection>.getBestPrice(): Long? {
    return this.minByOrNull { it.price }?.price
}
