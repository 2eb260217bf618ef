/*
 * A closed set of document-list rows: four fixed placeholder rows and one Document row that holds
 * a name, type, id and an optional number.
 */
package ru.cyvatix.screen.documents.view

import ru.cyvatix.db.objects.PersonalInfo

sealed class DocumentsItem {
    object NotRegistered : DocumentsItem()
    object NotAuthorized : DocumentsItem()
    object Help : DocumentsItem()
    object CreateDocument : DocumentsItem()
    data class Document(val name: String,
                        val surname: String,
                        val documentType: PersonalInfo.DocumentType,
                        val id: Int,
                        val documentNumber: String?) : DocumentsItem()
}
