/*
 * Hosts an agency's purchase page in an in-app WebView and passes page state to a presenter, which
 * decides what the screen shows. onCreate configures the presenter from the fragment arguments.
 * The presenter then drives the view through the MvpView callbacks: showUrl loads the page,
 * chrome-client progress fills the bar and reports when loading ends, and showWebPage crossfades
 * the placeholder into the browser. Because the instance is retained, one WebView survives view
 * recreation and is detached and reattached each time. Pages that open a new window get a second
 * WebView stacked on top, and page scripts call back through the "android" JavaScript interface.
 */
package ru.cyvatix.screen.purchase_browser

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.hideKeyboard

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.calbelor.utils.kotlin.withArguments

import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.purchase_browser.statistics.model.WebViewParams
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.ObservableWebView
import ru.cyvatix.utils.AnimationUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

import timber.log.Timber

/**
 * Back presses go to the presenter through BackPressable, and the exit confirmation dialog's
 * result arrives through the GoofyDialog callback.
 */
class PurchaseBrowserFragment : BaseMvpFragment<PurchaseBrowserMvpView, PurchaseBrowserPresenter>(),
    PurchaseBrowserMvpView, BackPressable, GoofyDialog.OnDialogActionCallback {
    /**
     * Built in onCreate and cleared in onDestroy; it is the only source of the presenter.
     */
    private var component: PurchaseBrowserComponent? = null
    /**
     * The popup WebView created in onCreateWindow; while it is non-null, the back button acts on
     * it before the main page.
     */
    private var secondaryWebView: WebView? = null
    /**
     * Created once by createWebView and kept while the instance is retained, so the loaded page
     * outlives view recreation; it is null only before creation and after destroyWebView.
     */
    private var webView: ObservableWebView? = null

    /**
     * The current fade of the autofill button; a running fade is cancelled before a new one starts
     * so two animations never drive the same view.
     */
    private var animator: Animator? = null
    /**
     * The crossfade started by showWebPage; onSaveInstanceState checks it to tell a placeholder
     * still waiting from one already fading away.
     */
    private var pagePlaceholderAnimator: Animator? = null

    private var agencyName: String? = null
    /**
     * Replaced as a whole by setupTrackingScripts and evaluated after every page finishes in the
     * main WebView.
     */
    private val trackingScripts = mutableListOf<String>()

    /**
     * When true, any progress event counts as a finished load in onProgressChanged.
     */
    private var restoreState: Boolean = false
    private var pageLoaded: Boolean = false

    companion object {
        /**
         * Header name used by makeHeaders for every load requested through showUrl.
         */
        const val REFERER_HEADER = "Referer"

        /**
         * Either argument may be null; onCreate reads a null or missing gate as "" through the
         * Bundle default.
         */
        fun newInstance(agency: String?, gateKey: String?): BaseFragment {
            return PurchaseBrowserFragment().withArguments(
                "agency" to agency,
                "gate" to gateKey
            )
        }

        /**
         * Adds the url and dev_browser flag; regular instances lack both, so setUp receives false
         * and "".
         */
        fun newDevInstance(url: String?, buyAgency: String?, gateKey: String?): BaseFragment {
            return PurchaseBrowserFragment().withArguments(
                "url" to url,
                "agency" to buyAgency,
                "gate" to gateKey,
                "dev_browser" to true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //noinspection deprecation
        retainInstance = true

        createComponent()
        component?.let { presenter = it.getBrowserPresenter() }
        arguments?.let {
            agencyName = it.getString("agency")
            // Runs only when arguments exist; each missing key falls back to false or an empty
            // string.
            presenter.setUp(
                it.getBoolean("dev_browser", false),
                it.getString("url", ""),
                it.getString("gate", "")
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purchase_browser, container, false)
        // Called before the layout is returned, so a retained WebView is already detached from its
        // old parent when setUpViews adds it to the new container.
        createWebView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setTitle(String.format(getString(R.string.browser_title), agencyName?.capitalize() ?: ""))
        // A saved state means the view is being recreated around the retained WebView, which still
        // holds its page, so only the placeholder and progress visibility is restored and
        // presenter.init is not repeated.
        if (savedInstanceState != null) {
            restoreViewState(savedInstanceState)
        } else {
            presenter.init()
        }
    }

    override fun onPause() {
        dismissDialog()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The screen counts as loading only if the placeholder is visible and its crossfade has
        // neither started nor is running; a placeholder in mid-fade is saved as loaded, so
        // restoring shows the browser.
        val isInLoadingState = requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility == View.VISIBLE && !(pagePlaceholderAnimator?.isStarted
            ?: false) && !(pagePlaceholderAnimator?.isRunning
            ?: false)
        outState.putBoolean("is_in_loading_state", isInLoadingState)
        outState.putInt("progress_par_value", requireView().findViewById<ProgressBar>(R.id.progressBar).progress)
        outState.putString("price_view_text", requireView().findViewById<TextView>(R.id.tvTicketPrice).text.toString())
    }

    private fun restoreViewState(savedState: Bundle) {
        val isInLoadingState = savedState.getBoolean("is_in_loading_state")
        requireView().findViewById<TextView>(R.id.tvTicketPrice).text = savedState.getString("price_view_text", "")
        // For example, a saved progress of 40 with the placeholder waiting restores the bar at 40
        // and keeps the web container invisible until the crossfade.
        if (isInLoadingState) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress =
                savedState.getInt("progress_par_value", 0)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.VISIBLE
        }
    }

    /**
     * Runs only when the retained fragment really ends: the WebView is released first, then the
     * presenter is told the browser closed.
     */
    override fun onDestroy() {
        destroyWebView()
        presenter.onBrowserClosed()
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the activity focus still exists, before the view goes away.
        activity?.currentFocus?.let { it.hideKeyboard() }
        super.onDestroyView()
        webView?.let {
            // A view can have only one parent, so the retained WebView must leave the old
            // container before the next onCreateView attaches it again.
            if (retainInstance) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
    }

    override fun onOverlayClosed() {
        super.onOverlayClosed()
        presenter.onOverlayClosed()
    }

    /**
     * Hands back the presenter already taken from the component in onCreate, so the base class
     * never builds a second one.
     */
    override fun createPresenter(): PurchaseBrowserPresenter = presenter

    override fun fillPassengersInfo(js: String) {
        // The script result is ignored, and the toast appears right away rather than after the
        // script completes.
        webView?.evaluateJavascript(js) {}
        Toasts.showAutofillAlert(activity)
    }

    override fun checkPageForPassengerFields(js: String) {
        // A blank script is skipped, so the presenter gets no callback in that case.
        if (js.isBlank()) return

        webView?.evaluateJavascript(js) {
            // The presenter receives the result as the string the WebView returns from the script.
            presenter.onCheckPageForPassengerFieldsFinished(it)
        }
    }

    override fun showPassengersButton() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animator = requireView().findViewById<TextView>(R.id.btnFillInfo).fadeIn()
    }

    override fun hidePassengersButton() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animator = requireView().findViewById<TextView>(R.id.btnFillInfo).fadeOut(View.GONE)
    }

    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showAgencyAdapterServerError() {
        hideProgressBar()
        Toasts.Search.showAgencyAdapterServerError(application)
    }

    /**
     * Resets to 0 so the 0 to 100 values from onProgressChanged fill the bar from empty.
     */
    override fun setProgressBarToDeterminate() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 0
    }

    override fun showUrl(url: String) {
        // Each load carries the Referer header built by makeHeaders.
        webView?.loadUrl(url, makeHeaders())
    }

    override fun showGatePlaceholder(price: String) {
        requireView().findViewById<TextView>(R.id.tvTicketPrice).text = price
    }

    override fun showWebPage() {
        pagePlaceholderAnimator = AnimationUtils.crossfadeViews(
            requireView().findViewById<Group>(R.id.clPurchasePlaceholder),
            requireView().findViewById<FrameLayout>(R.id.webViewContainer)
        )
    }

    override fun loadAgencyLogo(gateId: String) {
        // The logo URL is sized to the logo dimension resources in pixels.
        requireView().findViewById<SimpleDraweeView>(R.id.ivAgencyLogo).setImageURI(
            ImageUrlProvider.gateLogoImage(
                gateId,
                resources.getDimensionPixelSize(R.dimen.agency_logo_width),
                resources.getDimensionPixelSize(R.dimen.agency_logo_height)
            )
        )
    }

    override fun setupTrackingScripts(scripts: List<String>) {
        // Clear then add: the new list replaces the old one rather than adding to it.
        trackingScripts.clear()
        trackingScripts.addAll(scripts)
    }

    override fun showExitConfirmationDialog() {
        // The tag and target let onDialogActionEvent recognise this dialog's result when it comes
        // back.
        GoofyDialog.create(
            getString(R.string.purchase_browser_exit_dialog_title),
            positiveText = getString(R.string.purchase_browser_exit_dialog_close),
            negativeText = getString(R.string.purchase_browser_exit_dialog_continue_purchase),
            target = this
        ).show(requireFragmentManager(), "dialog_exit_confirmation")
    }

    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when {
            // Only the positive action on the exit dialog reaches the presenter; every other tag
            // or action is ignored.
            tag == "dialog_exit_confirmation" && action is GoofyDialog.DialogAction.POSITIVE -> {
                presenter.onExitClick()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The presenter decides whether this screen consumes the back press.
        return presenter.onBackPressed()
    }

    fun createComponent() {
        component = DaggerPurchaseBrowserComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    @SuppressLint("InflateParams")
    fun setUpViews() {
        //hint text
        requireView().findViewById<TextView>(R.id.tvBuyHint).text =
            getString(
                R.string.text_purchase_browser_hint,
                requireContext().run {
                    // The hint text includes the app's own label from the package manager.
                    packageManager.getApplicationLabel(applicationInfo).toString()
                }
            )

        // autofill button
        requireView().findViewById<TextView>(R.id.btnFillInfo).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.fillInfoButtonClicked()
            }
        })

        // back button
        requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // A local copy lets the mutable property be smart-cast and keeps one value through
                // the checks below.
                val secondaryWebView = secondaryWebView

                // Popup first: if it has history it goes back one page; otherwise the popup view
                // is removed from the container. The main WebView steps back only when no popup
                // exists.
                if (secondaryWebView != null) {
                    if (secondaryWebView.canGoBack()) {
                        secondaryWebView.goBack()
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeView(secondaryWebView)
                    }
                } else {
                    webView?.goBack()
                }
            }
        })

        // forward button
        requireView().findViewById<ImageView>(R.id.btnForward).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                webView?.goForward()
            }
        })

        // share button
        requireView().findViewById<ImageView>(R.id.btnShare).visibility =
            if (AppComponent.get().appBuildInfo().sharingTicketsEnabled) View.VISIBLE
            else View.GONE
        requireView().findViewById<ImageView>(R.id.btnShare).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.shareTicket()
            }
        })

        // agency name
        requireView().findViewById<TextView>(R.id.tvAgencyName).text = agencyName?.capitalize() ?: ""

        // web view
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(webView)
        // Sets the initial enabled state of the navigation buttons for the attached page.
        setUpBrowserNav()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView() {
        // Only the first call builds the WebView; later calls just detach the existing one so it
        // can be re-added.
        if (webView == null) {
            webView = ObservableWebView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Exposes this fragment's @JavascriptInterface methods, such as onEvent, to page
                // scripts under the name "android".
                addJavascriptInterface(this@PurchaseBrowserFragment, "android")
                webChromeClient = AsWebChromeClient()
                webViewClient = AsWebViewClient()
                settings.apply {
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // Together with setSupportMultipleWindows(true), this routes window.open to
                    // onCreateWindow instead of replacing the current page.
                    javaScriptCanOpenWindowsAutomatically = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                    setSupportZoom(true)
                    setSupportMultipleWindows(true)
                }
                // CookieManager is a process-wide singleton, so this setting affects every WebView
                // in the app.
                CookieManager.getInstance().setAcceptCookie(true)
            }
        } else {
            (webView?.parent as? ViewGroup)?.removeView(webView)
        }

    }

    fun makeHeaders(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            if (activity != null) {
                put(REFERER_HEADER, "http://${CoreDefined.getHost(checkNotNull(activity))}")
            }
        }

    fun setUpBrowserNav() {
        // The view != null guard lets late WebView callbacks arrive after onDestroyView without
        // requireView throwing.
        webView?.takeIf { view != null }?.let {
            // Back is enabled when either the main page or the popup has history; any disabled
            // button is drawn at half opacity.
            requireView().findViewById<ImageView>(R.id.btnBack).isEnabled =
                it.canGoBack() || (secondaryWebView?.canGoBack() ?: false)
            requireView().findViewById<ImageView>(R.id.btnBack).alpha =
                if (requireView().findViewById<ImageView>(R.id.btnBack).isEnabled) 1f
                else 0.5f

            requireView().findViewById<ImageView>(R.id.btnForward).isEnabled = it.canGoForward()
            requireView().findViewById<ImageView>(R.id.btnForward).alpha =
                if (requireView().findViewById<ImageView>(R.id.btnForward).isEnabled) 1f
                else 0.5f
        }
    }

    /**
     * Clears children, history and the cache including disk files, then destroys the WebView and
     * nulls the field so repeat calls do nothing.
     */
    fun destroyWebView() {
        webView?.apply {
            removeAllViews()
            clearHistory()
            clearCache(true)
            destroy()
            webView = null
        }
    }

    /**
     * Shared by the main and popup WebViews, so progress from either one updates the same bar.
     */
    inner class AsWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress that arrives after the view is gone is dropped.
            this@PurchaseBrowserFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.let { pb ->
                pb.progress = newProgress

                // Every event at 100 or above calls progressAnimationFinished again, so the
                // presenter may be notified more than once per page.
                if (newProgress >= 100 || restoreState) {
                    presenter.progressAnimationFinished()
                    pageLoaded = true
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
            // Any earlier popup is removed first, so at most one popup sits above the main page.
            secondaryWebView?.let {
                requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeView(it)
            }

            val newWebView: WebView = ObservableWebView(activity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Reuses this chrome client so nested window.open calls and progress in the popup
                // are handled the same way.
                webChromeClient = this@AsWebChromeClient

                // A plain WebViewClient, so popup pages get no tracking scripts and no navigation
                // button updates.
                webViewClient = WebViewClient()

                settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                }

                requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(this)
            }

            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView

            resultMsg.sendToTarget()

            secondaryWebView = newWebView

            return true
        }

        override fun onCloseWindow(window: WebView) {
            // Removes the popup from the container when the page closes it with window.close.
            secondaryWebView?.let {
                requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeView(it)
            }
        }
    }

    inner class AsWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Refreshes the back and forward buttons as soon as a main-page navigation begins.
            setUpBrowserNav()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Each tracking script runs on every finished page, not just once per session, and its
            // result is ignored.
            trackingScripts.forEach { view.evaluateJavascript(it, null) }
            setUpBrowserNav()
        }

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Timber.d("Scale changed from $oldScale to $newScale")
        }
    }


    /**
     * Called from page JavaScript on a WebView background thread; malformed JSON is logged and
     * dropped without reaching the presenter.
     */
    @JavascriptInterface
    fun onEvent(value: String) {
        try {
            val event = Gson().fromJson(value, WebViewParams::class.java)
            presenter.onWebViewEvent(event)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
