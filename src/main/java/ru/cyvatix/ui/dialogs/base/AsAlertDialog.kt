/*
 * Base for alert-style dialog fragments that share one layout with a title, a message, optional
 * custom content and positive and negative buttons. onCreateView inflates that layout into
 * rootView and sends button taps to the open click hooks, which dismiss the dialog by default.
 * Subclasses override these hooks and call super. Each text setter shows or hides its view
 * depending on whether the text is empty. The setters may only run after onCreateView has assigned
 * rootView.
 */
package ru.cyvatix.ui.dialogs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.as_dialog_base.view.*
import ru.cyvatix.base.R
import ru.cyvatix.ui.BaseDialogFragment

abstract class AsAlertDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; every setter and helper below reads it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
        // Keeps this fragment instance and its in-memory properties when the activity is recreated
        // on a configuration change.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.as_dialog_base, container, false)
        rootView.btnNegative.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onNegativeButtonClick()
            }
        })
        rootView.btnPositive.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onPositiveButtonClick()
            }
        })
        return rootView
    }

    override fun onStart() {
        super.onStart()

        val dialogWidth = resources.getDimension(R.dimen.dialog_width)
        // A negative dialog_width leaves the window at its default size. Otherwise the width is
        // forced to that dimension and the height wraps the content.
        if (dialogWidth < 0) {
            return /*default behaviour*/
        }

        // getDimensionPixelSize turns the dimension into a whole number of pixels, as setLayout
        // requires.
        resources.getDimensionPixelSize(R.dimen.dialog_width).also { width ->
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setTitle(@StringRes res: Int) = setTitle(getString(res))

    fun setTitle(title: String) {
        rootView.tvTitle.isVisible = title.isNotEmpty()
        rootView.tvTitle.text = title
    }

    open fun setMessage(@StringRes res: Int) = setMessage(getString(res))

    open fun setMessage(message: CharSequence) {
        rootView.tvMessage.isVisible = message.isNotEmpty()
        rootView.tvMessage.text = message
    }

    fun setPositiveBtnText(@StringRes res: Int) = setPositiveBtnText(getString(res))

    fun setPositiveBtnText(text: String) {
        rootView.btnPositive.isVisible = text.isNotEmpty()
        rootView.btnPositive.text = text
    }

    fun setNegativeBtnText(@StringRes res: Int) = setNegativeBtnText(getString(res))

    fun setNegativeBtnText(text: String) {
        // Unlike the positive button, the negative one is never hidden: empty text falls back to
        // the close label.
        rootView.btnNegative.text = if (text.isEmpty()) getString(R.string.label_close) else text
    }

    fun setCustomView(view: View) {
        rootView.flContainer.isVisible = true
        // Does not clear the container first, so each call appends another child.
        rootView.flContainer.addView(view)
    }

    fun setupRecyclerView(recycler: RecyclerView) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When canScrollVertically(1) is false, the list is at its bottom and the bottom
                // divider becomes invisible but still takes up space. The same check with -1
                // handles the top and the top divider.
                val canScrollBottom = !recyclerView.canScrollVertically(1)
                rootView.bottomDivider.isInvisible = canScrollBottom

                val canScrollTop = !recyclerView.canScrollVertically(-1)
                rootView.topDivider.isInvisible = canScrollTop
            }
        })
    }

    fun hideContent() {
        rootView.llContent.isGone = true
    }

    fun hideButtonsBar() {
        rootView.llButtonsBar.isGone = true
    }

    open fun onCloseButtonClick() {
        dismiss()
    }

    open fun onNegativeButtonClick() {
        dismiss()
    }

    open fun onPositiveButtonClick() {
        dismiss()
    }

    companion object {
        const val PATTERN_NONE = 0
    }
}
