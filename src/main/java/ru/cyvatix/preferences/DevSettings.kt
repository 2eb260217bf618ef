/*
 * Groups developer toggles as typed values over two stores. One is a PreferenceDelegate on the
 * preferences from CoreCyvatixUtils.getPreferences, which keeps values across restarts. The other
 * is an in-memory ObservableBundleDelegate owned by this instance, whose values are lost along
 * with it. The delegate a setting uses decides whether it survives a restart, so moving a setting
 * from one delegate to the other changes that.
 */
package ru.cyvatix.preferences

import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import javax.inject.Singleton
import ru.cyvatix.core.utils.CoreCyvatixUtils

@Singleton
class DevSettings(appContext: Context) {

    /**
     * Each instance gets a fresh Bundle, so bundle-backed settings start from their defaults every
     * time DevSettings is created.
     */
    private val bundleDelegate = ObservableBundleDelegate()
    private val prefsDelegate = PreferenceDelegate(CoreCyvatixUtils.getPreferences(appContext))

    val showBodyInNetworkLogs = BoolValue(prefsDelegate, "dev_settings_show_body_in_network_logs", false)
    val showOneProposalForEachAirline =
        BoolValue(bundleDelegate, "dev_settings_show_one_proposal_for_each_airline", false)
    val isCharter = BoolValue(bundleDelegate, "dev_settings_is_charter", false)
    /**
     * Defaults to true, unlike the other flags, so the hotels tab stays enabled unless it is
     * turned off for this instance.
     */
    val hotelsTabEnabled = BoolValue(bundleDelegate, "dev_settings_hotels_tab_enabled", true)
    val debugWebViewScripts = BoolValue(prefsDelegate, "dev_settings_debug_web_view_scripts", false)
    val customSearchHost = StringValue(bundleDelegate, "dev_settings_use_beta_search_host")
    val customGateScriptsHost = StringValue(prefsDelegate, "dev_settings_custom_gate_scripts_host")

    //Assisted booking
    val assistedBookingAeroflotTestApi =
        BoolValue(prefsDelegate, "dev_settings_aeroflot_test_api", false)
    val assistedBookingKiwiTestApi =
        BoolValue(prefsDelegate, "dev_settings_kiwi_test_api", false)
    val assistedBookingKiwiPriceChangeDebug =
        BoolValue(prefsDelegate, "dev_settings_kiwi_price_change_debug", false)
    val assistedBookingDisableCardNumberValidation =
        BoolValue(prefsDelegate, "dev_settings_disable_card_number_validation", false)
    val assistedBookingApi2 =
        BoolValue(prefsDelegate, "dev_settings_assisted_booking_api2", false)
    val assistedBookingUralAirlines =
        BoolValue(prefsDelegate, "dev_settings_assisted_booking_ural_airlines", false)
    val highlightAssistedAgenciesInFilters =
        BoolValue(prefsDelegate, "dev_settings_highlight_assisted_agencies_in_filters", false)
}
