/*
 * Screen contract the settings presenter drives: each setter pushes one already resolved value or
 * visibility flag into the view, so the view holds no settings logic of its own.
 */
package ru.cyvatix.screen.settings

import com.hannesdorfmann.mosby.mvp.MvpView

import ru.cyvatix.misc.Currency
import ru.cyvatix.utils.AppBuildInfo

interface SettingsMvpView : MvpView {

    /**
     * The city name is nullable, so the view must handle a missing airport name.
     */
    fun setUpWidgetAirport(cityName: String?)

    fun setUpDirectCheckBox(isChecked: Boolean)

    fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean)

    fun setUpTotalPricePerNight(totalPricePerNight: Boolean)

    fun setUpUnitSystem(unitSystemStr: String)

    fun setUpSelectedCountry(selectedCountryName: String)

    fun updateCurrencyView(currency: Currency)

    fun setUpProfileSectionVisibility(isVisible: Boolean)

    fun setUpTotalPricePerNightVisibility(isVisible: Boolean)

    fun setUpForUserAuthorized(authorized: Boolean)

    fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo)

}
