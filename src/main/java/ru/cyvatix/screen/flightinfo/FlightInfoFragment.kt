/*
 * Shows one flight's details, switching between a progress indicator, the info layout and an empty
 * view. It expects create to set the flight, the class and the baggage data first. onCreate then
 * builds the component, takes the presenter from it and passes it the flight and the class. The
 * presenter drives showProgress, showInfo and showNoInfo. Once info is shown, the root view's
 * height is animated to the info layout's height.
 */
package ru.cyvatix.screen.flightinfo

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_flight_info.*
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.di.DaggerFlightInfoComponent
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.flightinfo.view.FlightInfoLayout
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.utils.extentions.appear
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

class FlightInfoFragment : BaseMvpFragment<FlightInfoMvpView, FlightInfoPresenter>(), FlightInfoMvpView {

    private lateinit var component: FlightInfoComponent

    /**
     * These are only assigned in create, and createComponent in onCreate reads them.
     */
    private lateinit var flight: Flight
    private lateinit var tripClass: String
    private lateinit var baggageInfo: BaggageInfo

    /**
     * Kept so a later state change can cancel a fade still running.
     */
    private var flightInfoAnimator: Animator? = null
    private var emptyViewAnimator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent()
        // Keeps this instance, with its fields and presenter, across configuration changes.
        retainInstance = true
        setPresenter(component.flightInfoPresenter())
        presenter.flight = flight
        presenter.tripClass = tripClass
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? =
        inflater.inflate(R.layout.fragment_flight_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The info layout is hidden only on a fresh start so it can fade in later. On restore its
        // visibility is left alone.
        if (savedInstanceState == null) { // not restoring from state
            flightInfo.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        // Stops running animations before the views go away.
        flightInfo.cancelAnimations()
        super.onDestroyView()
    }

    /**
     * Returns the presenter set in onCreate, so it is valid only after onCreate has run.
     */
    override fun createPresenter(): FlightInfoPresenter = presenter

    override fun showProgress() {
        progress.fadeIn()
        emptyViewAnimator = emptyView.fadeOut()
        flightInfoAnimator = flightInfo.fadeOut(View.INVISIBLE)
    }

    override fun showInfo(flightInfoViewModel: FlightInfoViewModel) {
        progress.fadeOut()
        // Without this, a fade-out started by showProgress could hide the info after it appears.
        flightInfoAnimator?.cancel()
        flightInfo.appear()
        flightInfo.setData(flightInfoViewModel)
        flightInfo.animateAppearance()
        // Posting lets the layout measure the new data first. The root view is null after the view
        // is destroyed, and then the height animation is skipped.
        view?.let { rootView -> flightInfo.post { animateHeight(rootView, flightInfo.height) } }
    }

    override fun showNoInfo() {
        flightInfo.visibility = View.GONE
        progress.fadeOut()
        // Cancels any pending fade-out so it cannot hide the empty view once it is shown.
        emptyViewAnimator?.cancel()
        emptyView.fadeIn()
    }

    /**
     * From 800 to 1200 px over 500 ms, each frame writes the animated value into
     * layoutParams.height and asks for a new layout. The view keeps the final fixed height
     * afterwards.
     */
    fun animateHeight(view: View, toHeight: Int) {
        val oldHeight = view.height
        val animator = ValueAnimator.ofInt(oldHeight, toHeight)
        animator.addUpdateListener {
            view.layoutParams.height = animator.animatedValue as Int
            view.requestLayout()
        }
        with(animator) {
            duration = 500
            start()
        }
    }

    fun createComponent() {
        component = DaggerFlightInfoComponent.builder()
            .appComponent(appComponent())
            .flightInfoModule(FlightInfoComponent.FlightInfoModule(flight, tripClass, baggageInfo))
            .build()
    }

    companion object {
        fun create(flight: Flight, tripClass: String, baggageInfo: BaggageInfo) =
            FlightInfoFragment().apply {
                this.flight = flight
                this.tripClass = tripClass
                this.baggageInfo = baggageInfo
            }
    }
}
