/*
 * Stateless item for the first assisted booking step, carrying no data.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

class AssistedKiwiGuaranteeViewModel : AssistedBookingFirstStepItem
