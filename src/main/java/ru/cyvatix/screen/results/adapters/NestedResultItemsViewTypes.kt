/*
 * View type ids for the nested suggestion and schedule lists.
 */
package ru.cyvatix.screen.results.adapters

const val VIEW_TYPE_DIRECT_FLIGHTS_SUGGESTION_ITEM = 10001
const val VIEW_TYPE_DIRECT_FLIGHTS_SUGGESTION_ITEM_SCHEDULE = 10002
