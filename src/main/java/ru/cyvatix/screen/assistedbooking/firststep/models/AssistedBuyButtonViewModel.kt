package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * Carries no data; it only marks where the buy button appears at the end of the list.
 */
class AssistedBuyButtonViewModel : AssistedBookingFirstStepItem
