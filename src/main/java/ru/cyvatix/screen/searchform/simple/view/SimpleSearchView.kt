/*
 * Hosts the simple search form as a Mosby MVP frame layout. It inflates its own layout on
 * construction, forwards taps on the places, dates, passengers and search button to outside code,
 * and redraws its child views from state the presenter pushes in. Place taps, date taps and the
 * search button go to the SimpleSearchViewListener, while the passengers tap goes to the
 * constructor's passClickedListener. The listener must be set through setSimpleSearchViewListener
 * before any of those taps. The presenter comes from the injected SearchFormViewComponent and is
 * told when the view leaves the window.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.screen.searchform.rootsearchform.BaseSearchViewListener
import ru.cyvatix.screen.searchform.rootsearchform.di.SearchFormViewComponent
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchButton
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchDateViewContainer
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchPassengersAndTripClassView
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils

@SuppressLint("ViewConstructor")
class SimpleSearchView(context: Context,
                       private val component: SearchFormViewComponent,
                       private val centerSimpleSearch: Boolean,
                       private val passClickedListener: () -> Unit) : MvpFrameLayout<SimpleSearchMvpView, SimpleSearchFormPresenter>(context), SimpleSearchMvpView {

    /**
     * Stays unset until setSimpleSearchViewListener runs, and any tap routed through it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SimpleSearchViewListener

    init {
        // Runs during construction, after the constructor properties are assigned, so
        // centerSimpleSearch is already available when the gravity is chosen.
        setUp()
    }

    fun setUp() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, inflate returns this view itself, so the cast holds and
        // the inflated children become children of this layout.
        layoutInflater.inflate(R.layout.simple_search_view, this, true) as SimpleSearchView
        setUpLayoutGravity()
        setUpCallbacks()
    }

    fun setUpLayoutGravity() {
        val mainContainer = findViewById<FrameLayout>(R.id.mainContainer)
        val params = mainContainer.layoutParams as FrameLayout.LayoutParams
        // ORs the vertical gravity into whatever gravity the layout declared, which keeps its
        // horizontal part. NO_GRAVITY is 0, so the non-centered case leaves the params unchanged.
        params.gravity = params.gravity or getVerticalGravityForView(centerSimpleSearch)
    }

    /**
     * When centering is requested, tablets place the form at the bottom and other devices center
     * it vertically.
     */
    fun getVerticalGravityForView(centerSimpleSearch: Boolean): Int {
        return if (centerSimpleSearch) {
            if (AndroidUtils.isTablet(context)) {
                Gravity.BOTTOM
            } else {
                Gravity.CENTER_VERTICAL
            }
        } else {
            Gravity.NO_GRAVITY
        }
    }

    override fun createPresenter(): SimpleSearchFormPresenter {
        return component.getSimpleSearchFormPresenter()
    }

    fun setUpCallbacks() {
        findViewById<SimpleSearchPlacesView>(R.id.placesView).setSimpleSearchPlacesViewListener(object : SimpleSearchPlacesView.SimpleSearchPlacesViewListener {
            override fun onDepartureClicked() {
                listener.onDepartureClicked()
            }

            override fun onArrivalClicked() {
                listener.onArrivalClicked()
            }

            override fun onSwitchDirectionsClicked() {
                listener.onSwitchDirectionsClicked()
            }
        })
        // The passengers tap skips the listener and calls the constructor callback instead.
        findViewById<SearchPassengersAndTripClassView>(R.id.passengersView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                passClickedListener()
            }
        })
        // Maps the date container's departure and return callbacks onto the listener's direct-date
        // and return-date events.
        findViewById<SearchDateViewContainer>(R.id.returnDatesLayout).listener = object : SearchDateViewContainer.ReturnSearchViewCallback {
            override fun onDepartureClicked() {
                listener.onDirectDateClicked()
            }

            override fun onReturnClicked() {
                listener.onReturnDateClicked()
            }

            override fun onRemoveReturnClicked() {
                listener.onRemoveReturnClicked()
            }
        }
        setUpSearchButton()
    }

    fun setUpSearchButton() {
        findViewById<SearchButton>(R.id.searchButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onSearchButtonClicked()
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Forwards the detach to the presenter after the framework has done its own detach
        // handling.
        presenter.onDetachedFromWindow()
    }

    override fun setSimpleSearchViewListener(listener: SimpleSearchViewListener) {
        this.listener = listener
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * Pushes the whole view model into all three child views on every call. Missing dates are
     * passed on as empty strings through orEmpty.
     */
    override fun updateView(viewModel: SimpleSearchFormViewModel) {
        findViewById<SearchPassengersAndTripClassView>(R.id.passengersView).updateView(
                viewModel.passengers, viewModel.tripClass
        )
        findViewById<SearchDateViewContainer>(R.id.returnDatesLayout).updateView(
                viewModel.departDate.orEmpty(), viewModel.returnDate.orEmpty(), viewModel.returnEnabled
        )
        findViewById<SimpleSearchPlacesView>(R.id.placesView).updateView(
                viewModel.departurePlace, viewModel.arrivalPlace
        )
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Swapping the places goes through the places view's animation rather than a plain updateView.
     */
    override fun switchSimpleSearchDirections(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem) {
        animateDirectionChange(departurePlace, arrivalPlace)
    }

    fun animateDirectionChange(newDeparturePlace: PlaceAutocompleteItem, newArrivalPlace: PlaceAutocompleteItem) {
        findViewById<SimpleSearchPlacesView>(R.id.placesView).animateDirectionChange(newDeparturePlace, newArrivalPlace)
    }

    /**
     * Lists the events this view raises. onSearchButtonClicked is not declared here, so it comes
     * from BaseSearchViewListener.
     */
    interface SimpleSearchViewListener : BaseSearchViewListener {
        fun onDepartureClicked()
        fun onArrivalClicked()
        fun onSwitchDirectionsClicked()
        fun onDirectDateClicked()
        fun onReturnDateClicked()
        fun onRemoveReturnClicked()
    }
}
