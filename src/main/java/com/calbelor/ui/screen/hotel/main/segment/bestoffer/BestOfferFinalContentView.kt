/*
 * Binds a BestOfferModel.BestOfferFinal into the finished best-offer card. It fills the title,
 * gate logo, room photo, guests, price, options, upsale, discount, special-offer badge and search
 * time, and it turns button clicks and upsale toggles into action objects on the bestOfferActions
 * relay. create inflates the layout and sets that relay, and bindTo needs the relay because its
 * listeners and upsale subscription push to it. Each bind resets the composite disposable before
 * it keeps a new upsale subscription. It also keeps the previous model so it can skip reloading
 * the gate logo when the gate has not changed.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.ImageUrlProvider.Gravity
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView.Actions.OnUpsaleChecked
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_view_best_offer_content_final.view.*
import timber.log.Timber

/**
 * A recycler item view that gets its disposable handling, including resetCompositeDisposable and
 * keepUntilDestroy, by delegating to CompositeDisposableComponent.Impl.
 */
class BestOfferFinalContentView(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet), ItemView<BestOfferModel.BestOfferFinal>,
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Pixel sizes of the gate logo, passed to ImageUrlProvider so the requested image matches the
     * view slot.
     */
    private val gateLogoWidth by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width) }
    private val gateLogoHeight by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height) }
    /**
     * DEFAULT and DISCOUNT offers both use defaultPriceColor; SPECIAL_OFFER uses the red color.
     */
    private val defaultPriceColor by lazy { getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy { getColor(R.color.red_B3D0021A) }

    /**
     * This relay must be assigned before bindTo, or reading the lateinit throws; create assigns it
     * right after inflating.
     */
    lateinit var bestOfferActions: PublishRelay<Any>

    /**
     * Holds the last bound model, and the next bindTo reads it to compare gate ids.
     */
    lateinit var bestOfferModel: BestOfferModel.BestOfferFinal

    private fun fillPrice(offerModel: OfferModel) {
        priceView.text = offerModel.price
        priceView.setTextColor(
            when (offerModel.offerType) {
                OfferType.DEFAULT, OfferType.DISCOUNT -> defaultPriceColor
                OfferType.SPECIAL_OFFER -> specialOfferPriceColor
            }
        )
        // The flash icon shows only for special offers, matching the red price color.
        flashIcon.isVisible = offerModel.offerType == OfferType.SPECIAL_OFFER
    }

    /**
     * The discount row shows only when a discount exists and the offer type is DISCOUNT. nights
     * picks the plural form and is also the second format argument, after the previous price.
     */
    private fun fillDiscount(offerModel: OfferModel, discount: DiscountViewModel?, nights: Int) {
        if (discount != null && offerModel.offerType == OfferType.DISCOUNT) {
            discountContainer.run {
                discountMessage.text = resources.getQuantityString(
                    R.plurals.hl_prev_price,
                    nights,
                    discount.priceBeforeDiscount,
                    nights
                )
                isVisible = true
            }
        } else {
            discountContainer.isVisible = false
        }
    }

    override fun bindTo(model: BestOfferModel.BestOfferFinal) {
        resetCompositeDisposable()
        bestOfferTitle.text = if (model.offerModel.perNight) {
            resources.getString(R.string.hl_best_price_per_night)
        } else {
            resources.getQuantityString(R.plurals.hl_best_offer_title, model.offerModel.nights, model.offerModel.nights)
        }
        offerOptionsContainer.removeAllViews()
        // On the first bind no model is stored, so 0 is compared against the new gate id and the
        // logo loads unless that id is also 0.
        val gateId = if (::bestOfferModel.isInitialized) bestOfferModel.offerModel.gateId else 0
        bestOfferModel = model
        // The gate logo is reloaded only when the gate changes
        if (gateId != model.offerModel.gateId) {
            val gateImage = ImageUrlProvider.gateLogoImage(
                model.offerModel.gateId,
                gateLogoWidth, gateLogoHeight,
                if (model.offerModel.isRtl) Gravity.EAST else Gravity.WEST
            )
            // Passing the old controller lets Fresco reuse it instead of building a new pipeline
            // for the view.
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(gateImage)
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any?>() {
                    // When the final logo image is set, a cross-fade animator is started between
                    // gateLogo and gateName, with View.GONE passed in.
                    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                        Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE).start()
                    }
                })
                .build()
        }
        gateName.text = model.offerModel.gateName
        // With no availableRooms value, the view is hidden and its text is cleared to an empty
        // string.
        singleRoomView.isVisible = model.offerModel.availableRooms != null
        singleRoomView.text = model.offerModel.availableRooms?.let {
            context.resources.getQuantityString(R.plurals.hl_hotel_offers_single_room, it, it)
        } ?: ""
        roomPreviewPhoto.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(BestOfferView.Actions.OnShowPhotos(model.offerModel.roomType, model.roomPhotos))
            }
        })
        // Empty is used only when there is neither a hotel photo nor a room photo. Otherwise the
        // first room photo is passed, and it can be null when only a hotel photo exists, together
        // with the total count.
        roomPreviewPhoto.bindTo(
            if (model.hotelPhotoId == null && model.roomPhotos.isEmpty()) RoomPhotoModel.Empty
            else RoomPhotoModel.Content(
                model.hotelPropertyType, model.hotelPhotoId, model.roomPhotos.getOrNull(0), model.roomPhotos.size
            )
        )

        guests.bindTo(model.offerModel.adults, model.offerModel.kids)
        // measure(0, 0) asks for an unspecified size, so guests reports its natural width. That
        // width then indents the first line of roomName, so the text starts past the guests view,
        // while later lines have zero margin.
        guests.measure(0, 0)
        roomName.text = SpannableString(model.offerModel.roomName).apply {
            setSpan(LeadingMarginSpan.Standard(guests.measuredWidth, 0), 0, length, 0)
        }

        fillPrice(model.offerModel)

        // One OptionView is inflated and bound for each option, in list order.
        offerOptionsContainer.removeAllViews()
        model.offerModel.options.forEach {
            offerOptionsContainer.addView(OptionView.create(offerOptionsContainer).apply { bindTo(it) })
        }

        upsaleView.bindTo(model.upsaleModel)
        // Each upsale checked change becomes an OnUpsaleChecked action, errors are logged as
        // warnings, and the subscription is kept until destroy.
        upsaleView.observeCheckedChanges()
            .map(::OnUpsaleChecked)
            .subscribeBy(
                onNext = bestOfferActions::accept,
                onError = Timber::w
            )
            .keepUntilDestroy()

        // A per-night price always counts as one night. For example, a 3-night price that is not
        // per-night passes 3, so the plural text matches the stay.
        val nights = if (model.offerModel.perNight) 1 else model.offerModel.nights
        fillDiscount(model.offerModel, model.offerModel.discount, nights)

        specialOfferContainer.isVisible = model.offerModel.offerType == OfferType.SPECIAL_OFFER

        // The date is shown with time, year and an abbreviated month.
        val searchTimeText = DateUtils.formatDateTime(context, model.searchTimestamp, SEARCH_DATE_FLAGS)
        searchTimestamp.text = getString(R.string.hl_hotel_search_timestamp, searchTimeText)

        offersBtn.isVisible = model.showMoreOffersBtn
        bookBtn.isVisible = model.showBookBtn
        updateBtn.isVisible = model.showUpdatePricesBtn
        // The search time is visible only together with the update-prices button.
        searchTimestamp.isVisible = model.showUpdatePricesBtn

        bookBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // An outdated offer sends its room id, gate id, search time and expiration timeout
                // so it can be refreshed. Otherwise the offer is sent for booking.
                bestOfferActions.accept(
                    if (model.offerModel.isOutdated) {
                        BestOfferView.Actions.OnOutdatedOfferClicked(
                            model.offerModel.roomId,
                            model.offerModel.gateId,
                            model.searchTimestamp,
                            model.offerModel.expirationTimeout
                        )
                    } else {
                        BestOfferView.Actions.OnBook(model.offer)
                    }
                )
            }
        })

        offersBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(BestOfferView.Actions.OnShowOffers(true))
            }
        })

        updateBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(BestOfferView.Actions.OnUpdateOffers)
            }
        })
        // The not-fitting-filters notice shows when the model holds all offers.
        notFittingFiltersView.isVisible = model.isAllOffers
    }

    /**
     * Payloads are not handled here beyond delegating to the interface's default.
     */
    override fun bindTo(model: BestOfferModel.BestOfferFinal, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    companion object {
        const val SEARCH_DATE_FLAGS =
            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_MONTH

        /**
         * Inflates the layout without attaching it to parent and sets the action relay before the
         * view is returned for binding.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): BestOfferFinalContentView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_best_offer_content_final, parent, false) as BestOfferFinalContentView)
                .apply { bestOfferActions = uiActions }
    }
}
