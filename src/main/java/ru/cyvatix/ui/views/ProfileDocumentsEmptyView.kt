/*
 * A card shown when there are no documents; its new-document text only posts an event on the app
 * bus instead of calling a listener.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.NewDocumentCreateEvent

class ProfileDocumentsEmptyView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.tvNewDocument).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Whoever is subscribed to NewDocumentCreateEvent on this bus instance handles the
                // tap.
                BusProvider.getInstance().post(NewDocumentCreateEvent())
            }
        })
    }
}
