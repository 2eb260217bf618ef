/*
 * Shows a static help row for `DocumentsItem.Help` entries. `onCreateViewHolder` inflates
 * `item_profile_documents_help` into an anonymous subclass, because `RecyclerView.ViewHolder` is
 * abstract and this row needs no fields of its own.
 */
package ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.documents.view.DocumentsItem

class DocumentsHelpDelegate
    : AbsListItemAdapterDelegate<DocumentsItem.Help, DocumentsItem, RecyclerView.ViewHolder>() {

    public override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean {
        return item is DocumentsItem.Help
    }

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_profile_documents_help, parent, false)
        ) {}
    }

    // Nothing is bound because the layout's content does not depend on the item, so recycled
    // holders need no reset.
    public override fun onBindViewHolder(
        item: DocumentsItem.Help,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) = Unit
}
