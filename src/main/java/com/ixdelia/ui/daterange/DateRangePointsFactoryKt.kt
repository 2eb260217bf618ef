/*
 * Grid size used by the factory: six week rows, seven day columns.
 */
package com.ixdelia.ui.daterange

const val MAX_WEEKS_COUNT = 6
const val DAYS_IN_WEEK = 7
