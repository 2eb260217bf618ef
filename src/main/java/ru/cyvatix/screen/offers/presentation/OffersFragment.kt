/*
 * Android fragment that shows the offers list, a placeholder for errors and empty results, and a
 * retry button. It must be built through create, which makes the Dagger component from the given
 * navigator; createPresenter then takes the presenter from that component. The adapter is handed
 * the presenter's action relay, so list clicks travel to the presenter, which in turn drives bind,
 * showError and showNoResults.
 */
package ru.cyvatix.screen.offers.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.fragment_offers.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.offers.di.DaggerOffersComponent
import ru.cyvatix.screen.offers.di.OffersComponent
import ru.cyvatix.screen.offers.di.OffersDependencies
import ru.cyvatix.screen.offers.domain.OffersExternalNavigator
import ru.cyvatix.screen.offers.presentation.adapter.AllOffersAdapter
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

class OffersFragment : MvpFragment<OffersView, OffersPresenter>(), OffersView {
    /**
     * Set only in create; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var component: OffersComponent

    /**
     * Created on first use in onViewCreated, after the presenter exists. There is no
     * synchronization, so it must be touched from a single thread, as these view callbacks are.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AllOffersAdapter(presenter.viewActions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the component set in create across activity recreation. A
        // system-recreated fragment from the no-arg constructor would have no component.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the fragment is retained, the same adapter and its items are reattached to each
        // new view.
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Retry reruns the whole load, which first rebinds progress items.
        btnRetry.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.loadData()
            }
        })
    }

    override fun bind(offers: List<OffersListItem>) {
        // Hides any placeholder left by an earlier showError or showNoResults.
        placeholder.visibility = View.GONE
        adapter.setItems(offers)
    }

    override fun showError() {
        // Clears the list so the placeholder does not sit over stale offers.
        adapter.setItems(emptyList())
        showEmptyView(
            R.drawable.ic_error,
            R.string.explore_placeholder_connection_error_title,
            R.string.explore_placeholder_connection_error_subtitle
        )
        // Retry is offered only for the connection error, not for an empty result.
        btnRetry.visibility = View.VISIBLE
    }

    override fun showNoResults() {
        adapter.setItems(emptyList())
        showEmptyView(
            R.drawable.ic_search,
            R.string.nothing_found,
            R.string.nothing_found_description
        )
        btnRetry.visibility = View.GONE
    }

    fun showEmptyView(
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        @StringRes descriptionId: Int
    ) {
        ivPlaceholder.setImageResource(iconId)
        tvPhTitle.setText(titleId)
        tvPhDescription.setText(descriptionId)
        // Only bind hides the placeholder again.
        placeholder.visibility = View.VISIBLE
    }

    /**
     * Depends on component having been set by create.
     */
    override fun createPresenter() = component.getPresenter()

    companion object {
        fun create(offersExternalNavigator: OffersExternalNavigator): OffersFragment {
            val fragment = OffersFragment()
            val dependencies = object : OffersDependencies {
                override fun externalNavigator() = offersExternalNavigator
            }
            // Binds the caller's navigator into the graph, so the presenter and interactor share
            // it.
            fragment.component = DaggerOffersComponent.factory().create(dependencies)
            return fragment
        }
    }
}
