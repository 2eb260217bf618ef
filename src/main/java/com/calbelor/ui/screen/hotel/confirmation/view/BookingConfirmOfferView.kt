/*
 * Renders one offer card on the booking confirmation screen from an OfferViewModel. Each bindTo
 * call clears the option rows and records the previously bound gate id. It then fills the gate
 * logo, room title, options, photo preview and hint from the new model. Taps on the room photo are
 * pushed as Action.OnShowPhotos into the relay passed to create. That relay is lateinit, so the
 * view must be built through create before any photo tap is handled.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView.Action
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.kotlin.nameWithNumRooms
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_booking_confirm_offer_view.view.*

class BookingConfirmOfferView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs),
    ItemView<BookingConfirmViewModel.OfferViewModel> {
    // Read once on first use and then reused for every logo URL request.
    private val gateLogoWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width)
    }
    private val gateLogoHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height)
    }

    // Kept between binds so the next bind can compare gate ids and skip reloading an unchanged
    // logo.
    private lateinit var offerViewModel: BookingConfirmViewModel.OfferViewModel
    private lateinit var viewActions: PublishRelay<Action>

    // Forwards to the inherited default, so payloads get no special handling in this class.
    override fun bindTo(
        model: BookingConfirmViewModel.OfferViewModel,
        payloads: List<Any>
    ) = super.bindTo(model, payloads)

    override fun bindTo(model: BookingConfirmViewModel.OfferViewModel) {
        // A recycled card still holds the previous model's option rows, which would pile up
        // without this reset.
        offerOptionsContainer.removeAllViews()

        // On the first bind the previous id is taken as 0, so the logo loads for any gate whose id
        // is not 0.
        val prevGateId = if (::offerViewModel.isInitialized) offerViewModel.offer.gate.id else 0
        offerViewModel = model

        fillGate(prevGateId)
        fillRoomTitle()
        fillOptions()
        fillPhotoPreview()
        fillHint()
    }

    private fun fillGate(prevGateId: Int) {
        gateName.text = offerViewModel.offer.gate.name

        // When the gate is unchanged, the current controller and image are kept, so rebinding does
        // not reload or re-animate the logo.
        if (offerViewModel.offer.gate.id != prevGateId) {
            // Passing the old controller lets Fresco reuse it instead of building a new one.
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(getLogoUrl())
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: Any?,
                        animatable: Animatable?
                    ) {
                        // Fresco calls this only once the final image is set, so the animation
                        // never starts while loading is pending or after it fails.
                        Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE).start()
                    }
                }).build()
        }
    }

    private fun fillRoomTitle() {
        guests.bindTo(offerViewModel.guestsData.adults, offerViewModel.guestsData.kids.size)
        // Measuring with UNSPECIFIED gives the natural width before any layout pass, so the margin
        // below is known right away.
        guests.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Indent the room name so its first line starts after the guest count view
        roomName.text =
            offerViewModel.offer.nameWithNumRooms(context)
                .let { title ->
                    SpannableString(title)
                        .apply {
                            setSpan(
                                LeadingMarginSpan.Standard(guests.measuredWidth, 0),
                                0,
                                length,
                                0
                            )
                        }
                }
    }

    private fun fillOptions() {
        // One OptionView is added per option, in model order.
        offerViewModel.options.forEach { option ->
            offerOptionsContainer.addView(OptionView.create(offerOptionsContainer).apply {
                bindTo(option)
            })
        }
    }

    private fun fillPhotoPreview() {
        // The listener reads offerViewModel when clicked, so it always sends the photos of the
        // model bound at that moment.
        roomPreviewPhoto.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(
                    Action.OnShowPhotos(
                        roomType = offerViewModel.offer.roomType,
                        roomPhotos = offerViewModel.photos
                    )
                )
            }
        })

        roomPreviewPhoto.bindTo(
            when {
                // A hotel photo id alone is enough for Content. For example, with no room photos
                // it gets a null first photo and a count of 0.
                offerViewModel.hotelPhotoId != null || offerViewModel.photos.isNotEmpty() ->
                    RoomPhotoModel.Content(
                        offerViewModel.hotelPropertyType,
                        offerViewModel.hotelPhotoId,
                        offerViewModel.photos.getOrNull(0),
                        offerViewModel.photos.size
                    )
                else -> RoomPhotoModel.Empty
            }
        )
    }

    // Gravity is EAST for right-to-left layouts and WEST otherwise.
    private fun getLogoUrl(): String =
        ImageUrlProvider.gateLogoImage(
            gateId = offerViewModel.offer.gate.id,
            width = gateLogoWidth,
            height = gateLogoHeight,
            gravity = if (offerViewModel.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST
        )

    private fun fillHint() {
        // Hidden first so a recycled card loses the previous model's hint when the new model has
        // none.
        offerHintLayout.visibility = View.GONE
        offerViewModel.offerHint?.let { hintText ->
           offerHintLayout.apply {
               hintDescription.text = hintText
               visibility = View.VISIBLE
           }
        }
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false, so the caller must add it to a parent. The
         * cast requires the layout's root to be this class.
         */
        fun create(parent: ViewGroup,
                   viewActions: PublishRelay<Action>
        ): BookingConfirmOfferView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_booking_confirm_offer_view, parent, false) as BookingConfirmOfferView)
                .apply {
                    this.viewActions = viewActions
                }
    }
}
