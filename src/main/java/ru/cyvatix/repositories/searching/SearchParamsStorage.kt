/*
 * Each form is stored as a Gson JSON string under its own key, and passengers and trip class are
 * stored under separate keys that both forms read and write. Loading turns a stored form plus the
 * shared values into a view-model builder; saving a view model splits it back. SearchParams are
 * built from the stored forms through one common builder, and saving SearchParams turns segment
 * codes back into places with blocking lookups. A missing or unreadable form falls back to a
 * default: the simple form departs in seven days, and the open-jaw form has two empty segments.
 */
package ru.cyvatix.repositories.searching

import android.content.SharedPreferences

import com.google.gson.Gson

import io.reactivex.Single

import java.util.Calendar

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.iatasfetcher.IatasFetcherRepository
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.SearchParamsUtils

/**
 * Keeps the two search forms (simple and open-jaw) between starts, in the app's preferences, and
 * turns them into search params and back. Passengers and the trip class are shared by both forms.
 * The origin code is also kept under the legacy key "search[params_attributes][origin_iata]".
 */
class SearchParamsStorage(
    private val appPreferences: AppPreferences,
    private val placesRepository: PlacesRepository,
    private val sharedPreferences: SharedPreferences
) {

    private val gson = Gson()

    // region forms

    fun getSimpleViewModelBuilder(): Single<SimpleSearchFormViewModel.Builder> =
        Single.fromCallable { loadSimpleForm().toBuilder(loadPassengers(), loadTripClass()) }

    /**
     * The form, the passengers and the trip class are three separate writes, so the open-jaw form
     * picks up these passengers and this class too.
     */
    fun saveSimpleViewModel(viewModel: SimpleSearchFormViewModel) {
        saveSimpleForm(SimpleForm.from(viewModel))
        savePassengers(viewModel.passengers)
        saveTripClass(viewModel.tripClass)
    }

    fun getOpenJawViewModelBuilder(): Single<OpenJawSearchFormViewModel.Builder> =
        Single.fromCallable { loadOpenJawForm().toBuilder(loadPassengers(), loadTripClass()) }

    fun saveOpenJawViewModel(viewModel: OpenJawSearchFormViewModel) {
        // Only the places and the date of each view segment are kept.
        saveOpenJawForm(OpenJawForm(viewModel.segments.map { FormSegment(it.departurePlace, it.arrivalPlace, it.date) }))
        savePassengers(viewModel.passengers)
        saveTripClass(viewModel.tripClass)
    }

    /**
     * Always 2 or more, because loadOpenJawForm replaces shorter stored forms with the two-segment
     * default.
     */
    fun getOpenJawSegmentsCount(): Int = loadOpenJawForm().segments.size

    /**
     * Without a stored or readable value, this returns Passengers(1, 0, 0).
     */
    fun loadPassengers(): Passengers =
        read(KEY_PASSENGERS, Passengers::class.java) ?: Passengers(1, 0, 0)

    fun savePassengers(passengers: Passengers) = write(KEY_PASSENGERS, passengers)

    fun loadTripClass(): String = sharedPreferences.getString(KEY_TRIP_CLASS, null) ?: SearchParams.TRIP_CLASS_ECONOMY

    fun saveTripClass(tripClass: String) {
        sharedPreferences.edit().putString(KEY_TRIP_CLASS, tripClass).apply()
    }

    /**
     * The origin of the simple form (empty when none is set).
     */
    fun loadCurrentOriginCity(): Single<PlaceAutocompleteItem> =
        Single.fromCallable { loadSimpleForm().departurePlace ?: PlaceAutocompleteItem.emptyData() }

    // endregion

    // region search params

    /**
     * The params of the simple form (complex false) or of the open-jaw form (complex true).
     */
    fun getSearchParams(source: String, isComplex: Boolean): SearchParams =
        if (isComplex) getOpenJawSearchParams(source) else getSimpleSearchParams(source)

    /**
     * Missing places become empty items. The outbound segment is always added, even with a null
     * date. The return segment, with its ends swapped, is added only when return is on and a
     * return date is set: a form A to B with return on gives A to B on departDate, then B to A on
     * returnDate.
     */
    fun getSimpleSearchParams(source: String): SearchParams {
        val form = loadSimpleForm()
        val builder = newParamsBuilder(source)
        val origin = form.departurePlace ?: PlaceAutocompleteItem.emptyData()
        val destination = form.arrivalPlace ?: PlaceAutocompleteItem.emptyData()
        builder.addSegment(segment(origin, destination, form.departDate))
        if (form.returnEnabled && form.returnDate != null) {
            builder.addSegment(segment(destination, origin, form.returnDate))
        }
        return builder.build()
    }

    /**
     * Segments without a date are dropped, but a dated segment without places is still added, with
     * null codes.
     */
    fun getOpenJawSearchParams(source: String): SearchParams {
        val builder = newParamsBuilder(source)
        loadOpenJawForm().segments
            .filter { it.date != null }
            .forEach { builder.addSegment(segment(it.departurePlace, it.arrivalPlace, it.date)) }
        return builder.build()
    }

    /**
     * Puts the params into the form of their kind (simple for type 0, open-jaw for type 1).
     */
    fun saveSearchParams(searchParams: SearchParams) {
        // Every type other than TYPE_OPEN_JAW goes to the simple form, and neither path records a
        // search time.
        if (searchParams.type == SearchParams.TYPE_OPEN_JAW) {
            saveOpenJawSearchParams(searchParams, false)
        } else {
            saveSimpleSearchParams(searchParams, false)
        }
    }

    /**
     * Puts simple params into the simple form; searched tells that a search was started with them.
     * Looks the places up in the places database, so it blocks: call off the main thread.
     */
    fun saveSimpleSearchParams(searchParams: SearchParams, searched: Boolean) {
        val segments = searchParams.segments
        // With no segments nothing is saved, not even passengers or class.
        val first = segments.firstOrNull() ?: return
        // Only the date of the second segment is used, and it becomes the return date; its places
        // and any further segments are ignored.
        val second = segments.getOrNull(1)
        saveSimpleForm(
            SimpleForm(
                departurePlace = place(first.origin, first.originType),
                arrivalPlace = place(first.destination, first.destinationType),
                departDate = first.date,
                returnDate = second?.date,
                returnEnabled = second != null
            )
        )
        saveParamsCommons(searchParams, searched)
    }

    /**
     * Puts open-jaw params into the open-jaw form; see [saveSimpleSearchParams].
     */
    fun saveOpenJawSearchParams(searchParams: SearchParams, searched: Boolean) {
        // Every segment is kept, dated or not, and each code costs one blocking lookup.
        val segments = searchParams.segments.map {
            FormSegment(place(it.origin, it.originType), place(it.destination, it.destinationType), it.date)
        }
        saveOpenJawForm(OpenJawForm(segments))
        saveParamsCommons(searchParams, searched)
    }

    // endregion

    private fun saveParamsCommons(searchParams: SearchParams, searched: Boolean) {
        // Null passengers or a null class leave the stored value unchanged.
        searchParams.passengers?.let { savePassengers(it) }
        searchParams.tripClass?.let { saveTripClass(it) }
        if (searched) {
            sharedPreferences.edit().putLong(KEY_LAST_SEARCH_TIME, System.currentTimeMillis()).apply()
        }
    }

    /**
     * Passengers and class are read again on each call, so they are the last values saved from
     * either form.
     */
    private fun newParamsBuilder(source: String) = SearchParams.Builder()
        .passengers(loadPassengers())
        .tripClass(loadTripClass())
        .currency(appPreferences.currency.get())
        .source(source)

    /**
     * A null place gives a null code, and its null type is still passed to the segment type
     * conversion.
     */
    private fun segment(origin: PlaceAutocompleteItem?, destination: PlaceAutocompleteItem?, date: String?) =
        Segment(origin?.code, destination?.code, date).apply {
            originType = SearchParamsUtils.convertToSegmentType(origin?.type)
            destinationType = SearchParamsUtils.convertToSegmentType(destination?.type)
        }

    private fun place(code: String?, segmentType: Int): PlaceAutocompleteItem {
        // Empty codes skip the lookup entirely.
        if (code.isNullOrEmpty()) return PlaceAutocompleteItem.emptyData()
        val found = placesRepository.getPlaceByParams(
            ru.cyvatix.api.places.params.PlaceParams(code, SearchParamsUtils.convertToPlaceType(segmentType))
        ).blockingGet()
        // When the lookup yields null, an item is built from the code alone: the code fills its
        // text fields and the type is the first of the converted place types.
        return found ?: PlaceAutocompleteItem(code, SearchParamsUtils.convertToPlaceType(segmentType)[0], code,
            code, code, null, null, null, null, null, 0, true)
    }

    // A form never filled starts from the nearest city that the app looked up at start, once it is known.
    private fun loadSimpleForm(): SimpleForm = read(KEY_SIMPLE_FORM, SimpleForm::class.java)
        ?: SimpleForm.default().copy(departurePlace = IatasFetcherRepository.getNearestIata()?.let { placesRepository.getCityForIataInSearchableSync(it) })

    private fun saveSimpleForm(form: SimpleForm) {
        write(KEY_SIMPLE_FORM, form)
        // Runs on every save. A form without a departure code puts null, which SharedPreferences
        // treats as removing the legacy key.
        sharedPreferences.edit().putString(KEY_LEGACY_ORIGIN_IATA, form.departurePlace?.code).apply()
    }

    /**
     * A stored form with fewer than two segments is discarded, as is a missing or unreadable one,
     * and the two-segment default is used.
     */
    private fun loadOpenJawForm(): OpenJawForm =
        read(KEY_OPEN_JAW_FORM, OpenJawForm::class.java)?.takeIf { it.segments.size >= MIN_OPEN_JAW_SEGMENTS }
            ?: OpenJawForm.default()

    private fun saveOpenJawForm(form: OpenJawForm) = write(KEY_OPEN_JAW_FORM, form)

    /**
     * A missing key or any parse exception gives null, which the callers turn into their defaults.
     */
    private fun <T> read(key: String, type: Class<T>): T? =
        sharedPreferences.getString(key, null)?.let {
            try {
                gson.fromJson(it, type)
            } catch (e: Exception) {
                null
            }
        }

    private fun write(key: String, value: Any) {
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /** The simple form as stored. */
    private data class SimpleForm(
        val departurePlace: PlaceAutocompleteItem?,
        val arrivalPlace: PlaceAutocompleteItem?,
        val departDate: String?,
        val returnDate: String?,
        val returnEnabled: Boolean
    ) {
        fun toBuilder(passengers: Passengers, tripClass: String): SimpleSearchFormViewModel.Builder =
            SimpleSearchFormViewModel.Builder()
                .departurePlace(departurePlace)
                .arrivalPlace(arrivalPlace)
                .departDate(departDate)
                .returnDate(returnDate)
                .returnEnabled(returnEnabled)
                .passengers(passengers)
                .tripClass(tripClass)

        companion object {
            fun from(model: SimpleSearchFormViewModel) = SimpleForm(
                model.departurePlace, model.arrivalPlace, model.departDate, model.returnDate, model.returnEnabled
            )

            /** No places; departure in a week, no return. */
            fun default() = SimpleForm(null, null, inDays(DEFAULT_DEPART_IN_DAYS), null, false)
        }
    }

    private data class FormSegment(
        val departurePlace: PlaceAutocompleteItem?,
        val arrivalPlace: PlaceAutocompleteItem?,
        val date: String?
    )

    /** The open-jaw form as stored. */
    private data class OpenJawForm(val segments: List<FormSegment>) {

        fun toBuilder(passengers: Passengers, tripClass: String): OpenJawSearchFormViewModel.Builder {
            val builder = OpenJawSearchFormViewModel.Builder().passengers(passengers).tripClass(tripClass)
            segments.forEach {
                // Segments are appended to the builder's own list in stored order.
                builder.segments.add(
                    OpenJawViewSegment.Builder().departurePlace(it.departurePlace).arrivalPlace(it.arrivalPlace).date(it.date)
                )
            }
            return builder
        }

        companion object {
            fun default() = OpenJawForm(List(MIN_OPEN_JAW_SEGMENTS) { FormSegment(null, null, null) })
        }
    }

    companion object {
        private const val KEY_SIMPLE_FORM = "search_form_simple"
        private const val KEY_OPEN_JAW_FORM = "search_form_open_jaw"
        private const val KEY_PASSENGERS = "search_form_passengers"
        private const val KEY_TRIP_CLASS = "search_form_trip_class"
        private const val KEY_LAST_SEARCH_TIME = "search_form_last_search_time"
        const val KEY_LEGACY_ORIGIN_IATA = "search[params_attributes][origin_iata]"

        private const val MIN_OPEN_JAW_SEGMENTS = 2
        private const val DEFAULT_DEPART_IN_DAYS = 7

        private fun inDays(days: Int): String {
            val calendar = Calendar.getInstance()
            // Calendar rolls over month and year ends: 28 March plus 7 days gives 4 April, in the
            // device's default time zone.
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return DateUtils.dateToServerDateFormat(calendar.time)
        }
    }
}
