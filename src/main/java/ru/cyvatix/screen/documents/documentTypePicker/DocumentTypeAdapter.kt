/*
 * Shows each DocumentType of a given list as a RecyclerView row with its label and reports the
 * tapped type through onItemClick. The list is read directly by position for the count, for
 * binding and for clicks. So it must not change while the adapter is attached unless the adapter
 * is notified.
 */
package ru.cyvatix.screen.documents.documentTypePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.db.objects.PersonalInfo.DocumentType

class DocumentTypeAdapter(
    private val documentTypes: List<DocumentType>,
    private val onItemClick: (DocumentType) -> Unit
) : RecyclerView.Adapter<DocumentTypeAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return documentTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_document_type, parent, false)
        val viewHolder = ViewHolder(view)

        // The listener is attached once per holder and looks up the position at click time, so a
        // recycled holder reports the type it currently shows.
        viewHolder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val position = viewHolder.adapterPosition
                // NO_POSITION is returned when the holder is no longer tied to an adapter item,
                // for example during removal, so the tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(documentTypes[position])
                }
            }
        })

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(documentTypes[position])
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(documentType: DocumentType) {
            containerView.findViewById<TextView>(R.id.textView)
                .setText(PersonalInfo.getDocumentStringId(documentType))
        }
    }
}
