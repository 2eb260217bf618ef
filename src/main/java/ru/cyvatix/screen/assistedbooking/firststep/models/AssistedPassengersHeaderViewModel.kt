/*
 * First-step list item whose only content is the isPobedaAssisted flag.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

class AssistedPassengersHeaderViewModel(val isPobedaAssisted: Boolean) : AssistedBookingFirstStepItem
