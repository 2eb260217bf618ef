/*
 * Tab clicks and switchToPage both go through showPage, which makes one page visible and hides the
 * other. The pages are built once, on the first attach. Until then currentPage only records the
 * requested type, which createPages then applies. Both pages share this view's Dagger component
 * and one passengers callback that calls the presenter.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.mosby.mvp.MvpView
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawView
import ru.cyvatix.screen.searchform.rootsearchform.di.DaggerSearchFormViewComponent
import ru.cyvatix.screen.searchform.rootsearchform.di.SearchFormViewComponent
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchView
import ru.cyvatix.utils.AndroidUtils

/**
 * The flight search form: tabs for a simple search (one way or return) and a complex route
 * (open jaw) above the page of the selected kind. Pages are identified by the search types
 * [SearchParams.TYPE_SIMPLE] and [SearchParams.TYPE_OPEN_JAW].
 *
 * The pages are built once the view is attached, so [setOverlay] and [switchToPage] may be called
 * before that: an overlay form (shown over another screen) doesn't centre the simple search.
 */
class SearchFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MvpFrameLayout<SearchFormView, SearchFormViewPresenter>(context, attrs), MvpView {

    /**
     * Built with the view so that the presenter and both pages are injected from the same graph.
     */
    private val component: SearchFormViewComponent = DaggerSearchFormViewComponent.builder()
        .appComponent(AppComponent.get())
        .viewModule(ViewModule(this))
        .build()

    private val tabs = TabLayout(context)
    private val pagesContainer = FrameLayout(context)

    private var simpleSearchView: SimpleSearchView? = null
    private var openJawView: OpenJawView? = null

    private var isOverlay = false
    /**
     * Holds the requested type even before the pages exist; createPages reads it.
     */
    private var currentPage = SearchParams.TYPE_SIMPLE

    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(pagesContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // switchToPage and createPages pass the type to getTabAt as a tab index, so the type
        // values must match these tab positions in this order.
        tabs.addTab(tabs.newTab().setText(R.string.simple_search).setTag(SearchParams.TYPE_SIMPLE))
        tabs.addTab(tabs.newTab().setText(R.string.open_jaw_search).setTag(SearchParams.TYPE_OPEN_JAW))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag set above is the search type.
                showPage(tab.tag as Int)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun createPresenter(): SearchFormViewPresenter = component.searchFormViewPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attachment can happen more than once; the null check stops the pages from being added
        // again.
        if (simpleSearchView == null) {
            createPages()
        }
    }

    /**
     * Selects the page of the given search type; unknown types select the simple search.
     */
    fun switchToPage(pageType: Int, animate: Boolean) {
        // Example: a pageType of 5 becomes TYPE_SIMPLE.
        currentPage = if (pageType == SearchParams.TYPE_OPEN_JAW) SearchParams.TYPE_OPEN_JAW else SearchParams.TYPE_SIMPLE
        // Before the pages exist, both this and showPage only record the type, because the pages
        // they would show are still null.
        tabs.getTabAt(currentPage)?.takeIf { !it.isSelected }?.select()
        showPage(currentPage, animate)
    }

    fun setOverlay(isOverlay: Boolean) {
        this.isOverlay = isOverlay
    }

    fun addPaddingForStatusBar() {
        AndroidUtils.addStatusBarPaddingToView(this)
    }

    private fun createPages() {
        // One callback for both pages; with no presenter the click does nothing.
        val onPassengersClicked: () -> Unit = { presenter?.onPassengersClicked() }
        // isOverlay is read only here, so setOverlay must be called before the first attach.
        val simple = SimpleSearchView(context, component, !isOverlay, onPassengersClicked)
        // Falls back to two segments when there is no presenter to ask.
        val openJaw = OpenJawView(context, component, presenter?.getNumberOfOpenJawSegments() ?: MIN_OPEN_JAW_SEGMENTS, onPassengersClicked)
        // Fixed ids let the pages save and restore their state.
        simple.id = R.id.simpleSearchView
        openJaw.id = R.id.openJawSearchView
        pagesContainer.addView(simple, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        pagesContainer.addView(openJaw, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        simpleSearchView = simple
        openJawView = openJaw
        // Applies the page that was requested before attachment, without the fade.
        tabs.getTabAt(currentPage)?.takeIf { !it.isSelected }?.select()
        showPage(currentPage, false)
    }

    private fun showPage(pageType: Int, animate: Boolean = true) {
        currentPage = pageType
        // Any type other than TYPE_OPEN_JAW shows the simple page.
        val shown: View? = if (pageType == SearchParams.TYPE_OPEN_JAW) openJawView else simpleSearchView
        val hidden: View? = if (pageType == SearchParams.TYPE_OPEN_JAW) simpleSearchView else openJawView
        // The other page is hidden first, so the two are never visible together.
        hidden?.visibility = View.GONE
        shown?.let {
            // Fades only a page that was hidden; a page already visible is left as it is instead
            // of flashing back to transparent.
            if (animate && it.visibility != View.VISIBLE) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                it.animate().alpha(1f).setDuration(PAGE_FADE_DURATION).start()
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Fallback segment count for the complex route page.
         */
        private const val MIN_OPEN_JAW_SEGMENTS = 2
        /**
         * Length of the page fade, in milliseconds.
         */
        private const val PAGE_FADE_DURATION = 200L
    }
}
