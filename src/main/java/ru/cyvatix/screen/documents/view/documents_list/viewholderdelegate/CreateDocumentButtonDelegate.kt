/*
 * Renders the create-document row of the documents list and turns a tap on it into a
 * `NewDocumentCreateEvent` posted on the shared bus. The adapter uses `isForViewType` to pick this
 * delegate for `CreateDocument` items, and `onCreateViewHolder` inflates the row. The holder's
 * `init` wires the click listener, so binding has nothing left to do.
 */
package ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.NewDocumentCreateEvent
import ru.cyvatix.screen.documents.view.DocumentsItem

class CreateDocumentButtonDelegate :
    AbsListItemAdapterDelegate<DocumentsItem.CreateDocument, DocumentsItem, CreateDocumentButtonDelegate.ViewHolder>() {

    public override fun isForViewType(item: DocumentsItem, items: MutableList<DocumentsItem>, position: Int): Boolean {
        return item is DocumentsItem.CreateDocument
    }

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_profile_create_document_button, parent, false)
        )
    }

    /**
     * Binding does nothing because the row shows no item data. The listener set at creation stays
     * valid when the holder is recycled for another `CreateDocument` item.
     */
    public override fun onBindViewHolder(
        item: DocumentsItem.CreateDocument,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Each tap posts a fresh event with no payload, and bus subscribers decide
                    // what happens next.
                    BusProvider.getInstance().post(NewDocumentCreateEvent())
                }
            })
        }
    }
}
