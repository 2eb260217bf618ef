/*
 * Lets the user pick a country from the locales the runtime reports, and returns it through the
 * callback that create sets. When the view is created, the list shows every locale with a usable
 * country. Each change in the search field rebuilds the list through makeLocalesList and hands it
 * to the adapter. Tapping a row passes its locale to the callback and then goes back. The keyboard
 * is hidden on back and on destroy.
 */
package ru.cyvatix.screen.regionselect

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import io.reactivex.disposables.Disposable
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.AutocompletePhoneView
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.LeftMarginDividerItemDecoration

class RegionSelectFragment : BaseFragment() {

    /**
     * The callback runs before back navigation, so the caller receives the locale while this
     * fragment is still attached.
     */
    private val regionsAdapter = RegionsAdapter {
        onLocaleSelect(it)
        baseActivity.onBackPressed()
    }

    /**
     * Defaults to a no-op, so a fragment built without create ignores taps instead of failing.
     */
    private var onLocaleSelect: (Locale) -> Unit = {}

    private var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        activity?.currentFocus?.hideKeyboard()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        requireView().findViewById<AutocompletePhoneView>(R.id.searchView).hideKeyboard()
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_region_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvItemsRecycler).run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                LeftMarginDividerItemDecoration(context, dividerColor = R.color.profile_region_select_divider)
            )
            adapter = regionsAdapter
        }

        regionsAdapter.items = makeLocalesList()
        requireView().findViewById<AutocompletePhoneView>(R.id.searchView).run {
            onSearchTextChanged = { input ->
                regionsAdapter.items = makeLocalesList(input)
            }
            setHintText(resources.getString(R.string.country_dialog_title))
            focusOnEditText()
        }
    }

    /**
     * An empty name passes every locale through matchName. distinctBy keeps only the first locale
     * for each country code, so en_CA and fr_CA become one row. Rows are sorted by the country
     * name in the default locale.
     */
    private fun makeLocalesList(name: String = ""): List<Locale> {
        return Locale.getAvailableLocales()
            .asSequence()
            .filter { it.hasValidCountry() && it.matchName(name) }
            .distinctBy { it.country }
            .sortedBy { it.displayCountry }
            .toList()
    }

    /**
     * Drops locales with no country, numeric region codes such as 419, codes longer than two
     * characters, and codes whose display name is just the code again.
     */
    private fun Locale.hasValidCountry() = country != null
        && country.isNotBlank()
        && !TextUtils.isDigitsOnly(country)
        && country.length <= 2
        && country != displayCountry

    /**
     * Matching ignores case and accepts either the name or the code, so "de" finds Germany through
     * its code DE.
     */
    private fun Locale.matchName(name: String) = name.isBlank()
        || displayCountry.contains(name, true)
        || country.contains(name, true)

    companion object {
        fun create(callback: (Locale) -> Unit): RegionSelectFragment {
            return RegionSelectFragment().apply {
                onLocaleSelect = callback
            }
        }
    }
}
