package com.ixdelia.ui.calendar

const val ANIMATION_DURATION = 250

@JvmField
val DAY_OFFSETS = arrayOf(0, 1, 2, 3, 3, 2, 1)
