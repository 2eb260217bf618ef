package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * The list's header row, naming the agency that sells the ticket.
 */
class AssistedHeaderViewModel(val agencyName: String) : AssistedBookingFirstStepItem
