/*
 * First-step list item carrying a single country code string and nothing else.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

class AssistedTransitVisaRequiredViewModel(val countryCode: String) : AssistedBookingFirstStepItem
