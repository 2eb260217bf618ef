/*
 * Shows the header row for `DocumentsItem.NotAuthorized` entries. The holder makes the
 * `tvDocumentsTitle` text visible once at creation, and binding does nothing. As a result, every
 * holder of this type shows the title regardless of the item.
 */
package ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.documents.view.DocumentsItem

class NotAuthorizedHeaderDelegate :
    AbsListItemAdapterDelegate<DocumentsItem.NotAuthorized, DocumentsItem, NotAuthorizedHeaderDelegate.ViewHolder>() {

    public override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean {
        return item is DocumentsItem.NotAuthorized
    }

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_profile_not_authorized_header, parent, false)
        )
    }

    public override fun onBindViewHolder(
        item: DocumentsItem.NotAuthorized,
        viewHolder: ViewHolder,
        payloads: List<Any>,
    ) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Runs only when the holder is created, and no code here hides the title again, so a
            // recycled holder keeps it visible. The layout must contain `tvDocumentsTitle`,
            // otherwise the lookup yields null and this line throws.
            itemView.findViewById<TextView>(R.id.tvDocumentsTitle).visibility = View.VISIBLE
        }
    }
}
