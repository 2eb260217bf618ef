/*
 * Renders a document card in the documents list and reports taps on it through the bus.
 * `onCreateViewHolder` inflates the row and casts it to `DocumentCardView`. Each bind then pushes
 * the item into the card and replaces the click listener on the card's content frame. Real
 * documents post `DocumentClickedEvent` with their id, while `FAKE_DOCUMENT` items post
 * `FakeDocumentClickedEvent` instead.
 */
package ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.otto_events.DocumentClickedEvent
import ru.cyvatix.otto_events.FakeDocumentClickedEvent
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.ui.views.DocumentCardView

class DocumentDelegate :
    AbsListItemAdapterDelegate<DocumentsItem.Document, DocumentsItem, DocumentDelegate.ViewHolder>() {

    public override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean {
        return item is DocumentsItem.Document
    }

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The cast requires the root of `item_profile_document` to be a `DocumentCardView`; any
        // other root type throws `ClassCastException` here.
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_profile_document, parent, false) as DocumentCardView
        )
    }

    public override fun onBindViewHolder(item: DocumentsItem.Document, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var documentCardView: DocumentCardView = itemView as DocumentCardView

        init {
            // Marks the row under the `airport_picker_item_type` tag key with the string
            // `ZONE_ITEM_ID`, once per holder.
            itemView.setTag(R.id.airport_picker_item_type, "ZONE_ITEM_ID")
        }

        fun bind(document: DocumentsItem.Document) {
            documentCardView.setData(document)

            val contextView = documentCardView.findViewById<FrameLayout>(R.id.content)
            // The listener is set on every bind rather than in `init` because the closure captures
            // this `document`. A recycled holder therefore always reports the item it was last
            // bound to, never a previous one.
            contextView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Only `FAKE_DOCUMENT` takes the second branch. Every other type, including
                    // any added later, posts its id.
                    if (document.documentType != PersonalInfo.DocumentType.FAKE_DOCUMENT) {
                        BusProvider.getInstance().post(DocumentClickedEvent(document.id))
                    } else {
                        BusProvider.getInstance().post(FakeDocumentClickedEvent())
                    }
                }
            })
        }
    }
}
