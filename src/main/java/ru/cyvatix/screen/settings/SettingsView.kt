/*
 * Implements the settings screen as a Mosby MVP RelativeLayout. It builds its own presenter
 * through a Dagger component when it is constructed, and it forwards clicks on its rows to that
 * presenter. The presenter then calls the SettingsMvpView setters to fill in currency, region,
 * price display, units, widget airport and section visibility. Instances come from create, which
 * inflates view_settings, and the synthetic child views are only usable after that inflation has
 * finished. The build type decides which sections get hidden.
 */
package ru.cyvatix.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import com.ixdelia.utils.BuildInfo
import kotlinx.android.synthetic.main.view_settings.view.*
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.misc.Currency
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.Hacks

class SettingsView(
    context: Context,
    attrs: AttributeSet,
) : MvpRelativeLayout<SettingsMvpView, SettingsPresenter>(context, attrs), SettingsMvpView, BaseProfileViewCallbacks,
    View.OnClickListener {

    init {
        // The presenter is set during construction, and createPresenter returns this same
        // instance, so a second presenter is never built.
        setPresenter(
            DaggerSettingsComponent.builder()
                .appComponent(AppComponent.get())
                .viewModule(ViewModule(this))
                .build().settingsPresenter
        )
    }

    override fun createPresenter(): SettingsPresenter {
        return getPresenter()
    }

    override fun getTitle(): String? {
        return resources.getString(R.string.settings)
    }

    override fun getLandscapeMenuItemId(): Int {
        return R.id.btnSettings
    }

    override fun saveState(): Parcelable? {
        // This delegates to the base View state saving, so only the layout's own saved state is
        // kept.
        return super.onSaveInstanceState()
    }

    override fun restoreState(savedState: Parcelable) {
        super.onRestoreInstanceState(savedState)
    }

    fun updateScreen() {
        presenter.onNeedToUpdate()
    }

    override fun onFinishInflate() {
        // Listeners are attached here rather than in init because the child views exist only once
        // inflation has finished.
        super.onFinishInflate()

        btnCurrency.setOnClickListener(this)
        btnRegion.setOnClickListener(this)
        twTotalPricePerPassenger.setOnClickListener(this)
        twTotalPricePerNight.setOnClickListener(this)
        twUnitSystem.setOnClickListener(this)
        btnWidgetOrigin.setOnClickListener(this)
        swOnlyDirectFlights.setOnClickListener(this)
        btnExportProfile.setOnClickListener(this)
        btnDeleteProfile.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        with(presenter) {
            // Rapid repeated taps are dropped before any dispatch. Views not listed in the when
            // fall through with no action.
            if (Hacks.needToPreventDoubleClick()) {
                return
            }
            when (v) {
                btnCurrency -> onCurrencyButtonClicked()
                btnRegion -> onRegionButtonClicked()
                twTotalPricePerPassenger -> onTotalPricePerPassengerClicked()
                twTotalPricePerNight -> onTotalPricePerNightClicked()
                twUnitSystem -> onUnitSystemClicked()
                btnWidgetOrigin -> onWidgetOriginButtonClicked()
                // The switch has already toggled by the time the click listener runs, so isChecked
                // holds the new value.
                swOnlyDirectFlights -> onlyDirectFlightsChecked(swOnlyDirectFlights.isChecked)
                btnExportProfile -> onExportProfileClick()
                btnDeleteProfile -> onDeleteProfileClick()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}

    override fun setUpForUserAuthorized(authorized: Boolean) {
        // This only ever hides the delete row. Passing true does not show it again, so that case
        // relies on the row's visibility in the layout.
        if (!authorized) {
            deleteAccountDivider.isVisible = false
            btnDeleteProfile.isVisible = false
        }
    }

    override fun updateCurrencyView(currency: Currency) {
        // Only the first character of the name is uppercased, and the rest is left as it is.
        tvCurrencyCode.text = currency.name.capitalize()
    }

    override fun setUpDirectCheckBox(isChecked: Boolean) {
        swOnlyDirectFlights.isChecked = isChecked
    }

    override fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean) {
        // Builds the shared prices prefix, a space, then either the per-passenger or the
        // all-passengers text, depending on the flag.
        twTotalPricePerPassenger.value = "${getString(R.string.settings_price_display_prices)} " +
                if (totalPricePerPassenger) {
                    getString(R.string.settings_price_display_per_passenger)
                } else {
                    getString(R.string.settings_price_display_per_all_passengers)
                }
    }

    override fun setUpTotalPricePerNight(totalPricePerNight: Boolean) {
        twTotalPricePerNight.value = "${getString(R.string.settings_price_display_prices)} " +
                if (totalPricePerNight) {
                    getString(R.string.settings_price_display_per_night)
                } else {
                    getString(R.string.settings_price_display_per_all_nights)
                }
    }

    override fun setUpTotalPricePerNightVisibility(isVisible: Boolean) {
        // The divider is toggled together with the row so that no stray separator remains when the
        // row is hidden.
        twTotalPricePerNight.isVisible = isVisible
        totalPricePerNightDivider.isVisible = isVisible
    }

    override fun setUpWidgetAirport(cityName: String?) {
        btnWidgetOrigin.text = cityName
    }

    override fun setUpSelectedCountry(selectedCountryName: String) {
        tvRegion.text = selectedCountryName
    }

    override fun setUpUnitSystem(unitSystemStr: String) {
        twUnitSystem.value = unitSystemStr
    }

    override fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo) {
        // The export label takes the app name as its format argument. App types other than the two
        // listed leave section visibility unchanged here.
        btnExportProfile.text = getString(R.string.export_profile_data, buildInfo.appName)

        when (buildInfo.appType) {
            BuildInfo.AppType.IXDELIA -> setUpIxdeliaFeatures()
            BuildInfo.AppType.SDK -> setUpSdkFeatures()
            else -> {}
        }
    }

    fun setUpSdkFeatures() {
        llProfileSection.isVisible = false
        llWidgetSection.isVisible = false
    }

    override fun setUpProfileSectionVisibility(isVisible: Boolean) {
        // Passing true shows the profile section again even after setUpSdkFeatures hid it, so the
        // order of these two calls decides the final visibility.
        llProfileSection.isVisible = isVisible
    }

    fun setUpIxdeliaFeatures() {
        llWidgetSection.isVisible = false
        tvEngTitle.isVisible = false
        tvTotalPriceDescription.isVisible = false
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {}

    override fun onViewDetached(profileFragment: ProfileFragment) {}

    companion object {
        /**
         * Keep and JvmStatic keep create reachable as a static method under this name after
         * shrinking.
         */
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup): SettingsView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false, so the caller must add the returned view to parent itself.
            // The cast relies on the layout's root being a SettingsView.
            return inflater.inflate(R.layout.view_settings, parent, false) as SettingsView
        }
    }
}
