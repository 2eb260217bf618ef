/*
 * Card pop-up with a title, a message and three buttons whose clicks are forwarded to an optional
 * SmartPopUpListener. The buttons are wired in onFinishInflate, so the view has to be inflated
 * from a layout that contains those child ids. Each handler reads the listener field at click
 * time, so the listener can be set or replaced after inflation.
 */
package ru.cyvatix.screen.results.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.LimitedSizeCardView
import ru.cyvatix.ui.views.LimitedSizeScrollView

class SmartPopUpView(context: Context, attrs: AttributeSet) : LimitedSizeCardView(context, attrs) {

    /**
     * Null by default and can be reset to null; clicks then do nothing because every handler uses
     * a safe call.
     */
    private var listener: SmartPopUpListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Button>(R.id.smartPopUpAdditionalButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onAdditionalButtonClicked()
            }
        })

        findViewById<Button>(R.id.smartPopUpApply).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onApplyClicked()
            }
        })

        findViewById<Button>(R.id.smartPopUpDismiss).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDismissClicked()
            }
        })
    }

    fun setTitleText(titleText: String) {
        findViewById<TextView>(R.id.smartPopUpTitle).text = titleText
    }

    /**
     * Showing a plain message hides contentScrollView, so the two content areas become mutually
     * exclusive. Nothing in this class makes the scroll view visible again.
     */
    fun setMessageText(messageText: String) {
        findViewById<TextView>(R.id.smartPopUpMessage).visibility = View.VISIBLE
        findViewById<LimitedSizeScrollView>(R.id.contentScrollView).visibility = View.GONE
        findViewById<TextView>(R.id.smartPopUpMessage).text = messageText
    }

    fun setSmartPopUpListener(smartPopUpListener: SmartPopUpListener?) {
        listener = smartPopUpListener
    }

    interface SmartPopUpListener {
        fun onAdditionalButtonClicked()

        fun onApplyClicked()

        fun onDismissClicked()
    }
}
