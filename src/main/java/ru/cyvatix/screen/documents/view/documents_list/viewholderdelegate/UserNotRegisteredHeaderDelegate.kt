/*
 * Builds the header row for `DocumentsItem.NotRegistered` entries. All setup happens at creation.
 * `onCreateViewHolder` fills `tvThirdDescription` with `profile_fourth_description` formatted with
 * the app's label, and the holder's `init` hides `btnLogin`. `onBindViewHolder` does nothing, so
 * the row looks the same for every item.
 */
package ru.cyvatix.screen.documents.view.documents_list.viewholderdelegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.documents.view.DocumentsItem

class UserNotRegisteredHeaderDelegate :
    AbsListItemAdapterDelegate<DocumentsItem.NotRegistered, DocumentsItem, UserNotRegisteredHeaderDelegate.ViewHolder>() {

    public override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean {
        return item is DocumentsItem.NotRegistered
    }

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_profile_user_not_registered_header, parent, false).let { view ->
                view.findViewById<TextView>(R.id.tvThirdDescription).text = view.getString(
                    R.string.profile_fourth_description,
                    view.context.packageManager.getApplicationLabel(view.context.applicationInfo).toString()
                )

                ViewHolder(view)
            }
    }

    public override fun onBindViewHolder(
        item: DocumentsItem.NotRegistered,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // `GONE` rather than `INVISIBLE`, so the hidden button takes no space in the header.
            itemView.findViewById<Button>(R.id.btnLogin).visibility = View.GONE
        }
    }
}
