/*
 * Shows predefined airline-info error descriptions as a list and, on send, passes the checked
 * texts to the callback given to create, joined into one string. onCreateView inflates the list
 * layout into the base dialog's custom area. onViewCreated loads the items from a string array and
 * binds them to TypoModelAdapter. The positive button then scans that same list by each item's
 * isChecked flag.
 */
package ru.cyvatix.ui.dialogs.airlines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.airlines.model.TypoModel
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class AirlineTypoDialog : AsAlertDialog() {
    private var sendListener: ((String) -> Unit)? = null

    private lateinit var recyclerView: RecyclerView
    /**
     * Filled by setupItems in onViewCreated. The same list is handed to the adapter and scanned on
     * send, so it must be set before either.
     */
    private lateinit var items: List<TypoModel>

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedState)
        val content = inflater.inflate(R.layout.dialog_content_list, container, false)
        setCustomView(content)
        recyclerView = content.findViewById(R.id.rvItemsRecycler)
        return result
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.typo_dialog_title)
        setPositiveBtnText(R.string.btn_send)

        setupItems()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = TypoModelAdapter(items)
        setupRecyclerView(recyclerView)
    }

    public override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // Each checked text is followed by a newline, so checked items "A" and "B" give "A\nB\n".
        // With none checked, the callback still receives an empty string.
        val message = StringBuilder()
        for (item in items) {
            if (item.isChecked) {
                message.append(item.text).append(NEW_LINE)
            }
        }
        sendListener?.invoke(message.toString())
    }

    fun setupItems() {
        items = resources.getStringArray(R.array.airline_info_wrong_description)
            .map { TypoModel(it) }
            .toList()
    }

    companion object {
        fun create(sendListener: ((String) -> Unit)?): AirlineTypoDialog {
            val dialog = AirlineTypoDialog()
            dialog.sendListener = sendListener
            return dialog
        }

        private const val NEW_LINE = "\n"
    }
}
