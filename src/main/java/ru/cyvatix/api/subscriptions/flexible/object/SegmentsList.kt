/*
 * Wraps Segment values in one list, which Gson serializes as the key segments.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

data class SegmentsList(val segments: List<Segment>)
