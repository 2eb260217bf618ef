/*
 * Shows a list of document types from which the user picks one. The caller passes the list and a
 * callback through create. A tap invokes the callback and then closes the picker with a back
 * press. Both values live only in fields, not in arguments, which is why the instance is retained.
 */
package ru.cyvatix.screen.documents.documentTypePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo.DocumentType
import ru.cyvatix.ui.fragment.BaseFragment

class DocumentTypePickerFragment : BaseFragment() {
    private lateinit var availableDocumentTypes: List<DocumentType>
    private lateinit var onDocumentTypeSelected: (DocumentType) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the two lateinit fields, across configuration changes;
        // an instance the system creates anew has neither field set.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_document_type_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::availableDocumentTypes.isInitialized || !::onDocumentTypeSelected.isInitialized) {
            // Recreated by the system without create(): nothing to show, so the picker closes.
            view.post { baseActivity.onBackPressed() }
            return
        }
        val recyclerView = getView()!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = DocumentTypeAdapter(availableDocumentTypes) { documentType ->
            onDocumentTypeSelected(documentType)
            baseActivity.onBackPressed()
        }
    }

    companion object {
        fun create(
            availableDocumentTypes: List<DocumentType>,
            onDocumentTypeSelected: (DocumentType) -> Unit
        ): DocumentTypePickerFragment {
            return DocumentTypePickerFragment().apply {
                this.availableDocumentTypes = availableDocumentTypes
                this.onDocumentTypeSelected = onDocumentTypeSelected
            }
        }
    }
}
