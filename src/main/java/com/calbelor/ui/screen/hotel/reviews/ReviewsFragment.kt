/*
 * Shows hotel reviews as a tabbed pager whose pages are the summarized and detailed review
 * fragments. The presenter binds a ReviewsModel, which rebuilds the pager and picks the starting
 * tab. Page selections flow out through tabsSwitching(). The injected component is carried across
 * recreation inside the snapshot, together with the child fragments' snapshots.
 */
package com.calbelor.ui.screen.hotel.reviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cyvatix.common.mvp.MvpView
import com.google.android.material.tabs.TabLayout
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsFragment
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_reviews.*

class ReviewsFragment :
    BaseMvpFragment<ReviewsView, ReviewsPresenter, ReviewsFragment.ReviewsSnapshot>(),
    ReviewsView {

    // Set only by create() or restoreStateFromSnapshot(); other members read it, so one of those
    // must run first.
    private lateinit var component: ReviewsComponent

    // A PublishRelay keeps no value, so only subscribers present at emission see a tab switch.
    private val tabsSwitchingStream = PublishRelay.create<ReviewsModel.ReviewTab>()

    override fun getLayoutId(): Int {
        return R.layout.hl_fragment_reviews
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router gets the host activity each time the view is created and releases it in
        // onDestroyView().
        component.router().onActivityCreated(activity)
        tabLayout.tabGravity =
            if (AndroidUtils.isPhone(context)) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page position indexes ReviewTab.values(), giving the enum constant with that
                // ordinal.
                tabsSwitchingStream.accept(ReviewsModel.ReviewTab.values()[position])
            }
        })
    }

    override fun bindTo(model: ReviewsModel) {
        // A fresh adapter is built on every bind, and a single available tab hides the tab bar.
        viewPager.adapter = PagerAdapter(model.availableTabs)
        tabLayout.isVisible = model.availableTabs.size > 1
        // Skipped when restoring, so the restored page stays selected. For tabs [SUMMARIZED,
        // DETAILED] with initialTab DETAILED, index 1 is selected. An absent initialTab gives -1,
        // getTabAt returns null, and nothing is selected.
        if (!hasInitialSnapshot()) {
            tabLayout
                .getTabAt(model.availableTabs.indexOf(model.initialTab))
                ?.select()
        }
        // Emits the current page explicitly, because no page-change callback fires when the pager
        // already shows that position.
        tabsSwitchingStream.accept(ReviewsModel.ReviewTab.values()[viewPager.currentItem])
    }

    override fun onDestroyView() {
        component.router().onActivityDestroyed()
        super.onDestroyView()
    }

    override fun tabsSwitching(): Observable<ReviewsModel.ReviewTab> {
        return tabsSwitchingStream
    }

    override fun createPresenter(): ReviewsPresenter {
        return component.presenter()
    }

    // Keeps the component object itself, so the recreated fragment reuses the same screen-scoped
    // graph, along with the child fragments' state.
    override fun takeSnapshot(): ReviewsSnapshot {
        return ReviewsSnapshot(component, takeChildSnapshots())
    }

    override fun restoreStateFromSnapshot(snapshot: ReviewsSnapshot) {
        component = snapshot.component
        restoreChildSnapshots(snapshot.childSnapshots)
    }

    inner class PagerAdapter(
        private val tabs: List<ReviewsModel.ReviewTab>,
    ) : FragmentStatePagerAdapter(childFragmentManager) {

        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Each page gets its own subcomponent, created from the shared component.
         */
        override fun getItem(position: Int): BaseMvpFragment<out MvpView, *, *> {
            return when (tabs[position]) {
                ReviewsModel.ReviewTab.SUMMARIZED -> SummarizedReviewsFragment.create(component.summarizedReviewsComponent())
                ReviewsModel.ReviewTab.DETAILED -> DetailedReviewsFragment.create(component.detailedReviewsComponent())
            }
        }

        override fun getPageTitle(position: Int): String {
            return when (tabs[position]) {
                ReviewsModel.ReviewTab.SUMMARIZED -> getString(R.string.hl_hotel_reviews_summarized)
                ReviewsModel.ReviewTab.DETAILED -> getString(R.string.hl_hotel_reviews_detailed)
            }
        }
    }

    class ReviewsSnapshot(
        val component: ReviewsComponent,
        val childSnapshots: Map<String, Any?>,
    )

    companion object {
        fun create(component: ReviewsComponent): ReviewsFragment {
            return ReviewsFragment().apply {
                this.component = component
            }
        }
    }
}
