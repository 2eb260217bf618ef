package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * State of the footer below the passengers: whether the user asked to save the entered passengers
 * and whether saving is possible (false once every filled passenger is already stored). isEnabled,
 * the state it was made with, is a property so that the first-step cacher can restore the item.
 */
class AssistedPassengersFooterViewModel(val isEnabled: Boolean) : AssistedBookingFirstStepItem {
    /**
     * Every new instance starts unchecked, because only isEnabled is a constructor parameter. An
     * item rebuilt from isEnabled loses the check.
     */
    var saveDataChecked: Boolean = false
    var savePassengersEnabled: Boolean = isEnabled
}
