/*
 * Holds mutable state for the booking feature: flags, a document number and preloaded documents.
 * FeatureScope makes injections share one instance per component. Values start false, null or
 * empty.
 */
package ru.cyvatix.screen.assistedbooking

import cyvatix.common.di.scope.FeatureScope

import javax.inject.Inject

import ru.cyvatix.repositories.documents.DocumentDetailsViewData

@FeatureScope
class AssistedBookingDataStore @Inject constructor() {
    var needToEditBaggage: Boolean = false
    var documentNumberToEdit: String? = null
    var preloadedDocuments: List<DocumentDetailsViewData> = emptyList()
    var specialAbilitiesScreenWasOpened: Boolean = false
    var ticketWasBought: Boolean = false
}
