/*
 * Hosts the search form screen in either the toolbar layout or the full layout, chosen by the
 * portable flag in the arguments. newInstance packs that flag and an optional starting page into
 * the arguments bundle, and onCreate reads them back. onCreateView then picks the layout.
 * onViewCreated switches the form to the starting page once, then adjusts the card for the build
 * type and device. The disposable is released together with the view.
 */
package ru.cyvatix.screen.searchform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.gms.maps.MapsInitializer
import com.ixdelia.utils.BuildInfo
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.ToolbarSearchFormContainer
import ru.cyvatix.utils.AppBuildInfo

class SearchFormFragment : BaseFragment() {

    private var disposable: Disposable = Disposables.empty()
    private val appBuildInfo: AppBuildInfo = CyvatixDependencies.get().appBuildInfo()
    private var isPortable: Boolean = false
    private var initialPage: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The retained instance keeps initialPage cleared after its first use, so a view rebuilt
        // after rotation does not jump back to the starting page.
        retainInstance = true
        super.onCreate(savedInstanceState)
        arguments?.let {
            isPortable = it.getBoolean(IS_PORTABLE)
            // Without this check, getInt would return 0 for a missing key and force the first
            // page; null means no page was asked for.
            if (it.containsKey(INITIAL_PAGE)) {
                initialPage = it.getInt(INITIAL_PAGE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A portable fragment uses the toolbar layout, which has no status bar padding or SDK
        // height adjustment below.
        val layoutId = if (isPortable) R.layout.toolbar_search_form else R.layout.fragment_search_form
        val view = inflater.inflate(layoutId, container, false)
        // Initializes the Maps library before any map-related view in the form is used.
        MapsInitializer.initialize(context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInitialState()
        if (!isPortable) {
            // SDK builds shorten the card so it fits with the sliding tabs.
            if (isSdk()) {
                setUpSdkCardViewHeight()
            }
            requireView().findViewById<SearchFormView>(R.id.searchFormView).addPaddingForStatusBar()
        }
        // On the Ixdelia app type, the background image is revealed; the null-safe lookups allow
        // layouts without that view or card.
        if (appBuildInfo.appType == BuildInfo.AppType.IXDELIA) {
            requireView().findViewById<ImageView>(R.id.searchFormBackgroundView)?.isVisible = true
            // On Ixdelia tablets the card is made flat and see-through so the background image
            // shows.
            if (isTablet) {
                requireView().findViewById<CardView>(R.id.cardView)?.apply {
                    setBackgroundResource(android.R.color.transparent)
                    cardElevation = 0.0f
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view rather than the fragment, because the retained fragment outlives
        // its views.
        disposable.dispose()
    }

    private fun setUpSdkCardViewHeight() {
        requireView().findViewById<CardView>(R.id.cardView)?.also {
            // Shrinks the card by the tab height plus half a margin in place: a 600px card with a
            // 48px tab and an 8px half margin becomes 544px. requestLayout is needed because
            // changing layoutParams directly does not trigger a new layout.
            it.layoutParams.height = it.layoutParams.height -
                                     resources.getDimensionPixelSize(R.dimen.sliding_tab_height) -
                                     resources.getDimensionPixelSize(R.dimen.guides_half_standard_margin)
            it.requestLayout()
        }
    }

    private fun isSdk() = AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.SDK

    private fun setUpInitialState() {
        // Runs at most once: both the form and the toolbar container are moved to the page, then
        // the value is dropped so later view rebuilds keep the user's current page.
        initialPage?.let { page ->
            view?.findViewById<SearchFormView>(R.id.searchFormView)?.switchToPage(page, false)
            view?.findViewById<ToolbarSearchFormContainer>(R.id.toolbarSearchFormContainer)?.selectPage(page)
            initialPage = null
        }
    }

    companion object {

        fun newInstance(
            isPortable: Boolean = false,
            initialPage: Int? = null
        ): SearchFormFragment = SearchFormFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_PORTABLE, isPortable)
                // The page is written only when given, matching the containsKey check in onCreate.
                if (initialPage != null) putInt(INITIAL_PAGE, initialPage)
            }
        }

        private const val IS_PORTABLE = "IS_PORTABLE"
        private const val INITIAL_PAGE = "INITIAL_PAGE"
    }
}
