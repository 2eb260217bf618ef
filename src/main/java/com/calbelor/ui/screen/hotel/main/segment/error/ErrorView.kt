/*
 * Shows an error row in a recycler list whose try-again button sends a retry action into a shared
 * relay. create inflates the row and hands it the relay before binding, and bindTo only wires the
 * click, ignoring the model.
 */
package com.calbelor.ui.screen.hotel.main.segment.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class ErrorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ItemView<ErrorModel> {

    /**
     * Assigned by create; a click before it is set would throw, since the property is lateinit.
     */
    lateinit var uiActions: PublishRelay<Any>

    override fun bindTo(model: ErrorModel) {
        findViewById<TextView>(R.id.tryAgainButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(HotelScreenActions.OnRetryAfterError)
            }
        })
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): ErrorView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false so the list attaches the row itself, and the cast requires the
            // layout root to be this class.
            val view = layoutInflater.inflate(R.layout.hl_error_view, parent, false) as ErrorView
            view.uiActions = uiActions
            return view
        }
    }
}
