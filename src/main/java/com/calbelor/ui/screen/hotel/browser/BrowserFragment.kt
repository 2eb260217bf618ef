/*
 * Hosts a hotel web page inside the app: presenter-supplied BrowserViewModel states switch the
 * screen between an offer or review placeholder and an embedded BrowserWebView. Toolbar clicks,
 * back presses, error acknowledgement and every WebView event are pushed into eventStream for the
 * presenter to handle. The WebView is created once in bindWebView, reused across later binds, and
 * destroyed and cleared in onDestroyView. State survives recreation through BrowserScreenSnapshot,
 * which carries the component, the WebView's saved Bundle and the last bound model. component must
 * be set, by create or restoreStateFromSnapshot, before createPresenter or onViewCreated read it.
 */
package com.calbelor.ui.screen.hotel.browser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.appcompat.app.AlertDialog
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserToolbarLayout
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.utils.kotlin.isRtl
import com.calbelor.ui.view.AutoResizeTextView
import com.calbelor.ui.view.TintedImageButton
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber

class BrowserFragment : BaseMvpFragment<BrowserView,
    BrowserPresenter,
    BrowserFragment.BrowserScreenSnapshot>(),
    BrowserView,
    OnBackPressHandler {

    /**
     * Lazy, so resources are read only on first use, after the fragment is attached; both logo
     * loaders use these pixel sizes.
     */
    private val gateLogoWidth: Int by lazy { resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_width) }
    private val gateLogoHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_height) }

    /**
     * The single outbound channel to the presenter; a PublishRelay does not replay, so events sent
     * before a subscriber exists are not delivered to it later.
     */
    override val eventStream: PublishRelay<Any> = PublishRelay.create()

    /**
     * lateinit: reading it before create or restoreStateFromSnapshot assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: BrowserComponent
    private lateinit var sharingDelegate: SharingDelegate
    /**
     * Kept so that showShareLoading(false) and onDestroyView can dismiss the dialog.
     */
    private var waitingDialog: AlertDialog? = null

    /**
     * The last bound model, stored so that takeSnapshot can carry it across recreation.
     */
    private var browserViewModel: BrowserViewModel? = null
    /**
     * Comes from a snapshot and is applied in bindWebView, only when a WebView is set up.
     */
    private var webViewSavedState: Bundle? = null

    /**
     * Null until the first ContentLoading or Content bind, and null again after onDestroyView.
     */
    private var webView: BrowserWebView? = null

    override fun createPresenter(): BrowserPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is attached here and detached in onDestroyView, which pairs it with the
        // view's lifetime.
        component.router().onActivityCreated(activity)
        sharingDelegate = component.sharingDelegate()

        // A restored model is rendered at once; for ContentLoading or Content this recreates the
        // WebView through bindWebView.
        snapshot?.browserViewModel?.let(this::bindTo)

        // In RTL layouts the back and forward icons swap so the arrows follow reading direction;
        // the click actions below stay the same.
        val isRtl = view.isRtl
        requireView().findViewById<TintedImageButton>(R.id.menuBack).setImageResource(
            if (!isRtl) R.drawable.hl_ic_back
            else R.drawable.hl_ic_forward
        )
        requireView().findViewById<TintedImageButton>(R.id.menuForward).setImageResource(
            if (!isRtl) R.drawable.hl_ic_forward
            else R.drawable.hl_ic_back
        )

        // Navigation acts on the WebView directly; while webView is null these clicks do nothing.
        requireView().findViewById<TintedImageButton>(R.id.menuBack)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.goBack()
                }
            })
        requireView().findViewById<TintedImageButton>(R.id.menuForward)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.goForward()
                }
            })
        requireView().findViewById<TintedImageButton>(R.id.menuRefresh)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.reload()
                }
            })
        // Share and help have no local effect; only the presenter reacts to these events.
        requireView().findViewById<TintedImageButton>(R.id.menuShare)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    eventStream.accept(BrowserEvent.OnShareClicked)
                }
            })
        requireView().findViewById<TintedImageButton>(R.id.menuHelp)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    eventStream.accept(BrowserEvent.OnHelpClicked)
                }
            })

        // The layout's root must be a ConstraintLayout, or this cast throws.
        adjustUiIfNotFit(view as ConstraintLayout)

        // The missing network only triggers a toast; binding and loading continue regardless.
        if (!Connectivity.isNetworkAvailable(requireContext())) {
            Toasts.showNetworkError(requireContext())
        }
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_browser

    /**
     * Applies only on a phone in landscape: the offer logo is hidden and the offer placeholder's
     * top is pinned to the app bar's bottom. Other devices keep the constraints from the layout
     * file.
     */
    private fun adjustUiIfNotFit(view: ConstraintLayout) {
        if (AndroidUtils.isDevicePhone(context) && AndroidUtils.isLandscape(context)) {
            requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).visibility = View.GONE
            ConstraintSet().let { set ->
                set.clone(view)
                set.connect(R.id.offerPlaceHolder, ConstraintSet.TOP, R.id.browserAppBar, ConstraintSet.BOTTOM)
                set.applyTo(view)
            }
        }
    }

    /**
     * Teardown runs before super. The WebView is detached and destroyed, and the field is then
     * cleared so the next bindWebView builds a new instance.
     */
    override fun onDestroyView() {
        sharingDelegate.reset()
        waitingDialog?.dismiss()
        component.router().onActivityDestroyed()
        webView?.let(::destroyWebView)
        webView = null
        super.onDestroyView()
    }

    /**
     * The press is only reported to the presenter; the result is always false.
     */
    override fun onBackPressedHandled(): Boolean {
        eventStream.accept(BrowserEvent.OnBackPressed)
        return false
    }

    /**
     * Precondition: the WebView must still have a parent, or the ViewGroup cast throws. It is
     * removed from its container before destroy() is called.
     */
    private fun destroyWebView(webView: BrowserWebView) {
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.BROWSER, model)
    }

    override fun showShareError() {
        Toasts.showErrorWhileSharing(requireContext())
    }

    /**
     * true creates a new dialog; false dismisses the current one but keeps the reference.
     */
    override fun showShareLoading(show: Boolean) {
        if (show) {
            waitingDialog = Dialogs.showShareWaitingDialog(requireActivity())
        } else {
            waitingDialog?.dismiss()
        }
    }

    /**
     * The model is stored before rendering, so that even an Error state is captured by
     * takeSnapshot.
     */
    override fun bindTo(model: BrowserViewModel) {
        browserViewModel = model

        when (model) {
            is BrowserViewModel.DeeplinkLoading -> {
                showLoading(model)
            }
            is BrowserViewModel.ContentLoading -> {
                showContentLoading(model)
            }
            is BrowserViewModel.Content -> {
                showContent(model)
            }
            is BrowserViewModel.Error -> {
                showError()
            }
        }
    }

    override fun setShareVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuShare)
            .visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setHelpVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuHelp)
            .visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showInstantAppInstallPrompt() {
        requireActivity().showInstallPrompt()
    }

    private fun showLoading(model: BrowserViewModel.DeeplinkLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
    }

    /**
     * bindPlaceholder hides the container, so the WebView is created and begins loading behind the
     * placeholder.
     */
    private fun showContentLoading(model: BrowserViewModel.ContentLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
        bindWebView(model.webViewModel)
    }

    /**
     * The WebView is bound here too, so Content works without a prior ContentLoading, for example
     * after a restore.
     */
    private fun showContent(model: BrowserViewModel.Content) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindWebView(model.webViewModel)
        showWebView()
    }

    /**
     * OnErrorShown tells the presenter the toast has been displayed.
     */
    private fun showError() {
        Toasts.showDeeplinkError(requireContext())
        eventStream.accept(BrowserEvent.OnErrorShown)
    }

    /**
     * Offer or Review shows exactly its own group. The web view container is always hidden here.
     */
    private fun bindPlaceholder(model: PlaceHolderViewModel) {
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup).visibility =
            if (model is PlaceHolderViewModel.Offer) View.VISIBLE else View.GONE
        requireView().findViewById<Group>(R.id.reviewPlaceHolderGroup).visibility =
            if (model is PlaceHolderViewModel.Review) View.VISIBLE else View.GONE
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.GONE
        when (model) {
            is PlaceHolderViewModel.Review -> bindReviewPlaceholder(model)
            is PlaceHolderViewModel.Offer -> bindOfferPlaceholder(model)
        }
    }

    /**
     * setOldController lets Fresco reuse the view's existing controller instead of allocating a
     * fresh one on every bind.
     */
    private fun bindReviewPlaceholder(model: PlaceHolderViewModel.Review) {
        requireView().findViewById<SimpleDraweeView>(R.id.reviewGateLogoView).controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(
                    ImageUrlProvider.gateLogoImage(
                        model.gateId,
                        gateLogoWidth,
                        gateLogoHeight,
                        ImageUrlProvider.Gravity.CENTER
                    )
                )
                .setOldController(requireView().findViewById<SimpleDraweeView>(R.id.reviewGateLogoView).controller)
                .build()
    }

    /**
     * nights is passed twice: once to select the plural form and once as the format argument, so
     * nights = 3 picks the "other" form and fills in 3.
     */
    private fun bindOfferPlaceholder(model: PlaceHolderViewModel.Offer) {
        requireView().findViewById<AutoResizeTextView>(R.id.priceView).text = model.offerPrice
        requireView().findViewById<TextView>(R.id.titleView).setText(R.string.hl_browser_place_holder_tip)
        requireView().findViewById<TextView>(R.id.nightsCount).text = resources.getQuantityString(
            R.plurals.hl_price_for_nights,
            model.nights,
            model.nights
        )
        requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(
                    ImageUrlProvider.gateLogoImage(
                        model.gateId,
                        gateLogoWidth,
                        gateLogoHeight,
                        ImageUrlProvider.Gravity.CENTER
                    )
                )
                .setOldController(requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).controller)
                .build()
    }

    /**
     * The reverse of bindPlaceholder: both placeholder groups are hidden and the WebView container
     * is shown.
     */
    private fun showWebView() {
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.reviewPlaceHolderGroup).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.VISIBLE
    }

    /**
     * True both before the first WebView exists and after onDestroyView has destroyed and cleared
     * it; in either case the view must be created and its streams subscribed again.
     */
    private fun webViewNeedsSetup() = webView?.parent == null

    @Suppress("ComplexMethod")
    private fun bindWebView(webViewModel: WebViewModel) {
        // Setup runs only when no WebView is attached. Repeated binds therefore neither add the
        // view twice nor duplicate subscriptions, and the webViewModel of later binds is ignored
        // while the first WebView is attached.
        if (webViewNeedsSetup()) {
            // An existing instance is reused rather than replaced; a new one is created only when
            // the fragment still has a context.
            webView = webView ?: context?.let { BrowserWebView(it, webViewModel) }
            // Saved state is restored before the view is added, so its restored history is in
            // place when it appears.
            webViewSavedState?.let { safeWebView ->
                webView?.restoreState(safeWebView)
            }
            webView?.let { safeWebView ->
                requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(
                    safeWebView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                // Every WebView event, progress and page events included, is forwarded to the
                // presenter unchanged.
                safeWebView.eventStream
                    .subscribe(
                        { eventStream.accept(it) },
                        { Timber.w(it) }
                    )
                    .keepUntilDestroy()

                // Each progress event reporting 100 runs the additional scripts again, so they can
                // run more than once for one WebView.
                safeWebView.eventStream
                    .filter { it is BrowserWebView.LoadingProgressEvent }
                    .map { it as BrowserWebView.LoadingProgressEvent }
                    .subscribe(
                        { progressEvent ->
                            if (progressEvent.progress == 100) {
                                executeAdditionalJs(safeWebView, webViewModel)
                            }

                            // The toolbar progress indicator shows the same progress value.
                            requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar)
                                .updateLoadingProgress(progressEvent.progress)
                        },
                        { Timber.w(it) }
                    )
                    .keepUntilDestroy()

                // After each page loading event, the back and forward buttons are re-enabled or
                // disabled from the WebView's history.
                safeWebView.eventStream
                    .filter { it is BrowserWebView.PageLoadingEvent }
                    .map { it as BrowserWebView.PageLoadingEvent }
                    .subscribe(
                        {
                            setUpBrowserNav()
                        },
                        { Timber.w(it) }
                    )
                    .keepUntilDestroy()
            }
        }
    }

    private fun executeAdditionalJs(
        webView: BrowserWebView,
        webViewModel: WebViewModel,
    ) {
        // A null list does nothing. Scripts run in list order, and no result callback is attached
        // to any of them.
        webViewModel.additionalJs?.forEach { js ->
            webView.evaluateJavascript(js, null)
        }
    }

    /**
     * With no WebView, both buttons end up disabled.
     */
    private fun setUpBrowserNav() {
        requireView().findViewById<ImageButton>(R.id.menuBack).isEnabled = webView?.canGoBack() ?: false
        requireView().findViewById<ImageButton>(R.id.menuForward).isEnabled = webView?.canGoForward() ?: false
    }

    /**
     * Assigns component, which createPresenter reads, so this must run before the presenter is
     * created.
     */
    override fun restoreStateFromSnapshot(snapshot: BrowserScreenSnapshot) {
        component = snapshot.component
        webViewSavedState = snapshot.webViewSavedState
        browserViewModel = snapshot.browserViewModel
    }

    /**
     * With no WebView, webViewSavedState is null and a restored screen starts without history.
     */
    override fun takeSnapshot(): BrowserScreenSnapshot {
        return BrowserScreenSnapshot(
            component = component,
            webViewSavedState = webView?.let { webView -> takeSavedState(webView) },
            browserViewModel = browserViewModel
        )
    }

    /**
     * saveState writes the back/forward list into a new Bundle.
     */
    private fun takeSavedState(webView: WebView): Bundle = Bundle().also {
        webView.saveState(it)
    }

    data class BrowserScreenSnapshot(
        val component: BrowserComponent,
        val webViewSavedState: Bundle?,
        val browserViewModel: BrowserViewModel?,
    )

    companion object {
        /**
         * The framework recreates fragments through the no-argument constructor, so the component
         * is set after construction rather than passed in.
         */
        fun create(component: BrowserComponent): BrowserFragment {
            return BrowserFragment().apply {
                this.component = component
            }
        }
    }
}
