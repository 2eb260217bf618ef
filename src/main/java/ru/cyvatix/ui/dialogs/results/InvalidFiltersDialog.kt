/*
 * Explains that the current filters are invalid by describing the current search route twice: once
 * with each segment's originalOrigin and originalDestination, and once with its origin and
 * destination. The Dagger component is built and injects the repository in onCreate, before
 * onViewCreated reads it, and it is dropped in onDestroy. When the repository returns no search
 * data, both route slots show the ellipsis string instead.
 */
package ru.cyvatix.ui.dialogs.results

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import ru.cyvatix.ui.dialogs.results.di.DaggerResultsDialogsComponent
import ru.cyvatix.ui.dialogs.results.di.ResultsDialogsComponent

class InvalidFiltersDialog : AsAlertDialog() {

    @Inject
    lateinit var searchDataRepository: SearchDataRepository

    private var component: ResultsDialogsComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = createComponent()
        component?.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        component = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.dialog_invalid_filters_title)
        setNegativeBtnText(R.string.dialog_invalid_filters_btn_ok)
        setMessage(createMessage())
    }

    private fun createComponent(): ResultsDialogsComponent =
        DaggerResultsDialogsComponent.factory()
            .create(AppComponent.get())

    private fun createMessage(): String {
        val searchData = searchDataRepository.getSearchData()

        val ellipsis: CharSequence = getString(R.string.symbol_ellipsis_dots)
        val airports: CharSequence = searchData?.let { makeRouteString(it, false) } ?: ellipsis
        val metropolis: CharSequence = searchData?.let { makeRouteString(it, true) } ?: ellipsis
        return getString(R.string.dialog_invalid_filters_content, airports, metropolis)
    }

    /**
     * Writes origin, dash and destination for each segment. Two segments give origin1, dash,
     * destination1, then ", ", then origin2, dash, destination2. If segments is null, the result
     * is an empty string.
     */
    private fun makeRouteString(searchData: SearchData, isMetropolis: Boolean): SpannedString {
        val spannableString = SpannableStringBuilder()
        val dash = getString(R.string.symbol_dash)
        // Empty before the first segment, so the ", " separator only appears between entries.
        var avoidComa = ""
        for (segment in searchData.segments.orEmpty()) {
            spannableString.append(avoidComa)
            spannableString.append(if (isMetropolis) segment.origin else segment.originalOrigin)
            spannableString.append(dash)
            spannableString.append(if (isMetropolis) segment.destination else segment.originalDestination)
            avoidComa = ", "
        }
        return SpannedString(spannableString)
    }
}
