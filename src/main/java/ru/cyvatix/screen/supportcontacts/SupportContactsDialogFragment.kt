/*
 * Shows a dialog listing the support contacts passed in through its arguments. create stores the
 * list in a Bundle, and the lazy contacts property reads it back on first use. onViewCreated then
 * adds one inflated row per contact to the contacts container and wires a later button that only
 * dismisses. Tapping a row starts that contact's intent from the hosting activity and closes the
 * dialog.
 */
package ru.cyvatix.screen.supportcontacts

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.ui.BaseDialogFragment

class SupportContactsDialogFragment : BaseDialogFragment() {

    /**
     * Resolved on first access in onViewCreated, so arguments without the list throw
     * IllegalStateException at that point rather than at creation.
     */
    private val contacts by lazy { resolveContacts(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog_WrapContent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_app_rate_support_contacts, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.laterButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                dismiss()
            }
        })

        contacts
            .map { createContactView(it) }
            .forEach { view -> requireView().findViewById<LinearLayout>(R.id.contactsContainer).addView(view)  }
    }

    private fun createContactView(contact: PresentationSupportContact): View {
        // The container is passed only so that its layout params apply; attachToRoot is false
        // because onViewCreated adds the row itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_support_contact,
            requireView().findViewById(R.id.contactsContainer),
            false
        )

        view.findViewById<ImageView>(R.id.icon).setImageResource(contact.icon)
        view.findViewById<ImageView>(R.id.icon).backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(view.context, contact.backgroundColor)
        )
        view.findViewById<TextView>(R.id.title).text = view.context.getString(contact.title)
        view.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                // If the fragment is detached, activity is null and nothing starts, but the dialog
                // is still dismissed.
                activity?.startActivity(contact.intent)
                dismiss()
            }
        })
        return view
    }

    companion object {

        fun create(contacts: List<PresentationSupportContact>): SupportContactsDialogFragment {
            return SupportContactsDialogFragment().apply {
                // The list is copied into an ArrayList so the Bundle stores it as a parcelable
                // array list, which resolveContacts reads back under the same key.
                arguments = bundleOf(EXTRA_SUPPORT_CONTACTS to ArrayList(contacts))
            }
        }

        private fun resolveContacts(arguments: Bundle) =
            arguments.getParcelableArrayList<PresentationSupportContact>(EXTRA_SUPPORT_CONTACTS)
                ?: throw IllegalStateException("Can't resolve contacts list")

        private const val EXTRA_SUPPORT_CONTACTS = "contacts_extra"
    }
}
