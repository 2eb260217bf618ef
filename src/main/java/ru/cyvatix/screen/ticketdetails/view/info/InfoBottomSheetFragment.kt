package ru.cyvatix.screen.ticketdetails.view.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes

import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.utils.kotlin.withArguments

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Bottom sheet body with a single explanatory text (e.g. what a lowcoster or a charter is). It
 * shares the hint sheet's layout, without the city header image.
 */
class InfoBottomSheetFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_tooltips, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no key the id is 0. That is never a valid resource and setText(0)
        // would throw, so the text is cleared instead.
        val textRes = arguments?.getInt(INFO_TEXT_RES) ?: 0
        val textView = view.findViewById<TextView>(R.id.tvHintMessage)
        if (textRes != 0) textView.setText(textRes) else textView.text = ""
        // The shared layout has a header image that this sheet does not use.
        view.findViewById<SimpleDraweeView>(R.id.ivHeaderImage).visibility = View.GONE
    }

    companion object Factory {
        const val INFO_TEXT_RES = "info_text_res"

        /**
         * The text goes into the arguments so it survives the system recreating the fragment.
         */
        fun create(@StringRes textRes: Int): InfoBottomSheetFragment =
            InfoBottomSheetFragment().withArguments(INFO_TEXT_RES to textRes)
    }
}
