/*
 * Base for statistics events whose string form is the concrete class's simple name.
 */
package ru.cyvatix.statistics.base

abstract class StatisticsEvent {
    override fun toString(): String = this::class.java.simpleName
}
