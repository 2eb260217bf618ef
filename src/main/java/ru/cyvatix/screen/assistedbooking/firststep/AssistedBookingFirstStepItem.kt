package ru.cyvatix.screen.assistedbooking.firststep

/**
 * An item of the first-step list. Each kind is drawn by its own adapter delegate and is cached as
 * JSON under its own type label (AssistedBookingFirstStepViewModelCacher).
 */
interface AssistedBookingFirstStepItem
