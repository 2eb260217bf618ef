/*
 * Hosts an ad web view inside a card and lets the user expand and collapse it with animated height
 * changes. bindTo first takes a web view from webPageLoader, which must be set beforehand (create
 * does this), and moves it into webViewContainer. Only if a web view is present and expanding is
 * allowed are the overlay and collapse button wired up. Expanded state is kept in the web view's
 * tag, so it stays with that web view when it is reattached. A tap on the overlay grows the
 * container to a computed height, and the collapse button fades out before the container shrinks
 * back to 130 dp.
 */
package cyvatix.flights.ads.mediabanner

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.animation.addListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getString
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams.ExpandParams.CollapseButtonLocation
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams.ExpandParams.CollapseButtonLocation.*
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_mediabanner.view.*
import kotlin.math.roundToInt

class MediaBannerView constructor(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {

    /**
     * Must be assigned before bindTo, because attachWebView reads it first; create sets it.
     */
    lateinit var webPageLoader: MediaBannerWebPageLoader
    /**
     * Stays uninitialized when the loader returns null, which observeClicks and bindTo check
     * through isInitialized.
     */
    private lateinit var webView: MediaBannerWebView

    /**
     * The stream comes from the web view present at call time; without one it completes
     * immediately with no items.
     */
    fun observeClicks(): Observable<Unit> =
        if (::webView.isInitialized) webView.observeClicks() else Observable.empty()

    fun bindTo(params: MediaBannerParams) {
        attachWebView(params)
        if (params.expandParams.canExpand && ::webView.isInitialized) bindExpandParams(params.expandParams)
        else {
            overlayView.isClickable = false
            collapseButton.isVisible = false
        }
    }

    private fun attachWebView(params: MediaBannerParams) {
        // Returns without attaching anything when the loader has no web view for these params.
        val shadowWebView = webPageLoader.getWebView(params) ?: return
        this.webView = shadowWebView
        // A view can have only one parent, so the web view is detached from any previous container
        // before being added here.
        shadowWebView.parent?.let { (it as? ViewGroup)?.removeView(this.webView) }
        // Index 0 places it first among the container's children, so any other children draw above
        // it.
        webViewContainer.addView(this.webView, 0)
        // Reuses the web view's current height, for example one left by an earlier expand, so the
        // container matches it; a zero height leaves the container's layout height unchanged.
        if (webView.height != 0) {
            webViewContainer.layoutParams.height = webView.height
            webViewContainer.requestLayout()
        }
    }

    private fun bindExpandParams(params: MediaBannerParams.ExpandParams) {
        // The overlay accepts expand taps only while the web view is collapsed.
        overlayView.isClickable = !webView.isExpanded
        overlayView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                createExpandAnimator(webView, params).start()
            }
        })
        // Every touch is forwarded to the web view, and returning false lets the overlay's own
        // click handling still run, so the expand click listener can fire.
        overlayView.setOnTouchListener { _, event ->
            webView.dispatchTouchEvent(event)
            false
        }
        collapseTextView.setTextColor(params.collapseButtonTextColor ?: Color.BLACK)
        collapseTextView.text = params.collapseButtonText ?: getString(R.string.label_close)
        // Shown only when the web view is already expanded and the location is not HIDDEN.
        collapseButton.isGone = !webView.isExpanded || params.collapseButtonLocation == HIDDEN
        collapseButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                createCollapseAnimator(webView).start()
            }
        })
        collapseButton.setCardBackgroundColor(params.collapseButtonBackgroundColor ?: Color.WHITE)
        collapseButton.updateLayoutParams<FrameLayout.LayoutParams> {
            // A null location falls back to bottom right.
            gravity = collapseButtonGravity(params.collapseButtonLocation ?: BOTTOM_RIGHT)
        }
    }

    private fun createExpandAnimator(
        webView: WebView,
        params: MediaBannerParams.ExpandParams
    ): ValueAnimator {
        val expandedPxHeight = calculateExpandedHeight(params)
        // Animates from the container's current height to the target height, rounded to whole
        // pixels.
        val animator = ValueAnimator.ofInt(webViewContainer.height, expandedPxHeight.roundToInt())
        animator.duration = 200
        // At start the web view jumps to its full height and is marked expanded while the
        // container grows around it; the overlay stops taking clicks so a second tap cannot
        // restart the expansion.
        animator.addListener(
            onStart = {
                overlayView.isClickable = false
                webView.layoutParams.height = expandedPxHeight.roundToInt()
                webView.requestLayout()
                webView.isExpanded = true
            }
        )
        animator.addUpdateListener {
            webViewContainer.layoutParams.height = it.animatedValue as Int
            webViewContainer.requestLayout()
        }
        // With HIDDEN the collapse button never appears after expanding; otherwise it fades in
        // over 100 ms once the height animation ends.
        if (params.collapseButtonLocation != HIDDEN) {
            animator.addListener(
                onEnd = {
                    collapseButton.alpha = 0f
                    collapseButton.isVisible = true
                    collapseButton.isClickable = true
                    ObjectAnimator.ofFloat(collapseButton, View.ALPHA, 1f).setDuration(100).start()
                })
        }
        return animator
    }

    /**
     * Returns a chain: the collapse button fades out over 100 ms, and when that ends the 200 ms
     * height animation back to 130 dp starts.
     */
    private fun createCollapseAnimator(webView: WebView): ValueAnimator {
        val collapsedPxHeight = dpToPx(130)
        val secondAnimator = ValueAnimator.ofInt(webViewContainer.height, collapsedPxHeight.toInt())
        secondAnimator.duration = 200
        // The web view keeps its expanded height until the container has finished shrinking; only
        // then is it resized and marked collapsed, and the overlay becomes clickable again.
        secondAnimator.addListener(
            onEnd = {
                overlayView.isClickable = true
                webView.layoutParams.height = collapsedPxHeight.toInt()
                webView.requestLayout()
                webView.isExpanded = false
            }
        )
        secondAnimator.addUpdateListener {
            webViewContainer.layoutParams.height = it.animatedValue as Int
            webViewContainer.requestLayout()
        }
        val animator = (ObjectAnimator.ofFloat(collapseButton, View.ALPHA, 0f)).apply {
            this.duration = 100
        }
        animator.addListener(
            onEnd = {
                collapseButton.isGone = true
                secondAnimator.start()
            }
        )
        return animator
    }

    /**
     * A positive expandedHeight wins and is read as dp; otherwise a positive ratio divides the
     * container width, e.g. 360 px wide with ratio 2 gives 180 px; otherwise the height is 130 dp.
     */
    private fun calculateExpandedHeight(
        params: MediaBannerParams.ExpandParams
    ): Float {
        val heightInDp = params.expandedHeight?.takeIf { it > 0 }?.let { it.toInt() }
        val aspectRatio = params.expandedHeightRatio?.takeIf { it > 0 }?.toFloat()
        return when {
            heightInDp != null -> dpToPx(heightInDp)
            aspectRatio != null -> webViewContainer.width / aspectRatio
            else -> dpToPx(130)
        }
    }

    /**
     * HIDDEN maps to NO_GRAVITY, while bindExpandParams keeps the button gone in that case.
     */
    private fun collapseButtonGravity(location: CollapseButtonLocation): Int =
        when (location) {
            TOP_LEFT -> Gravity.TOP or Gravity.START
            TOP_RIGHT -> Gravity.TOP or Gravity.END
            TOP_MIDDLE -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
            BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
            BOTTOM_MIDDLE -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            HIDDEN -> Gravity.NO_GRAVITY
        }

    /**
     * Reads true only when the tag equals "expanded"; setting false clears the tag to null.
     */
    private var WebView.isExpanded: Boolean
        get() = this.tag == "expanded"
        private set(value) {
            this.tag = if (value) "expanded" else null
        }

    companion object Factory {
        /**
         * Inflates view_mediabanner without attaching it to parent, which only supplies layout
         * params, then injects the loader so bindTo can be called.
         */
        fun create(
            parent: ViewGroup,
            webPageLoader: MediaBannerWebPageLoader
        ): MediaBannerView {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val result =
                layoutInflater.inflate(R.layout.view_mediabanner, parent, false) as MediaBannerView
            result.webPageLoader = webPageLoader
            return result
        }
    }
}
