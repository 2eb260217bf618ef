package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * State of the footer below the passengers: whether the user asked to save the entered passengers
 * and whether saving is possible (false once every filled passenger is already stored).
 */
class AssistedPassengersFooterViewModel(isEnabled: Boolean) : AssistedBookingFirstStepItem {
    var saveDataChecked: Boolean = false
    var savePassengersEnabled: Boolean = isEnabled
}
