package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * The row that leads to the special assistance info, which is given by the agency.
 */
class AssistedBookingSpecialAbilitiesViewModel(val agencyName: String) : AssistedBookingFirstStepItem
