/*
 * Document type choices for one passenger, plus whether a second name is required.
 */
package ru.cyvatix.screen.assistedbooking.firststep.models

import ru.cyvatix.db.objects.PersonalInfo

internal data class DocumentTypesConfig(
    val availableDocumentTypes: List<PersonalInfo.DocumentType>,
    val defaultDocumentType: PersonalInfo.DocumentType = availableDocumentTypes.first(),
    val isSecondNameRequired: Boolean
)
