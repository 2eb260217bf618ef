/*
 * Shows a list of passenger records in a RecyclerView, or an empty-state block when there are
 * none, and hands the two button taps to a host-supplied PassengersCallback. All child views come
 * from the XML layout this view is inflated with, so onFinishInflate wires the list and buttons
 * first, and setPassengersData must only be called after that. The confirm button starts hidden
 * and is revealed only once a non-empty list arrives.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.purchase_browser.passengers.PassengersBottomSheetAdapter

class PassengersBottomSheetView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created with the view and attached to the RecyclerView in onFinishInflate; it holds both the
     * shown list and the selection read on confirm.
     */
    private val documentsAdapter = PassengersBottomSheetAdapter()
    /**
     * Set by the host; while null, both button taps are silently dropped.
     */
    var callback: PassengersCallback? = null

    fun setPassengersData(personalInfos: List<PersonalInfo>) {
        // The adapter is not updated here, so passengers from an earlier call stay in it, only
        // hidden; INVISIBLE keeps the list's layout space.
        if (personalInfos.isEmpty()) {
            findViewById<LinearLayout>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnFillData).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        } else {
            documentsAdapter.setPassengers(personalInfos)
            // Full rebind, since setPassengers gives no range of what changed.
            documentsAdapter.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.emptyView).visibility = View.GONE
            findViewById<Button>(R.id.btnFillData).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }

    /**
     * Children exist only after XML inflation finishes, so lookups cannot happen in the
     * constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = documentsAdapter
        }
        // Stays hidden until setPassengersData gets a non-empty list.
        findViewById<Button>(R.id.btnFillData).visibility = View.GONE
        findViewById<Button>(R.id.btnFillData).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Reads the adapter's current selection at the moment of the tap.
                callback?.onDocumentsSelected(documentsAdapter.selectedPassengers)
            }
        })

        findViewById<TextView>(R.id.btnCreateDocument).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                callback?.onCreateDocumentClicked()
            }
        })
    }

    interface PassengersCallback {
        fun onDocumentsSelected(passengers: List<PersonalInfo>)
        fun onCreateDocumentClicked()
    }
}
