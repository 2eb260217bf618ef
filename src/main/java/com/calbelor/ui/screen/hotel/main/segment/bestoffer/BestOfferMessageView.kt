/*
 * Shows a best-offer message card with a title, a message, an action button and an optional price
 * group. create inflates the layout without attaching it to the parent, and bindTo then fills the
 * card.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.ui.view.PriceGroupView

class BestOfferMessageView(context: Context, attributeSet: AttributeSet) :
	ConstraintLayout(context, attributeSet) {

	companion object {

		fun create(parent: ViewGroup): BestOfferMessageView {
			return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
				.inflate(R.layout.hl_view_best_offer_message, parent, false) as BestOfferMessageView
		}
	}

	/**
	 * Each call replaces the button's click listener, so only the latest clickListener is invoked.
	 */
	fun bindTo(
		title: String,
		message: String,
		buttonText: String,
		priceGroupValue: Int?,
		currencySign: String?,
		@ColorRes titleColorRes: Int,
		clickListener: (View) -> Unit
	) {
		findViewById<TextView>(R.id.titleView).text = title
		findViewById<TextView>(R.id.titleView).setTextColor(getColor(titleColorRes))
		findViewById<TextView>(R.id.messageView).text = message
		findViewById<Button>(R.id.buttonView).text = buttonText
		findViewById<Button>(R.id.buttonView).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) = clickListener(v)
		})
		// The price group is bound only when both a value and a currency sign are present; if
		// either is null, it is hidden instead.
		if (priceGroupValue != null && currencySign != null) {
			findViewById<PriceGroupView>(R.id.priceGroup).bindTo(priceGroupValue, currencySign)
		}
		else {
			findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
		}
	}
}
