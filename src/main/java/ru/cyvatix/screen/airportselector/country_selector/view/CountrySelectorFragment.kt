/*
 * Fragment that lists the cities of one country, passed in through its arguments. newInstance
 * stores the code, name and request code, and onCreate reads them, builds the Dagger component and
 * sets the presenter from it. onViewCreated starts the presenter with the code and request code
 * and then sets up the toolbar, the empty view and the list. The presenter then calls
 * showProgressBar, showResults or showNoResults. The two show methods fade their view in while the
 * progress bar fades out, and they keep the animator so onDestroyView can cancel it.
 */
package ru.cyvatix.screen.airportselector.country_selector.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.ZoneDecorator
import ru.cyvatix.screen.airportselector.country_selector.CountrySelectorComponent
import ru.cyvatix.screen.airportselector.country_selector.CountrySelectorPresenter
import ru.cyvatix.screen.airportselector.country_selector.DaggerCountrySelectorComponent
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem
import ru.cyvatix.screen.airportselector.country_selector.view.adapter.CountrySelectorAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.views.EmptyView
import ru.cyvatix.utils.AndroidUtils

class CountrySelectorFragment : BaseMvpFragment<CountrySelectorMvpView, CountrySelectorPresenter>(), CountrySelectorMvpView {

    companion object {
        /**
         * The keys here must match the ones loadArgs reads, or the fields stay null.
         */
        fun newInstance(countryCode: String, name: String, requestCode: String): CountrySelectorFragment {
            val fragment = CountrySelectorFragment()
            val bundle = Bundle()
            bundle.putString("extra_country_code", countryCode)
            bundle.putString("extra_country_name", name)
            bundle.putString("extra_request_code", requestCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate before setPresenter reads it; any earlier access throws.
     */
    private lateinit var component: CountrySelectorComponent

    private var countryCode: String? = null
    private var countryName: String? = null
    private var requestCode: String? = null

    /**
     * Holds only the latest appearance animator; a new call replaces it.
     */
    private var viewAppearanceAnimation: ValueAnimator? = null

    /**
     * Lives as long as the fragment, so a retained instance reattaches the same adapter and items
     * to each new RecyclerView.
     */
    private val adapter = CountrySelectorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its component, presenter and adapter, across configuration
        // changes, so onCreate and createComponent run once.
        retainInstance = true
        // Arguments must be loaded before onViewCreated passes them to the presenter; with no
        // arguments they stay null.
        loadArgs()
        createComponent()
        setPresenter(component.countrySelectorPresenter)
    }

    private fun createComponent() {
        component = DaggerCountrySelectorComponent.builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build()
    }

    private fun loadArgs() {
        arguments?.apply {
            countryCode = getString("extra_country_code")
            countryName = getString("extra_country_name")
            requestCode = getString("extra_request_code")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.select_country_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a retained fragment calls init again after a rotation.
        getPresenter().init(countryCode, requestCode)
        setupToolBar()

        getView()!!.findViewById<EmptyView>(R.id.emptyView).setType(EmptyView.TYPE_COUNTRY_CITIES)

        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            // The divider is added only while an activity is attached.
            activity?.let {
                addItemDecoration(
                        ZoneDecorator(
                                it,
                                R.color.select_airport_item_divider,
                                thickness = context.resources.getDimensionPixelSize(R.dimen.thin_divider)
                        )
                )
            }
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@CountrySelectorFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Cancelling fires onAnimationEnd, which calls getView()!!; doing it before super keeps
        // the view available for that call.
        viewAppearanceAnimation?.cancel()
        super.onDestroyView()
    }

    /**
     * Returns the presenter set in onCreate rather than building a new one.
     */
    override fun createPresenter(): CountrySelectorPresenter {
        return getPresenter()
    }

    private fun setupToolBar() {
        // Phones use the standard title; tablets fill a custom header only when the layout has
        // both views; otherwise nothing is set.
        if (isPhone) {
            setTitle(countryName)
        } else if (AndroidUtils.isTablet(activity)
                && getView()!!.findViewById<TextView>(R.id.tv_text) != null
                && getView()!!.findViewById<ImageButton>(R.id.btn_back) != null) {
            getView()!!.findViewById<TextView>(R.id.tv_text).text = getString(R.string.country_cities_title_start, countryName)
            getView()!!.findViewById<ImageButton>(R.id.btn_back).setOnClickListener { presenter.onBackPressed() }
        }
    }

    override fun showProgressBar() {
        getView()!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // The list stays hidden until showResults fades it back in.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    override fun showResults(countryItems: List<CountryItem>) {
        // The fade starts before the items are set, but both run on the main thread, so the first
        // drawn frame already shows the new items.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).animateViewAppearance()
        adapter.setAdapterItems(countryItems)
        adapter.notifyDataSetChanged()
    }

    override fun showNoResults() {
        getView()!!.findViewById<EmptyView>(R.id.emptyView).animateViewAppearance()
    }

    /**
     * Crossfades from the progress bar to this view: at animatedValue 0.25 this view has alpha
     * 0.25 and the bar 0.75; at the end the bar goes GONE.
     */
    private fun View.animateViewAppearance() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Alpha is zeroed before the view becomes visible so it never flashes at full
                // opacity.
                alpha = 0f
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                getView()!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })
        animator.addUpdateListener {
            getView()!!.findViewById<ProgressBar>(R.id.progressBar).alpha = 1 - it.animatedValue as Float
            alpha = it.animatedValue as Float
        }
        animator.start()
        viewAppearanceAnimation = animator
    }
}
