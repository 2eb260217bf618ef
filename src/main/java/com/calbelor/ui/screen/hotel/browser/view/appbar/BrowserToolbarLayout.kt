package com.calbelor.ui.screen.hotel.browser.view.appbar

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R

/**
 * The app bar of the booking browser: the gate's name, the host of the open page (with a lock
 * when the connection is secure) and a progress bar while a page loads.
 */
class BrowserToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated children sit directly in this vertical layout.
        LayoutInflater.from(context).inflate(R.layout.hl_view_browser_toolbar, this, true)
    }

    fun bindTo(model: BrowserAppBarModel) {
        findViewById<TextView>(R.id.browserTitleView).text = model.title
        findViewById<TextView>(R.id.browserUrlView).apply {
            // Only the host is shown. A URL without one, such as about:blank, hides the address
            // line.
            val host = model.url?.let { Uri.parse(it).host }
            isVisible = host != null
            text = host
            // A resource id of 0 clears the start drawable, which drops the lock when the
            // connection is not secure.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (model.isSecure) android.R.drawable.ic_lock_lock else 0, 0, 0, 0
            )
        }
        findViewById<ProgressBar>(R.id.browserProgressView).isVisible = model.isLoading
    }

    /** Shows the page's loading progress (0..100); the bar hides once the page has loaded. */
    fun updateLoadingProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.browserProgressView).apply {
            // Turns off the indeterminate style so a real value is shown. For example, 60 shows
            // the bar and 100 hides it.
            isIndeterminate = false
            this.progress = progress
            isVisible = progress < MAX_PROGRESS
        }
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
