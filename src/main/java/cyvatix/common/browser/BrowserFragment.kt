/*
 * Hosts a browser screen whose web view and Dagger component can outlive the fragment through
 * snapshots. Factory.create or setInitialSnapshot must supply the component before createPresenter
 * reads it, and a snapshot also replaces the web view before onCreateView runs. Button clicks and
 * web view events merge into one action stream for the presenter. The presenter drives the screen
 * back through bindTo and the navigation and script methods. The web view is attached to the
 * content container on each view creation and detached on destruction, so the same instance can be
 * reused.
 */
package cyvatix.common.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.browser.BrowserMvpView.ViewAction
import cyvatix.common.browser.di.BrowserComponent
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.browser.di.DaggerBrowserComponent
import cyvatix.common.browser.webview.BrowserWebView
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.ScreenUtils
import cyvatix.common.ui.widget.appbar.AppBar
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class BrowserFragment : MvpFragment<BrowserMvpView, BrowserPresenter>(), BrowserMvpView, SavableFragment {
    /**
     * Must be set by Factory.create or setInitialSnapshot before createPresenter runs.
     */
    lateinit var component: BrowserComponent

    private lateinit var webView: BrowserWebView

    /**
     * A BehaviorRelay replays the latest click to a new subscriber, so a resubscribing presenter
     * receives the last button action again.
     */
    private val viewActionsStream = BehaviorRelay.create<ViewAction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // The web view may already come from a restored snapshot
        if (!::webView.isInitialized) {
            webView = BrowserWebView(requireActivity())
        }
        return inflater.inflate(R.layout.fragment_browser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the retained web view; onDestroyView must remove it, because a view can have
        // only one parent.
        requireView().findViewById<FrameLayout>(R.id.contentContainer).addView(
            webView,
            ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )

        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(ViewAction.OnBackButtonClick)
            }
        })
        requireView().findViewById<ImageButton>(R.id.forwardButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(ViewAction.OnForwardButtonClick)
            }
        })
        requireView().findViewById<ImageButton>(R.id.homeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(ViewAction.OnHomeButtonClick)
            }
        })
        requireView().findViewById<ImageButton>(R.id.refreshButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(ViewAction.OnRefreshButtonClick)
            }
        })
        // Adds the status bar height to the existing top padding so the app bar sits below the
        // status bar.
        requireView().findViewById<AppBar>(R.id.appBar).apply {
            setPadding(
                paddingLeft,
                paddingTop + ScreenUtils.getStatusBarHeight(requireContext()),
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDestroyView() {
        // Detaches the web view before the view tree is dropped so a later container can take it.
        requireView().findViewById<FrameLayout>(R.id.contentContainer).removeView(webView)
        super.onDestroyView()
    }

    override fun createPresenter(): BrowserPresenter = component.getPresenter()

    /**
     * Web view events are wrapped as OnBrowserAction so the presenter handles a single ViewAction
     * type.
     */
    override fun observeViewActions(): Observable<ViewAction> = Observable.merge(
        viewActionsStream,
        webView.observeBrowserActions().map(ViewAction::OnBrowserAction)
    )

    override fun bindTo(model: BrowserViewModel) {
        requireView().findViewById<TextView>(R.id.titleView).text = getString(model.labelRes)
        requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
            progress = model.progress
            // The bar hides once progress equals max, for example 100 of 100 with the default max.
            isVisible = model.progress != max
        }
        requireView().findViewById<ImageButton>(R.id.backButton).isEnabled = model.isBackButtonAvailable
        requireView().findViewById<ImageButton>(R.id.forwardButton).isEnabled = model.isForwardButtonAvailable
        // Runs on every bind, so each new model calls loadUrl with its url.
        webView.loadUrl(model.url)
    }

    override fun evaluateScripts(scripts: List<String>) {
        // Scripts are submitted in list order without a result callback.
        scripts.forEach { script ->
            webView.evaluateJavascript(script, null)
        }
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun goForward() {
        webView.goForward()
    }

    override fun goHome() {
        webView.goHome()
    }

    override fun refresh() {
        webView.reload()
    }

    /**
     * Hands out the live component and web view so a recreated fragment can reuse them through
     * setInitialSnapshot.
     */
    override fun takeSnapshot(): Any? = Snapshot(component, webView)

    override fun setInitialSnapshot(snapshot: Any?) {
        (snapshot as Snapshot).also {
            this.component = it.component
            this.webView = it.webView
        }
    }

    class Snapshot(
        val component: BrowserComponent,
        val webView: BrowserWebView
    )

    companion object Factory {
        fun create(
            initialData: BrowserInitialData,
            dependencies: BrowserDependencies
        ) = BrowserFragment().apply {
            // Each created fragment gets its own component, and the presenter later comes from it.
            component = DaggerBrowserComponent.factory().create(initialData, dependencies)
        }
    }
}
