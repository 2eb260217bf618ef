/*
 * Supplies one view per onboarding page model to a ViewPager, building each page lazily and
 * keeping it cached for reuse.
 */
package ru.cyvatix.screen.onboarding

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class OnboardingPagerAdapter(
    private val pagesData: List<OnboardingItemViewModel>,
) : PagerAdapter() {
    private val views = arrayOfNulls<OnboardingItemView>(pagesData.size)
    override fun getCount() = pagesData.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A cached view is reused as is; only the first visit creates and binds it, and
        // destroyItem only detaches it from the container.
        var view = views[position]
        if (view == null) {
            view = OnboardingItemView(container.context)
                .also {
                    views[position] = it
                    it.setData(pagesData[position])
                }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
