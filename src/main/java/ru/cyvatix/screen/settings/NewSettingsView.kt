/*
 * A settings screen built as a Mosby MVP layout: it inflates its own layout, wires click listeners
 * and gets its SettingsPresenter from a Dagger component. Each matched click goes to that
 * presenter, and the SettingsMvpView setters below fill in labels and the direct-flights switch
 * and show or hide sections. Order matters: the layout must be inflated before onFinishInflate
 * looks up views, and the presenter must be set in init before createPresenter or onClick uses it.
 * It also implements the profile-screen callbacks, three of them as no-ops.
 */
package ru.cyvatix.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.SwitchCompat

import cyvatix.common.ui.util.getString

import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import com.ixdelia.utils.BuildInfo

import kotlin.jvm.JvmStatic

import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.misc.Currency
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.views.InformationButtonView
import ru.cyvatix.ui.views.PreferenceTextView
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.Hacks

class NewSettingsView(
    context: Context, attrs: AttributeSet? = null,
) : MvpRelativeLayout<SettingsMvpView, SettingsPresenter>(context, attrs), SettingsMvpView,
    BaseProfileViewCallbacks, View.OnClickListener {

    /**
     * Exposes the framework's protected instance-state save and restore to callers through the
     * callbacks interface.
     */
    override fun saveState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun restoreState(savedState: Parcelable) {
        super.onRestoreInstanceState(savedState)
    }

    companion object {
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup): NewSettingsView {
            // Builds the view with the parent's context only; it is not added to parent and gets
            // no attributes.
            return NewSettingsView(parent.context)
        }
    }

    init {
        // Built in code, not inflated from XML, so the framework never calls onFinishInflate; it is
        // called here, after inflating, to set the click listeners.
        LayoutInflater.from(context).inflate(R.layout.view_new_settings, this)
        onFinishInflate()

        // Builds a settings component from the app component and a ViewModule holding this view,
        // then passes its presenter to setPresenter, so the presenter exists before any click can
        // reach onClick.
        DaggerSettingsComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .build()
            .settingsPresenter
            .also(::setPresenter)
    }

    /**
     * Returns the presenter already set in init rather than making a new one.
     */
    override fun createPresenter(): SettingsPresenter {
        return presenter
    }

    override fun getTitle(): String? {
        return resources.getString(R.string.settings)
    }

    override fun getLandscapeMenuItemId(): Int {
        return R.id.btnSettings
    }

    /**
     * Lets callers outside the view ask the presenter for a refresh.
     */
    fun updateScreen() {
        presenter.onNeedToUpdate()
    }

    /**
     * Public so init can call it; each id registered here must also have a branch in onClick, or
     * its clicks do nothing.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.btnCurrency).setOnClickListener(this)
        findViewById<View>(R.id.btnRegion).setOnClickListener(this)
        findViewById<View>(R.id.twTotalPricePerPassenger).setOnClickListener(this)
        findViewById<View>(R.id.twTotalPricePerNight).setOnClickListener(this)
        findViewById<View>(R.id.twUnitSystem).setOnClickListener(this)
        findViewById<View>(R.id.btnWidgetOrigin).setOnClickListener(this)
        findViewById<View>(R.id.swOnlyDirectFlights).setOnClickListener(this)
        findViewById<View>(R.id.btnExportProfile).setOnClickListener(this)
        findViewById<View>(R.id.btnDeleteProfile).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When Hacks.needToPreventDoubleClick() returns true the click is ignored entirely and no
        // presenter call is made.
        if (Hacks.needToPreventDoubleClick()) return
        // Matches the clicked view by equality with the view found under each id; a view with no
        // matching branch does nothing.
        when (v) {
            findViewById<View>(R.id.btnCurrency) -> presenter.onCurrencyButtonClicked()
            findViewById<View>(R.id.btnRegion) -> presenter.onRegionButtonClicked()
            findViewById<View>(R.id.twTotalPricePerPassenger) -> presenter.onTotalPricePerPassengerClicked()
            findViewById<View>(R.id.twTotalPricePerNight) -> presenter.onTotalPricePerNightClicked()
            findViewById<View>(R.id.twUnitSystem) -> presenter.onUnitSystemClicked()
            findViewById<View>(R.id.btnWidgetOrigin) -> presenter.onWidgetOriginButtonClicked()
            findViewById<View>(R.id.swOnlyDirectFlights) -> {
                // A CompoundButton toggles itself before its click listener runs, so isChecked
                // here is the new state to pass on.
                val checkBox = findViewById<SwitchCompat>(R.id.swOnlyDirectFlights)
                presenter.onlyDirectFlightsChecked(checkBox.isChecked)
            }
            findViewById<View>(R.id.btnExportProfile) -> presenter.onExportProfileClick()
            findViewById<View>(R.id.btnDeleteProfile) -> presenter.onDeleteProfileClick()
        }
    }

    /**
     * The activity-result and attach or detach callbacks need no work in this view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}
    override fun onViewAttached(profileFragment: ProfileFragment) {}
    override fun onViewDetached(profileFragment: ProfileFragment) {}

    override fun setUpForUserAuthorized(authorized: Boolean) {
        // Only hides the delete button and its divider; passing true later does not make them
        // visible again.
        if (!authorized) {
            findViewById<View>(R.id.deleteAccountDivider).visibility = GONE
            findViewById<View>(R.id.btnDeleteProfile).visibility = GONE
        }
    }

    override fun updateCurrencyView(currency: Currency) {
        // Shows currency.name with its first character upper-cased, e.g. usd becomes Usd.
        findViewById<TextView>(R.id.tvCurrencyCode).text = currency.name.capitalize()
    }

    override fun setUpDirectCheckBox(isChecked: Boolean) {
        findViewById<SwitchCompat>(R.id.swOnlyDirectFlights).isChecked = isChecked
    }

    override fun setUpTotalPricePerPassenger(totalPricePerPassenger: Boolean) {
        // Builds the label as the prices string, a space, then the per-passenger or
        // per-all-passengers string chosen by the flag, and stores it as the row's value.
        val sb = StringBuilder()
            .append(getString(R.string.settings_price_display_prices))
            .append(" ")
            .append(
                if (totalPricePerPassenger) {
                    getString(R.string.settings_price_display_per_passenger)
                } else {
                    getString(R.string.settings_price_display_per_all_passengers)
                }
            )
        findViewById<PreferenceTextView>(R.id.twTotalPricePerPassenger).value = sb.toString()
    }

    override fun setUpTotalPricePerNight(totalPricePerNight: Boolean) {
        // Same pattern as the passenger label, choosing between the per-night and per-all-nights
        // strings.
        val sb = StringBuilder()
            .append(getString(R.string.settings_price_display_prices))
            .append(" ")
            .append(
                if (totalPricePerNight) {
                    getString(R.string.settings_price_display_per_night)
                } else {
                    getString(R.string.settings_price_display_per_all_nights)
                }
            )
        findViewById<PreferenceTextView>(R.id.twTotalPricePerNight).value = sb.toString()
    }

    override fun setUpTotalPricePerNightVisibility(isVisible: Boolean) {
        // Row and divider change together, so a hidden row leaves no stray divider.
        findViewById<View>(R.id.twTotalPricePerNight)
            .visibility = if (isVisible) VISIBLE else GONE
        findViewById<View>(R.id.totalPricePerNightDivider)
            .visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setUpWidgetAirport(cityName: String?) {
        findViewById<InformationButtonView>(R.id.btnWidgetOrigin).setText(cityName)
    }

    override fun setUpSelectedCountry(selectedCountryName: String) {
        findViewById<TextView>(R.id.tvRegion).text = selectedCountryName
    }

    override fun setUpUnitSystem(unitSystemStr: String) {
        findViewById<PreferenceTextView>(R.id.twUnitSystem).value = unitSystemStr
    }

    override fun setUpBuildTypeFeatures(buildInfo: AppBuildInfo) {
        // The export button text is formatted with the build's app name.
        findViewById<TextView>(R.id.btnExportProfile).text =
            getString(R.string.export_profile_data, buildInfo.appName)
        // Two app types hide sections; any other type leaves the layout unchanged.
        when (buildInfo.appType) {
            BuildInfo.AppType.IXDELIA -> setUpIxdeliaFeatures()
            BuildInfo.AppType.SDK -> setUpSdkFeatures()
            else -> {}
        }
    }

    fun setUpSdkFeatures() {
        // Hides both sections; setUpProfileSectionVisibility can show the profile section again if
        // it runs afterwards.
        findViewById<LinearLayout>(R.id.llProfileSection).visibility = GONE
        findViewById<LinearLayout>(R.id.llWidgetSection).visibility = GONE
    }

    override fun setUpProfileSectionVisibility(isVisible: Boolean) {
        // Whichever of this and setUpSdkFeatures runs last decides whether the profile section is
        // shown.
        findViewById<LinearLayout>(R.id.llProfileSection)
            .visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The Ixdelia build keeps the profile section but hides the widget section and two
     * explanatory texts.
     */
    fun setUpIxdeliaFeatures() {
        findViewById<LinearLayout>(R.id.llWidgetSection).visibility = GONE
        findViewById<TextView>(R.id.tvEngTitle).visibility = GONE
        findViewById<TextView>(R.id.tvTotalPriceDescription).visibility = GONE
    }
}
