/*
 * Holds one passenger's editable document data and per-field error flags for the first step. It
 * also carries the same three flags that DocumentTypesConfigProvider.create accepts.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.documents.view.DocumentDetailsView

data class AssistedPassengerViewModel(
    val id: String,
    val passengerType: DocumentDetailsView.PassengerType,
    var passengerData: DocumentDetailsViewData = DocumentDetailsViewData(),
    var errorStates: DocumentErrorStates = DocumentErrorStates(),
    val isPobedaAssisted: Boolean,
    val isFlightInsideRussia: Boolean,
    val isFlightBetweenRussiaAndKazakhstan: Boolean,
) : AssistedBookingFirstStepItem
