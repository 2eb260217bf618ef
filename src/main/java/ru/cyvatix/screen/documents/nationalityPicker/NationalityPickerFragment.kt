/*
 * Shows a country list for choosing a nationality and hands the chosen country to a callback
 * supplied by the caller. create() stores the list and callback straight into fields rather than
 * arguments, so retainInstance keeps them alive across configuration changes. onViewCreated closes
 * the picker when they are missing.
 */
package ru.cyvatix.screen.documents.nationalityPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_nationality_picker.view.*
import ru.cyvatix.base.R
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.ui.fragment.BaseFragment

class NationalityPickerFragment : BaseFragment() {

    private lateinit var countries: List<Country>
    private lateinit var onNationalitySelected: (Country) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object through configuration changes, and with it the lateinit list and
        // callback, which are not saved in any bundle.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_nationality_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::countries.isInitialized || !::onNationalitySelected.isInitialized) {
            // Recreated by the system without create(): nothing to show, so the picker closes.
            view.post { baseActivity.onBackPressed() }
            return
        }
        requireView().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NationalityAdapter(countries) {
                // The selection is delivered before the picker closes itself.
                onNationalitySelected(it)
                baseActivity.onBackPressed()
            }
        }
    }

    companion object {
        fun create(countries: List<Country>, onNationalitySelected: (Country) -> Unit): NationalityPickerFragment {
            return NationalityPickerFragment().apply {
                this.countries = countries
                this.onNationalitySelected = onNationalitySelected
            }
        }
    }
}
