/*
 * Shows the user's subscriptions in a RecyclerView and switches between the list, a stub, an error
 * panel and a progress indicator depending on what the presenter reports. In onCreate the fragment
 * builds its Dagger component and takes the presenter from it. In onViewCreated it picks a linear
 * or grid layout from the screen size, attaches the lazily built adapter and wires the retry
 * button back to the presenter. The presenter then calls showState or the toast methods, and each
 * state branch sets the visibility of all four views so that only one of them is shown.
 */
package ru.cyvatix.screen.subscriptionsall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.ui.recycler.GridSpaceItemDecoration
import com.ixdelia.ui.recycler.SpacesItemDecoration

import kotlinx.android.synthetic.main.fragment_all_subscriptions.view.*

import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.subscriptions.view.SubscriptionStubView
import ru.cyvatix.screen.subscriptionsall.di.AllSubscriptionsComponent
import ru.cyvatix.screen.subscriptionsall.di.DaggerAllSubscriptionsComponent
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.utils.AndroidUtils

class AllSubscriptionsFragment :
    BaseMvpFragment<AllSubscriptionsView, AllSubscriptionsPresenter>(),
    AllSubscriptionsView {

    lateinit var component: AllSubscriptionsComponent
    /**
     * Built on first read, which happens in onViewCreated after onCreate has assigned the
     * presenter. The presenter fills all four listener arguments. The three-day option appears
     * only when both the feature flag and the remote config allow it.
     */
    val adapter: AllSubscriptionsAdapter by lazy {
        val appComponent = appComponent()
        val is3DaysSubscriptionOptionEnabled = with(appComponent) {
            featureFlagsRepository().isEnabled(FeatureFlag.SUBSCRIPTION_OPTIONS_PANEL) &&
                remoteConfigRepository().shouldDisplay3DaysSubscriptionOption()
        }
        AllSubscriptionsAdapter(
            presenter,
            presenter,
            presenter,
            presenter,
            is3DaysSubscriptionOptionEnabled,
        )
    }

    /**
     * Returns the presenter that onCreate already took from the component rather than constructing
     * a new one.
     */
    override fun createPresenter(): AllSubscriptionsPresenter = presenter as AllSubscriptionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the component, presenter and adapter across configuration
        // changes. Only the view is rebuilt, and onViewCreated reattaches the same adapter.
        retainInstance = true
        // The component must exist before the next line reads the presenter from it.
        createComponent()
        presenter = component.allSubscriptionsPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_subscriptions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.nav_subscriptions)
        // Runs for every new view, so after a rotation the column count is recomputed and a fresh
        // decoration is added to the new RecyclerView.
        setLayoutManagerAndDecoration(requireView().recyclerView)
        requireView().recyclerView.adapter = adapter
        // Retry goes through MonkeySafeClickListener, so clicks are handled in onSafeClick rather
        // than onClick.
        requireView().btnRetry.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.reloadSubscriptions()
            }
        })
    }

    /**
     * Every branch also hides the progress view, so it stays visible only until the first state
     * arrives.
     */
    override fun showState(state: AllSubscriptionsState) {
        when (state) {
            is AllSubscriptionsState.Success -> {
                showSubscriptions(state)
            }
            is AllSubscriptionsState.ReceivingDataError -> {
                showErrorState()
            }
            is AllSubscriptionsState.NotAuth -> {
                showNotAuth()
            }
        }
    }

    override fun showSubscriptionOutdatedMessage() {
        Toast.makeText(context, R.string.subscription_date_passed, Toast.LENGTH_SHORT).show()
    }

    fun showSubscriptions(successState: AllSubscriptionsState.Success) {
        val subscriptions = successState.items
        // An empty successful result shows the EmptySubscriptions stub instead of an empty list.
        if (subscriptions.isEmpty()) {
            requireView().recyclerView.visibility = View.GONE
            requireView().subscriptionsStubView.visibility = View.VISIBLE
            requireView().subscriptionsStubView.subscriptionsStubView.setViewState(
                SubscriptionStubView.State.EmptySubscriptions
            )
        } else {
            requireView().recyclerView.visibility = View.VISIBLE
            requireView().subscriptionsStubView.visibility = View.GONE
            adapter.setItems(subscriptions)
        }
        // Error and progress views are hidden in both branches above.
        requireView().errorView.visibility = View.GONE
        requireView().progress.visibility = View.GONE
    }

    fun showErrorState() {
        requireView().recyclerView.visibility = View.GONE
        requireView().subscriptionsStubView.visibility = View.GONE
        requireView().errorView.visibility = View.VISIBLE
        requireView().progress.visibility = View.GONE
    }

    override fun showErrorMessage() {
        Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the same stub view as the empty case, only with the NotLoggedIn state.
     */
    fun showNotAuth() {
        requireView().recyclerView.visibility = View.GONE
        requireView().subscriptionsStubView.visibility = View.VISIBLE
        requireView().subscriptionsStubView.subscriptionsStubView.setViewState(
            SubscriptionStubView.State.NotLoggedIn
        )
        requireView().errorView.visibility = View.GONE
        requireView().progress.visibility = View.GONE
    }

    fun setLayoutManagerAndDecoration(recycler: RecyclerView) {
        val spanCount = calculateColumnsCount()
        // One column uses a plain vertical list with the linear padding dimension; otherwise a
        // grid with the grid padding.
        if (spanCount == 1) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(
                SpacesItemDecoration(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.subscription_item_padding_linear)
                )
            )
        } else {
            val gridLayoutManager = GridLayoutManager(context, spanCount)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions outside 0..itemCount-1 fall through to a single span. For example,
                    // with spanCount 3, an item of view type 1 or 2 takes all 3 spans and fills
                    // its row, while any other type takes 1 span, so three fit per row.
                    if (position != -1 && position <= adapter.getItemCount() - 1) {
                        // View types 1 and 2 take the whole row
                        when (adapter.getItemViewType(position)) {
                            1 ->
                                return spanCount
                            2 ->
                                return spanCount
                        }
                    }
                    return 1
                }
            }
            recycler.layoutManager = gridLayoutManager
            recycler.addItemDecoration(
                GridSpaceItemDecoration(
                    gridLayoutManager,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.subscription_item_padding_grid)
                )
            )
        }
    }

    // Phones get one column; tablets two, or three in landscape when the cards fit
    fun calculateColumnsCount(): Int {
        val minWidth = resources.getDimensionPixelSize(ru.cyvatix.core.R.dimen.direction_card_view_min_width)
        val leftMargin = resources.getDimensionPixelSize(ru.cyvatix.core.R.dimen.direction_card_view_left_margin)
        // Example with minWidth 300 px and leftMargin 16 px: a tablet in portrait needs 648 px for
        // two columns, otherwise it gets one. In landscape it gets three columns at 932 px or
        // more, otherwise two.
        return when {
            AndroidUtils.isPhone(context) -> 1
            AndroidUtils.isPortrait(context) ->
                if (AndroidUtils.getDisplayWidth(context) < 2 * minWidth + 3 * leftMargin) 1 else 2
            AndroidUtils.getDisplayWidth(context) >= 3 * minWidth + 4 * leftMargin -> 3
            else -> 2
        }
    }

    fun createComponent() {
        // The component combines the app component with a FragmentModule bound to this fragment.
        // Because onCreate calls this method, a retained instance builds it once.
        component = DaggerAllSubscriptionsComponent.builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun create(): AllSubscriptionsFragment {
            return AllSubscriptionsFragment()
        }
    }
}
