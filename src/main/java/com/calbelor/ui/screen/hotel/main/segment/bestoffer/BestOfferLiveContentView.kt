/*
 * Shows a live best-offer card and publishes the user's taps as action objects on a shared relay.
 * create inflates the view, gives the price shimmer the shared animator and stores the relay.
 * onFinishInflate wires the buttons, and bindTo fills the card from the model. The progress bar is
 * refreshed on every bind, but the other content is rebuilt only when the incoming offer differs
 * from the one already shown.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.google.android.flexbox.FlexboxLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.view.offer.GuestCountView
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPreviewPhotoView
import com.calbelor.ui.view.PriceGroupView
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.shimmer.ShimmerLayout
import kotlin.collections.getOrNull

class BestOfferLiveContentView(context: Context, attributeSet: AttributeSet) :
	ConstraintLayout(context, attributeSet),
	ItemView<BestOfferModel.BestOfferLive> {

	companion object {

		fun create(
			parent: ViewGroup,
			animator: ValueAnimator,
			uiActions: PublishRelay<Any>
		): BestOfferLiveContentView {
			// Inflates with the parent so layout params resolve, but does not attach the view,
			// because the caller adds it.
			return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
				.inflate(R.layout.hl_view_best_offer_content_live, parent, false) as BestOfferLiveContentView)
				.apply {
					findViewById<ShimmerLayout>(R.id.priceContainer).valueAnimator = animator
					this.uiActions = uiActions
				}
		}
	}

	lateinit var model: BestOfferModel.BestOfferLive
	lateinit var uiActions: PublishRelay<Any>

	override fun onFinishInflate() {
		super.onFinishInflate()
		findViewById<Button>(R.id.offersBtn).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) = uiActions.accept(BestOfferView.Actions.OnShowOffers(false))
		})
		findViewById<Button>(R.id.bookBtn).setOnClickListener(object : MonkeySafeClickListener() {
			// The model is read when the button is clicked, so bindTo must have run first, and the
			// click books the most recently bound offer.
			override fun onSafeClick(v: View) = uiActions.accept(BestOfferView.Actions.OnBook(model.offer))
		})
	}

	override fun bindTo(model: BestOfferModel.BestOfferLive) {
		// Scales the fractional progress to the bar's range, e.g. max 100 and progress 0.42 give
		// 42. This runs before the early return, so progress still updates for an unchanged offer.
		findViewById<ProgressBar>(R.id.progressBar).progress = (findViewById<ProgressBar>(R.id.progressBar).max * model.progress).toInt()
		// Skip rebinding when the same offer is already shown
		if (this::model.isInitialized &&
			this.model.offerModel.offerId == model.offer.let { it.roomId + it.gate.id * 37 }
		) {
			// The stored offerId is compared with roomId plus 37 times the gate id of the incoming
			// offer, e.g. room 5 and gate 2 give 79.
			return
		}

		this.model = model

		// Set texts
		findViewById<TextView>(R.id.bestOfferTitle).text =
			if (model.offerModel.perNight) {
				resources.getString(R.string.hl_best_price_per_night)
			} else {
				resources.getQuantityString(
					R.plurals.hl_best_offer_title, model.offerModel.nights, model.offerModel.nights
				)
			}
		// Only one price form is visible: the price group when the price text is empty, otherwise
		// the plain price text.
		findViewById<PriceGroupView>(R.id.priceGroup)
			.isVisible = model.offerModel.price.isEmpty()
		findViewById<PriceGroupView>(R.id.priceGroup).bindTo(model.priceGroup, model.currencySign)
		findViewById<TextView>(R.id.price).isVisible = model.offerModel.price.isNotEmpty()
		findViewById<TextView>(R.id.price).text = model.offerModel.price

		// The listener is replaced on each rebind, so it captures the current room type and
		// photos.
		findViewById<RoomPreviewPhotoView>(R.id.roomPreviewPhoto).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) {
				uiActions.accept(
					BestOfferView.Actions.OnShowPhotos(
						model.offerModel.roomType,
						model.roomPhotos
					)
				)
			}
		})
		findViewById<RoomPreviewPhotoView>(R.id.roomPreviewPhoto).bindTo(
			if (model.hotelPhotoId == null && model.roomPhotos.isEmpty()) {
				RoomPhotoModel.Empty
			} else {
				// Passes the first room photo, or null if there are none, together with the total
				// photo count.
				RoomPhotoModel.Content(
					model.hotelPropertyType,
					model.hotelPhotoId,
					model.roomPhotos.getOrNull(0),
					model.roomPhotos.size
				)
			}
		)
		findViewById<GuestCountView>(R.id.guests).bindTo(model.offerModel.adults, model.offerModel.kids)
		// Measuring with zero, which is UNSPECIFIED, gives the guest badge a measured width before
		// layout, and the room name span below uses that width.
		with(findViewById<GuestCountView>(R.id.guests)) { measure(0, 0) }

		findViewById<TextView>(R.id.roomName).text =
			SpannableString(model.offerModel.roomName).apply {
				// Indents only the first line of the room name by the badge width, so the name
				// starts beside the guest badge and later lines use the full width.
				setSpan(
					LeadingMarginSpan.Standard(findViewById<GuestCountView>(R.id.guests).measuredWidth, 0),
					0,
					this.length,
					0
				)
			}

		// Options
		findViewById<FlexboxLayout>(R.id.offerOptionsContainer).removeAllViews()
		// The container is cleared just before this loop, so rebinding replaces the option views
		// instead of adding to them.
		model.offerModel.options.forEach {
			findViewById<FlexboxLayout>(R.id.offerOptionsContainer).apply {
				addView(
					OptionView.create(this).apply {
						bindTo(it)
					}
				)
			}
		}
	}
}
