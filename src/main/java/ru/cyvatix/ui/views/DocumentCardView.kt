/*
 * Swipeable card for one passenger document. setData fills the name, subtitle and icon, and wires
 * the revealed remove view to post removal events on the shared bus. onFinishInflate sets up the
 * swipe layout so the content frame stops being clickable while the card is swiped open. Click
 * listeners set on the card are sent to that content frame. Every child lookup uses findViewById,
 * so the card's layout must be inflated before setData or setOnClickListener is called.
 */
package ru.cyvatix.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.daimajia.swipe.SwipeLayout
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.otto_events.FakePassengerRemoveEvent
import ru.cyvatix.otto_events.PassengerRemoveEvent
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.ui.views.listener.SwipeListenerAdapter

class DocumentCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    @SuppressLint("SetTextI18n")
    fun setData(documentData: DocumentsItem.Document) {
        findViewById<TextView>(R.id.tvName).text = documentData.surname + " " + documentData.name
        // A null document number becomes an empty string before the subtitle is built.
        findViewById<TextView>(R.id.tvDocument).text =
            getSubtitle(documentData.documentType, documentData.documentNumber.orEmpty())
        findViewById<ImageView>(R.id.ivIcon).setImageResource(getIconForType(documentData.documentType))

        val removeView = findViewById<FrameLayout>(R.id.removeView)
        removeView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // A fake document posts FakePassengerRemoveEvent, which carries no id. Every other
                // type posts PassengerRemoveEvent with the document's id and true.
                if (documentData.documentType != PersonalInfo.DocumentType.FAKE_DOCUMENT) {
                    BusProvider.getInstance().post(PassengerRemoveEvent(documentData.id, true))
                } else {
                    BusProvider.getInstance().post(FakePassengerRemoveEvent())
                }
            }
        })
    }

    /**
     * Sends the listener to the content frame instead of the card itself. This lets the swipe
     * callbacks below turn that frame's clickability off and on.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<FrameLayout>(R.id.content).setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val swipeLayout = findViewById<SwipeLayout>(R.id.swipeLayout)
        swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        findViewById<SwipeLayout>(R.id.swipeLayout).addSwipeListener(object : SwipeListenerAdapter() {
            override fun onOpen(layout: SwipeLayout) {
                // While the card is swiped open, the content frame ignores clicks. onClose makes
                // it clickable again.
                findViewById<FrameLayout>(R.id.content).isClickable = false
            }

            override fun onClose(layout: SwipeLayout) {
                findViewById<FrameLayout>(R.id.content).isClickable = true
            }
        })
    }

    /**
     * FAKE_DOCUMENT returns its fixed title and leaves out the number. The three listed types give
     * "<type> <dot> <number>", for example PASSPORT with "1234" gives the passport label, the dot
     * symbol and 1234. Any other type gets no prefix and no separator, so the subtitle is only the
     * number.
     */
    private fun getSubtitle(type: PersonalInfo.DocumentType, documentNumber: String): String {
        var subtitle: String = when (type) {
            PersonalInfo.DocumentType.PASSPORT -> context.getString(R.string.passport)
            PersonalInfo.DocumentType.TRAVEL_PASSPORT -> context.getString(R.string.travel_passport)
            PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> context.getString(R.string.birth_cert)
            PersonalInfo.DocumentType.FAKE_DOCUMENT -> return context.getString(R.string.fake_doc_title)
            else -> ""
        }

        if (subtitle.isNotEmpty()) subtitle += (" " + context.getString(R.string.symbol_big_dot) + " ")

        subtitle += documentNumber

        return subtitle
    }

    @DrawableRes
    private fun getIconForType(documentType: PersonalInfo.DocumentType?): Int {
        return when (documentType) {
            PersonalInfo.DocumentType.PASSPORT -> R.drawable.ic_doc_passport
            PersonalInfo.DocumentType.TRAVEL_PASSPORT -> R.drawable.ic_doc_travel_passport
            PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> R.drawable.ic_doc_birth_cert
            else -> R.drawable.ic_doc_travel_passport
        }
    }
}
