/*
 * Wraps a BottomSheetLayout in a coordinator layout with a dim overlay and tracks whether the
 * sheet is open. show sets the open flag and reveals the dim view before asking the sheet to show.
 * The sheet's slide callback then drives the dim alpha, and its close callback clears the flag,
 * hides the overlay and forwards to this view's onClosed. The open flag and header visibility go
 * into a Bundle on save and are reapplied on restore, and updateBottomSheetState replays the flag
 * onto the sheet.
 */
package cyvatix.common.navigation.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cyvatix.common.navigation.R
import cyvatix.common.ui.util.MonkeySafeClickListener

class BottomSheetView(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {
    lateinit var content: ViewGroup
        private set
    lateinit var bottomSheetLayout: BottomSheetLayout
        private set
    private lateinit var dimView: View

    var isBottomSheetOpened = false

    var onClosed: (() -> Unit)? = null

    private var showHeader: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet, this, true)
    }

    /**
     * Children of view_bottom_sheet, inflated in init, are looked up here, so the lateinit fields
     * are unset until inflation finishes and any public method called earlier throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setUpDimView()
        setUpContainer()
        dimView.visibility = View.INVISIBLE
    }

    fun show() {
        isBottomSheetOpened = true
        dimView.visibility = View.VISIBLE
        bottomSheetLayout.show()
    }

    fun showHeader(show: Boolean) {
        showHeader = show
        bottomSheetLayout.showHeader(showHeader)
    }

    /**
     * Only asks the sheet to hide; the open flag and dim view are reset later, when the sheet
     * reports closing through the callback set in setUpContainer.
     */
    fun dismiss() {
        bottomSheetLayout.hide()
    }

    fun setTitle(title: String?, subtitle: String?) {
        bottomSheetLayout.setTitle(title, subtitle)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState())
        bundle.putBoolean("IS_BOTTOM_SHEET_OPENED", isBottomSheetOpened)
        bundle.putBoolean("SHOW_HEADER", showHeader)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var savedState: Parcelable? = null
        if (state is Bundle) {
            savedState = state.getParcelable("SUPER_STATE")

            // Restoring an open sheet makes the dim view fully opaque at once, because no slide
            // callback runs to raise its alpha; the sheet itself is not shown here.
            if (state.getBoolean("IS_BOTTOM_SHEET_OPENED")) {
                isBottomSheetOpened = true
                dimView.visibility = View.VISIBLE
                dimView.alpha = 1F
            }

            // Defaults to showing the header when the key is absent.
            showHeader(state.getBoolean("SHOW_HEADER", true))
        }
        super.onRestoreInstanceState(savedState)
    }

    private fun setUpDimView() {
        dimView = findViewById(R.id.dimView)
        dimView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bottomSheetLayout.hide()
            }
        })
        dimView.alpha = 0F
    }

    private fun setUpContainer() {
        bottomSheetLayout = findViewById(R.id.bottomSheetLayout)
        // The slide offset is used directly as the dim alpha, so the overlay fades in step with
        // the sheet.
        bottomSheetLayout.onSlide = { offset ->
            dimView.alpha = offset
        }

        bottomSheetLayout.onClosed = {
            isBottomSheetOpened = false
            dimView.visibility = View.GONE
            onClosed?.invoke()
        }
    }

    fun updateBottomSheetState() {
        if (isBottomSheetOpened) {
            show()
        } else {
            dismiss()
        }
    }
}
