/*
 * Placeholder layout for the searching screen that shows a title, a text and a button for starting
 * a new search. It inflates its layout into itself and wires the button to newSearchCLickListener.
 * That listener can be set directly or through setOnNewSearchClickListener, and it is read at
 * click time, so replacing it later takes effect.
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

class SearchingPlaceHolder(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var newSearchCLickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.searching_placeholder_view, this, true) as SearchingPlaceHolder
        val switchButton = findViewById<Button>(R.id.btnShowSearchForm)
        switchButton.setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                newSearchCLickListener?.invoke()
            }
        })
    }

    fun setOnNewSearchClickListener(listener: (() -> Unit)?) {
        newSearchCLickListener = listener
    }

    /**
     * The views are looked up on every call, so both ids must exist in the inflated layout.
     */
    fun setData(title: String, content: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvText).text = content
    }
}
