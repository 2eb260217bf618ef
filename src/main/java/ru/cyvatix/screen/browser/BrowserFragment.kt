/*
 * Shows a web page inside a fragment whose WebView is created lazily and outlives view recreation.
 * The page to open comes from url, optionally posted with postData, and onRedirect may intercept
 * navigations. Because the instance is retained, the same WebView is detached from its old parent
 * and added to the placeholder each time the view is built, and it is destroyed only in onDestroy.
 * Page start and finish events refresh the back and forward menu items, and progress events drive
 * the progress bar.
 */
package ru.cyvatix.screen.browser

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import cyvatix.common.ui.util.hideKeyboard

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.ObservableWebView

import timber.log.Timber

open class BrowserFragment : BaseFragment() {

    /**
     * Must be set before webView is first accessed, since creating the WebView loads this address.
     */
    var url: String? = null
    /**
     * When non-null, the page is opened with a POST of these bytes instead of a GET.
     */
    var postData: ByteArray? = null
    /**
     * Receives each navigation URL, and its result is returned as-is from
     * shouldOverrideUrlLoading, so true stops the WebView from loading it.
     */
    var onRedirect: ((url: String) -> Boolean)? = null

    private var titleText: String? = null
    private var btnBack: MenuItem? = null
    private var btnForward: MenuItem? = null

    val webView: ObservableWebView by lazy {
        initWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps webView across configuration changes, which setUpWebView
        // relies on to reattach it.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // Returns no view when there is no container.
        return container?.let {
            (it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.fragment_as_browser, it, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(titleText)
        setUpWebView()
        // Only a fresh start issues the load here; on restore the retained WebView keeps its page.
        savedInstanceState?: run {
            postData?.run { webView.postUrl(url, this) } ?: webView.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        activity?.let { activity ->
            activity.currentFocus?.hideKeyboard()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.browser_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Item references are kept so that later page events can update them.
        btnBack = menu.findItem(R.id.back)
        btnForward = menu.findItem(R.id.forward)
        setUpBrowserNav()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.back -> {
                if (webView.canGoBack()) webView.goBack()
                true
            }
            R.id.forward -> {
                if (webView.canGoForward()) webView.goForward()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    @SuppressLint("SetJavaScriptEnabled")
    fun setUpWebView() {
        // A retained WebView may still be attached to the previous view's placeholder, and a view
        // that has a parent cannot be added elsewhere.
        webView.parent?.run { (this as ViewGroup).removeView(webView) }
        requireView().findViewById<FrameLayout>(R.id.webViewPlaceHolder).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.webViewPlaceHolder).addView(webView)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(): ObservableWebView = ObservableWebView(activity).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        webChromeClient = AsWebChromeClient()
        webViewClient = AsWebViewClient()
        settings.apply {
            builtInZoomControls = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setUseWideViewPort(true)
            loadWithOverviewMode = true

            displayZoomControls = false
            domStorageEnabled = true
            setSupportZoom(true)
            setSupportMultipleWindows(false)
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // The first access to webView loads the page, posting postData when present and otherwise
        // doing a plain GET of url.
        postData?.run { this@apply.postUrl(this@apply.url, this) }
            ?: run { this@apply.loadUrl(this@apply.url) }
    }

    fun setUpBrowserNav() {
        btnBack?.isEnabled = webView.canGoBack()
        // Unavailable buttons are dimmed: 0xFF is fully opaque and 0x64 is 100 of 255.
        btnBack?.icon?.alpha = if (webView.canGoBack()) 0xFF else 0x64
        btnForward?.isEnabled = webView.canGoForward()
        btnForward?.icon?.alpha = if (webView.canGoForward()) 0xFF else 0x64
    }

    fun destroyWebView() = webView.run {
        // The WebView is hidden, detached from its container, cleared and destroyed, so webView
        // must not be used after this call.
        this.visibility = View.INVISIBLE
        (this.parent as? ViewGroup)?.removeAllViews()
        clearHistory()
        clearCache(true)
        destroy()
    }

    inner class AsWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This scheme URL closes the screen through a back press instead of being loaded.
            if (url == "cyvatix://close_ad") {
                activity?.onBackPressed()
                return true
            }
            // With no callback set, false lets the WebView load the URL itself.
            onRedirect?.let { it.invoke(url) }?.let { return it }
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.e(url)
            setUpBrowserNav()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            setUpBrowserNav()
        }
    }

    inner class AsWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            this@BrowserFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.run {
                progress = newProgress
                // For example, 42 shows the bar at 42, while 100 hides it.
                visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * postData and onRedirect stay null, so the page opens with a GET and no interception.
         */
        fun newInstance(url: String?, title: String?) = BrowserFragment().apply {
            this.url = url
            this.titleText = title
        }
    }
}
