/*
 * Shows a hotel banner in a shimmering list item: an endless animator runs the shimmer while the
 * view is attached, and the placeholder stays visible until content is bound. Binding content sets
 * the banner's aspect ratio, forwards clicks to a relay as a banner action, and waits for the
 * first layout pass before it loads the image. The companion's create inflates the view and swaps
 * in the screen's shared relay.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.shimmer.ShimmerLayout
import kotlinx.android.synthetic.main.hl_hotel_segment_banner.view.*

class HotelBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : ShimmerLayout(context, attributeSet), ItemView<HotelBannerModel> {

    // Unless create replaces it, clicks go to this view's own relay.
    var uiEvents: PublishRelay<Any> = PublishRelay.create()

    init {
        // Drives the shimmer while the view is attached: it restarts every 1.5 s, is cancelled on
        // detach and started again on attach.
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1_500
            start()
        }.also { valueAnimator = it }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is restarted only if detaching cancelled it. A started animator is left
        // alone so that it is not reset.
        if (valueAnimator?.isStarted == false) valueAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun bindTo(model: HotelBannerModel) {
        when (model) {
            is HotelBannerModel.Content -> setUpContent(model)
            is HotelBannerModel.Empty -> Unit // the background with shimmer will be visible
        }
    }

    private fun setUpContent(model: HotelBannerModel.Content) {
        with(model) {
            // Each bind replaces the earlier listener, so a recycled view reports the most
            // recently bound hotel.
            imageView.setOnClickListener { uiEvents.accept(Action.BannerClicked(hotelId, bannerImage, bannerUrl)) }
            imageView.aspectRatio = bannerAspectRatio

            // Each bind adds one listener, and that listener removes itself after the first layout
            // pass that follows.
            imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Load the banner once the view has been measured
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    imageView.setImageURI(bannerImage)
                }
            })
        }
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelBannerView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_segment_banner, parent, false)
                .let { it as HotelBannerView }
                .also { it.uiEvents = uiActions }
        }
    }

    sealed class Action {
        data class BannerClicked(val hotelId: Int, val bannerImage: String, val bannerUrl: String) : Action()
    }
}
