/*
 * Shows a searchable list of places for a picker, configured by the picker type, place types and
 * request code that newInstance packs into the arguments. onCreate injects the presenter and then
 * passes those arguments to it, so the order matters: loadArgs calls presenter setters and needs
 * inject first. onViewCreated picks the phone or tablet header as autocompleteView, sends each
 * typed change to the presenter, then builds the list. The presenter answers through
 * updateItemsWithAnimation or updateItemsWithoutAnimation, which refill selectAirportAdapter; both
 * need setUpViews to have run.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocomplete_airport.dependency.DaggerSelectAirportComponent
import ru.cyvatix.screen.airportselector.autocomplete_airport.presenter.SelectAirportPresenter
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.SelectAirportAdapter
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.ZoneDecorator
import ru.cyvatix.ui.dialogs.ProgressDialogWindow
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils

class SelectAirportFragment : BaseMvpFragment<SelectAirportMvpView, SelectAirportPresenter>(), SelectAirportMvpView {

    /**
     * Stays 0 when there are no arguments; 0 matches neither picker constant, so chooseTitle falls
     * to the price map string and createPlacesTypesString lists only the city.
     */
    private var pickerType: Int = 0

    private lateinit var autocompleteView: AutocompleteView
    private lateinit var selectAirportAdapter: SelectAirportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the injected presenter and
        // pickerType survive a rotation.
        retainInstance = true
        // The window is not resized when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        inject()
        loadArgs()
    }

    fun inject() {
        presenter = DaggerSelectAirportComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
            .getSelectAirportPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.select_airport_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tablet layout uses a different header view and also sets the screen title; as? skips
        // the background setup if that view is not an AutocompleteTabletView.
        if (isTablet) {
            autocompleteView = view.findViewById(R.id.select_airport_tablet_header)

            (autocompleteView as? AutocompleteTabletView)?.initBackground(pickerType)

            setTitle(chooseTitle())
        } else {
            autocompleteView = view.findViewById(R.id.autocompletePhoneView)
        }
        // makeHintText checks the device type again through AndroidUtils rather than isTablet.
        autocompleteView.setHintText(makeHintText())
        autocompleteView.onSearchTextChanged = {
            presenter.onSearchTextChanged(it)
        }
        setUpViews(view)
    }

    fun chooseTitle(): String {
        val destinationId = when (pickerType) {
            PICKER_TYPE_FROM -> R.string.hint_text_origin
            PICKER_TYPE_TO -> R.string.hint_text_destination
            else -> R.string.hint_text_price_map_city
        }
        return getString(destinationId)
    }

    fun makeHintText(): String {
        // On tablets the hint wraps the place-type list, for example "airport, city or country"
        // for PICKER_TYPE_TO; on phones it is just the title.
        return if (AndroidUtils.isTablet(activity)) {
            getString(R.string.hint_text_tablet, createPlacesTypesString(getString(R.string.hint_text_country_vi)))
        } else {
            chooseTitle()
        }
    }

    override fun showErrorLoadingToast(throwable: Throwable) {
        Toasts.showErrorLoading(activity, throwable)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Hands back the presenter already set by inject.
     */
    override fun createPresenter() = presenter as SelectAirportPresenter

    override fun hideKeyboard() {
        if (activity != null) {
            autocompleteView.hideKeyboard()
            autocompleteView.clearFocus()
        }
    }

    override fun updateItemsWithAnimation(autocompleteItems: List<AutocompleteItem>, appearWithMovableAnimation: Boolean) {
        // Clears the highlight before the animated swap, then scrolls to the top so the new first
        // results are visible.
        selectAirportAdapter.highlightedString = ""
        selectAirportAdapter.swapItems(autocompleteItems, appearWithMovableAnimation)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedAirport).scrollToPosition(0)
    }

    override fun updateItemsWithoutAnimation(autocompleteItems: List<AutocompleteItem>, text: String) {
        // Replaces the items, stores the text to highlight, then redraws every row without
        // animation.
        selectAirportAdapter.setItems(autocompleteItems)
        selectAirportAdapter.highlightedString = text
        selectAirportAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed(): Boolean {
        // Back is used up by closing the dialog when one is visible; otherwise the base class
        // decides.
        return if (dialogIsVisible()) {
            dismissDialog()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun showProgressDialog() {
        createDialog(ProgressDialogWindow().apply {
            isCancelable = false
        })
    }

    fun loadArgs() {
        arguments?.let {
            // getInt returns 0 if the key is missing; the array and request code may be null and
            // are passed on as they are.
            pickerType = it.getInt(EXTRA_PICKER_TYPE)
            presenter.setPickerType(pickerType)
            presenter.setPlacesType(it.getStringArray(EXTRA_SEARCH_TYPES))
            presenter.setRequestCode(it.getString(EXTRA_REQUEST_CODE))
        }
    }

    /**
     * Joins the place names as "A, B or C". For PICKER_TYPE_TO (3 names): index 0 gets a comma,
     * index 1 is size-2 and gets " or ", index 2 is last. For PICKER_TYPE_FROM (2 names), index 0
     * is size-2, giving "A or B". With one name, index 0 equals size-1, so nothing is appended.
     */
    fun createPlacesTypesString(country: String): String {
        val types: List<String> = when (pickerType) {
            PICKER_TYPE_TO -> listOf(AIRPORT, CITY, COUNTRY)
            PICKER_TYPE_FROM -> listOf(AIRPORT, CITY)
            else -> listOf(CITY)
        }
        val stringBuilder = StringBuilder()
        val namedTypes = types.map {
            when (it) {
                // The country word comes from the caller, so it can use whatever grammatical form
                // the caller needs.
                COUNTRY -> country
                CITY -> getString(R.string.hint_text_city)
                else -> getString(R.string.hint_text_airport)
            }
        }
        namedTypes.forEachIndexed { index, s ->
            stringBuilder.append(s)
            when (index) {
                namedTypes.size - 1 -> {
                    // last element
                }
                namedTypes.size - 2 -> {
                    //one before last element
                    stringBuilder
                        .append(" ")
                        .append(getString(R.string.or_separator))
                        .append(" ")
                }
                else -> {
                    stringBuilder.append(getString(R.string.symbol_comma)).append(" ")
                }
            }
        }

        return stringBuilder.toString()
    }

    fun setUpViews(view: android.view.View) {
        val rvSelectedAirport = requireView().findViewById<RecyclerView>(R.id.rvSelectedAirport)
        rvSelectedAirport.setHasFixedSize(false)
        // Touching the list hides the keyboard; returning false lets the RecyclerView still handle
        // the touch and scroll.
        rvSelectedAirport.setOnTouchListener { _, _ ->
            autocompleteView.hideKeyboard()
            autocompleteView.clearFocus()
            false
        }
        activity?.let {
            // Adds a divider decoration, using the thin_divider dimension for the top padding of
            // items.
            rvSelectedAirport.addItemDecoration(
                ZoneDecorator(
                    context = it,
                    color = R.color.select_airport_item_divider,
                    otherItemTopPadding = rvSelectedAirport.context.resources.getDimensionPixelSize(R.dimen.thin_divider)
                )
            )
        }
        rvSelectedAirport.layoutManager = LinearLayoutManager(rvSelectedAirport.context)
        // Focus is requested only once the view has been laid out, so the search field can take
        // focus and show the keyboard.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once, after the first layout pass
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                autocompleteView.requestFocus()
            }
        })
        // Created last; the update callbacks use selectAirportAdapter and need it to exist.
        createRecyclerViewAdapter()
    }

    fun createRecyclerViewAdapter() {
        // The adapter receives the presenter directly.
        selectAirportAdapter = SelectAirportAdapter(presenter)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedAirport)
            .adapter = selectAirportAdapter
    }

    /**
     * Tablet header styling: PICKER_TYPE_FROM gets the departure overlay and icon, and any other
     * picker type gets the arrival ones.
     */
    fun AutocompleteTabletView.initBackground(pickerType: Int) {
        when (pickerType) {
            PICKER_TYPE_FROM -> {
                setBackgroundResource(R.drawable.tablet_overlay_departure)
                setBackgroundIconResource(R.drawable.ic_departure)
            }
            else -> {
                setBackgroundResource(R.drawable.tablet_overlay_arrival)
                setBackgroundIconResource(R.drawable.ic_arrival)
            }
        }
    }

    companion object {

        /**
         * Picker types passed to newInstance must equal these values to get the matching title,
         * hint and background.
         */
        private const val PICKER_TYPE_TO = 301
        private const val PICKER_TYPE_FROM = 302

        private const val EXTRA_PICKER_TYPE = "extra_picker_type"
        private const val EXTRA_SEARCH_TYPES = "extra_search_types"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"

        private const val AIRPORT = "airport"
        private const val CITY = "city"
        private const val COUNTRY = "country"

        /**
         * Packs all three values into the arguments bundle, which loadArgs reads in onCreate;
         * requestCode may be null.
         */
        fun newInstance(
            pickerType: Int,
            placesTypes: Array<String>,
            requestCode: String?
        ): SelectAirportFragment {
            return SelectAirportFragment()
                .apply {
                    arguments = bundleOf(
                        EXTRA_PICKER_TYPE to pickerType,
                        EXTRA_REQUEST_CODE to requestCode,
                        EXTRA_SEARCH_TYPES to placesTypes
                    )
                }
        }
    }
}
