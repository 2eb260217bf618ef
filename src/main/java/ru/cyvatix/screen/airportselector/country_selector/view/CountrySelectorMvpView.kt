/*
 * View contract of the country selector: it shows a progress bar, the composed country rows, or a
 * no-results state.
 */
package ru.cyvatix.screen.airportselector.country_selector.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem

interface CountrySelectorMvpView : MvpView {
    fun showProgressBar()
    fun showResults(countryItems: List<CountryItem>)
    fun showNoResults()
}
