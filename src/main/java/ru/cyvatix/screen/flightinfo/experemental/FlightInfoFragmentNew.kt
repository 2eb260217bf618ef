/*
 * A fragment that shows flight details as a list of typed items. It gets its presenter from a
 * Dagger component that create() builds and the snapshot calls carry across recreation. The
 * presenter pushes a list of FlightInfoViewModelExperemental to bindViewModel, which hands it to
 * the diffing adapter and sets the toolbar title. Scrolling the list fades the toolbar in.
 */
package ru.cyvatix.screen.flightinfo.experemental

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.navigation.SavableFragment
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import kotlinx.android.synthetic.main.fragment_flight_info_new.*
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.flightinfo.di.DaggerFlightInfoComponent
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent

class FlightInfoFragmentNew : MvpFragment<FlightInfoView, FlightInfoPresenterNew>(), FlightInfoView,
    SavableFragment {
    /**
     * Must be set by create() or setInitialSnapshot() before createPresenter() runs, or accessing
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var component: FlightInfoComponent

    private val itemsAdapter = FlightInfoItemsAdapter()
    private val interpolator = FastOutSlowInInterpolator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_flight_info_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In night mode the plane icon is dimmed to 60% opacity; otherwise its alpha is left as
        // the layout sets it.
        if (activity?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            icPlane.alpha = 0.6f
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
            itemAnimator = BaseListItemAnimator()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The toolbar's alpha follows how far the list has scrolled, measured in
                    // toolbar heights. For example, with a 56 px toolbar, an offset of 28 gives a
                    // ratio of 0.5, which the interpolator then eases.
                    val offset = this@apply.computeVerticalScrollOffset()
                    val height = toolbar.height.toFloat()
                    val ratio = offset / height
                    // When the toolbar is not yet laid out, its height is 0, and at offset 0 the
                    // division gives 0/0 = NaN, which must not reach the interpolator.
                    if (!ratio.isNaN()) {
                        toolbar.alpha = interpolator.getInterpolation(ratio)
                    }
                }
            })
        }
    }

    override fun createPresenter() = component.flightInfoPresenterNew()

    override fun bindViewModel(flightViewModel: List<FlightInfoViewModelExperemental>) {
        itemsAdapter.items = flightViewModel

        // Only the first FlightAircraftDetails item titles the toolbar. If there is none, the
        // title is left as it was. A null flightNumber is still passed to the format string.
        flightViewModel.firstOrNull { it is FlightInfoViewModelExperemental.FlightAircraftDetails }
            ?.let { item ->
                val flightNumber = (item as? FlightInfoViewModelExperemental.FlightAircraftDetails)?.flightNumber
                toolbar.text = getString(R.string.flight_info_flight_number, flightNumber)
            }
    }

    /**
     * Hands back the component so the same graph, and with it the flight data, survives fragment
     * recreation.
     */
    override fun takeSnapshot() = component
    override fun setInitialSnapshot(snapshot: Any?) {
        // An unchecked cast, so anything other than a FlightInfoComponent throws
        // ClassCastException.
        component = snapshot as FlightInfoComponent
    }

    companion object {
        /**
         * The only path shown here that sets the component for a new fragment, using the app-wide
         * AppComponent.
         */
        fun create(
            flight: Flight,
            tripClass: String,
            baggageInfo: BaggageInfo
        ): FlightInfoFragmentNew {
            return FlightInfoFragmentNew().apply {
                component = DaggerFlightInfoComponent.builder()
                    .appComponent(AppComponent.get())
                    .flightInfoModule(FlightInfoComponent.FlightInfoModule(flight, tripClass, baggageInfo))
                    .build()
            }
        }
    }
}
