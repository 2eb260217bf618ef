/*
 * Renders one hotel offer row in a list, showing the gate logo and name, the guest count, the room
 * name indented past the guest count, a price coloured by offer type, and one option row per offer
 * option. bindTo stores the item's OfferModel in offerModel. The click listener, the price colour
 * and the logo URL read that field later, so they always use the most recently bound offer. Clicks
 * are published to uiActions. That relay is lateinit, so it must be assigned before the first
 * click; create assigns it.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.offers.ListItem.OfferListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_offer.view.*

internal class OfferView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), ItemView<OfferListItem> {

    // Receives booking and outdated-offer actions from clicks; reading it before assignment
    // throws.
    lateinit var uiActions: PublishRelay<OffersUiAction>

    // Read at click time rather than captured, so a rebound view reports its current offer.
    private lateinit var offerModel: OfferModel

    private val defaultPriceColor by lazy { getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy { getColor(R.color.red_B3D0021A) }

    var showRoomData = false

    // Pixel sizes passed into the logo URL request.
    private val gateLogoWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width)
    }
    private val gateLogoHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height)
    }

    init {
        // Reads showRoomData from XML, defaulting to false; the TypedArray is recycled and must
        // not be touched afterwards.
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.OfferView, 0, 0)
        showRoomData = typedArray.getBoolean(R.styleable.OfferView_showRoomData, false)
        typedArray.recycle()
    }

    override fun bindTo(model: OfferListItem) {
        // Removes option rows from a previous binding, otherwise a reused view would keep
        // accumulating them.
        offerOptionsContainer.removeAllViews()

        // Previous gate id, or 0 if never bound. If the previous item had gate 5 and the new one
        // also has gate 5, the logo request is skipped.
        val gateId = if (::offerModel.isInitialized) offerModel.gateId else 0
        offerModel = model.offerModel

        gateName.text = offerModel.gateName

        if (offerModel.gateId != gateId) {
            // Passing the old controller lets Fresco reuse it. When the final image arrives, a
            // cross-fade runs between the logo and the gate name text.
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(getLogoUrl())
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any?>() {
                    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                        Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE).start()
                    }
                })
                .build()
        }

        guests.bindTo(offerModel.adults, offerModel.kids)

        // Measuring with no constraints makes measuredWidth valid now, before layout, for the
        // indent below.
        guests.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )

        // Indent the room name so that it starts after the guest count view
        roomName.text = SpannableString(offerModel.roomName).apply {
            // Only the first line is indented; if guests measures 48px, the first line starts at
            // 48px and any wrapped lines start at 0.
            setSpan(LeadingMarginSpan.Standard(guests.measuredWidth, 0), 0, length, 0)
        }

        fillPrice(offerModel)

        offerModel.options.forEach { offerOptionModel ->
            offerOptionsContainer.addView(
                OptionView.create(offerOptionsContainer).apply {
                    bindTo(offerOptionModel)
                }
            )
        }

        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Outdated offers send room, gate, expiration timeout and timestamp instead of
                // booking.
                if (offerModel.isOutdated) {
                    uiActions.accept(
                        OffersUiAction.OnOutdatedOfferClicked(
                            offerModel.roomId,
                            offerModel.gateId,
                            offerModel.expirationTimeout,
                            offerModel.timestamp
                        )
                    )
                } else {
                    uiActions.accept(OffersUiAction.OnBook(offerModel.offerId))
                }
            }
        })
    }

    private fun fillPrice(offerModel: OfferModel) {
        priceView.text = offerModel.price
        flashIcon.isVisible = offerModel.offerType == OfferType.SPECIAL_OFFER
        priceView.setTextColor(priceColorByOfferType())
    }

    // As a when expression it must cover every OfferType, so adding a type forces a choice here.
    private fun priceColorByOfferType(): Int = when (offerModel.offerType) {
        OfferType.DEFAULT, OfferType.DISCOUNT -> defaultPriceColor
        OfferType.SPECIAL_OFFER -> specialOfferPriceColor
    }

    private fun getLogoUrl(): String {
        return ImageUrlProvider.gateLogoImage(
            offerModel.gateId,
            gateLogoWidth,
            gateLogoHeight,
            if (offerModel.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST
        )
    }

    companion object {
        /**
         * Inflates without attaching to parent; the layout root must be an OfferView or the cast
         * throws.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): OfferView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_offer, parent, false) as OfferView).apply {
                this.uiActions = uiActions
            }
    }
}
