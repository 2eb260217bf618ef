/*
 * First-step list item with no data, visible only inside its module.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

internal class AssistedVisaRequirementsViewModel : AssistedBookingFirstStepItem
