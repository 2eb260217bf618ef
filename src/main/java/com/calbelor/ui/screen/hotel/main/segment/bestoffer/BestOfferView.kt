/*
 * Shows one best-offer state at a time inside a LinearLayout, picking the child view from the
 * subtype of the bound BestOfferModel. Initial, Live and Final content views are rebound in place
 * when the same kind is already the only child; otherwise the children are cleared and a new view
 * is created. The NotAvailable and Error states build a fresh message view on every bind. Every
 * child view, and every message button, reports through the relay that create injects, so create
 * must run before any bind. The shared shimmer animator is cancelled on detach and restarted on
 * attach.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.RoomType
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferFinal
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferInitial
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferLive
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferNotAvailable
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.Error
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class BestOfferView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet), ItemView<BestOfferModel> {

    /**
     * The animator starts when the view is constructed and is shared with every Initial and Live
     * child, so shimmer phases stay in step across rebinds; it repeats while the view is attached,
     * 1500 ms from 0 to 1 per cycle.
     */
    private val shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        duration = 1500
        start()
    }

    /**
     * Set only in create. Reading it before then throws UninitializedPropertyAccessException,
     * which happens when a content view is built or a message button is clicked.
     */
    private lateinit var bestOfferActions: PublishRelay<Any>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator already runs from construction, so the first attach leaves its phase alone.
        // After onDetachedFromWindow cancels it, isStarted is false, and it restarts from 0.
        if (!shimmerAnimator.isStarted) shimmerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite repeat so that a detached view does not keep animating.
        shimmerAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Adds no payload handling of its own and defers to the ItemView implementation.
     */
    override fun bindTo(model: BestOfferModel, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: BestOfferModel) {
        // Each model subtype maps to exactly one show method, and each of those replaces or
        // rebinds the single child.
        when (model) {
            is BestOfferInitial -> showBestOfferInitialView(model)
            is BestOfferLive -> showBestOfferLiveView(model)
            is BestOfferFinal -> showBestOfferFinalView(model)
            is BestOfferNotAvailable -> showBestOfferNotAvailablePlaceholder(model)
            is Error -> showError()
        }
    }

    private fun showBestOfferInitialView(model: BestOfferInitial) {
        // Reuse needs exactly one child of the matching type. For example, Initial followed by
        // Initial rebinds in place, while Initial followed by Live clears the layout and creates a
        // Live view.
        if (childCount == 1 && getChildAt(0) is BestOfferInitialContentView) {
            val view = (getChildAt(0) as BestOfferInitialContentView)
            view.bindTo(model)
        } else {
            removeAllViews()
            // The new view gets the shared shimmerAnimator so that its shimmer runs in phase with
            // any earlier content.
            val view = BestOfferInitialContentView.create(
                parent = this,
                animator = shimmerAnimator,
                uiActions = bestOfferActions
            )
            view.bindTo(model)
            addView(view)
        }
    }

    private fun showBestOfferLiveView(model: BestOfferLive) {
        if (childCount == 1 && getChildAt(0) is BestOfferLiveContentView) {
            val view = getChildAt(0) as BestOfferLiveContentView
            view.bindTo(model)
        } else {
            removeAllViews()
            // Like the Initial branch, this passes the shared animator and the relay to the new
            // Live view.
            val view = BestOfferLiveContentView.create(
                parent = this,
                animator = shimmerAnimator,
                uiActions = bestOfferActions
            )
            view.bindTo(model)
            addView(view)
        }
    }

    private fun showBestOfferFinalView(model: BestOfferFinal) {
        if (childCount == 1 && getChildAt(0) is BestOfferFinalContentView) {
            val view = (getChildAt(0) as BestOfferFinalContentView)
            view.bindTo(model)
        } else {
            removeAllViews()
            // The Final content takes no animator, only the action relay.
            val view = BestOfferFinalContentView.create(
                parent = this,
                uiActions = bestOfferActions
            )
            view.bindTo(model)
            addView(view)
        }
    }

    /**
     * Does the same reuse-or-replace logic as the show methods for any view type. The reified V
     * lets the is-check run against the real runtime type. V must be a View and also an ItemView
     * that accepts M.
     */
    private inline fun <M, reified V> bindOrCreateView(
        model: M,
        viewFactory: () -> V
    ) where V : View, V : ItemView<in M> {
        if (childCount == 1) {
            val view = getChildAt(0)
            // A single child of a different type falls through to the replacement path below.
            if (view is V) {
                (getChildAt(0) as V).bindTo(model)
                return
            }
        }
        // Reached when there are zero or several children, or when the only child is of the wrong
        // type.
        removeAllViews()
        val newView = viewFactory()
        newView.bindTo(model)
        addView(newView)
    }

    private fun showError() {
        // The Error state offers a retry, which emits OnRetryOffersSearch on the shared relay.
        inflateAndSetUpMessageView(
            title = resources.getString(R.string.hl_best_offer_error_title),
            message = resources.getString(R.string.hl_best_offer_error_message),
            buttonText = resources.getString(R.string.hl_hotel_error_btn),
            clickListener = {
                bestOfferActions.accept(Actions.OnRetryOffersSearch)
            }
        )
    }

    private fun showBestOfferNotAvailablePlaceholder(model: BestOfferNotAvailable) {
        // All three reasons emit OnChangeSearchParams and pass the model's priceGroup and
        // currencySign. Only SOLD_OUT overrides the title colour; the others keep the
        // R.color.hl_text_primary default.
        when (model.reason) {
            SOLD_OUT -> {
                inflateAndSetUpMessageView(
                    title = resources.getString(R.string.hl_best_offer_sold_out_title),
                    message = resources.getString(R.string.hl_hotel_sold_out_tip),
                    buttonText = resources.getString(R.string.hl_hotel_change_search_params_btn),
                    titleColorRes = R.color.hl_hotel_sold_out_text,
                    priceGroupValue = model.priceGroup,
                    currencySign = model.currencySign,
                    clickListener = {
                        bestOfferActions.accept(Actions.OnChangeSearchParams)
                    }
                )
            }
            NO_OFFERS -> {
                inflateAndSetUpMessageView(
                    title = resources.getString(R.string.hl_best_offer_no_rooms_title),
                    message = resources.getString(R.string.hl_hotel_no_rooms_tip),
                    buttonText = resources.getString(R.string.hl_hotel_change_search_params_btn),
                    priceGroupValue = model.priceGroup,
                    currencySign = model.currencySign,
                    clickListener = {
                        bestOfferActions.accept(Actions.OnChangeSearchParams)
                    }
                )
            }
            NO_ACTIVE_SEARCH -> {
                inflateAndSetUpMessageView(
                    title = resources.getString(R.string.hl_best_offer_no_active_search_title),
                    message = resources.getString(R.string.hl_best_offer_no_active_search_message),
                    buttonText = resources.getString(R.string.hl_best_offer_no_active_search_button),
                    priceGroupValue = model.priceGroup,
                    currencySign = model.currencySign,
                    clickListener = {
                        bestOfferActions.accept(Actions.OnChangeSearchParams)
                    }
                )
            }
        }
    }

    /**
     * Message views are never reused: every call builds a new one and drops all current children.
     * Error relies on the defaults here, so its price group and currency sign are null.
     */
    private fun inflateAndSetUpMessageView(
        title: String,
        message: String,
        buttonText: String,
        @ColorRes titleColorRes: Int = R.color.hl_text_primary,
        priceGroupValue: Int? = null,
        currencySign: String? = null,
        clickListener: (View) -> Unit
    ) {
        // The new view is built before the old children are removed and is added only after it is
        // fully bound.
        val view = BestOfferMessageView.create(parent = this)
        removeAllViews()
        view.bindTo(
            title = title,
            message = message,
            buttonText = buttonText,
            priceGroupValue = priceGroupValue,
            currencySign = currencySign,
            titleColorRes = titleColorRes,
            clickListener = clickListener
        )
        addView(view)
    }

    /**
     * Events carried on the PublishRelay<Any>. Because the relay is untyped, subscribers must
     * filter by type. Of these events, only OnRetryOffersSearch and OnChangeSearchParams are
     * emitted by this class's own code.
     */
    sealed class Actions {
        object OnFindOffers : Actions()
        object OnUpdateOffers : Actions()
        object OnChangeSearchParams : Actions()
        object OnBookLoading : Actions()
        data class OnShowOffers(val isFinal: Boolean) : Actions()
        data class OnShowPhotos(
            val roomType: RoomType?,
            val roomPhotos: List<Long>
        ) : Actions()
        data class OnOutdatedOfferClicked(
            val roomId: Int,
            val gateId: Int,
            val searchTimeStamp: Long,
            val expirationTimeout: Int
        ) : Actions()
        object OnRetryOffersSearch : Actions()
        data class OnBook(
            val offer: Proposal
        ) : Actions()
        data class OnUpsaleChecked(val model: UpsaleModel) : Actions()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            uiActions: PublishRelay<Any>
        ): BestOfferView {
            val context = parent.context
            // Inflates against parent so the root gets layout params, but does not attach it. The
            // cast needs the layout's root to be a BestOfferView, or it throws ClassCastException.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.hl_hotel_segment_best_offer, parent, false) as BestOfferView
            // The relay is stored before the view is returned, so every later bind and click finds
            // it set.
            view.bestOfferActions = uiActions
            return view
        }
    }
}
