package com.calbelor.feature.profile.main

/**
 * Builds the profile rows in order: with adds one row, maybeWith adds the rows listed in its
 * block (each prefixed with +) only when the condition holds.
 */
internal fun <T> Sequence<T>.with(item: T): Sequence<T> = this + item

/**
 * When condition is false the block never runs, so it may read values that exist only when it
 * holds.
 */
internal fun <T> Sequence<T>.maybeWith(condition: Boolean, block: ProfileItemsScope<T>.() -> Unit): Sequence<T> =
    if (condition) this + ProfileItemsScope<T>().apply(block).items else this

internal class ProfileItemsScope<T> {

    val items = mutableListOf<T>()

    operator fun T.unaryPlus() {
        items += this
    }
}
