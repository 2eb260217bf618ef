/*
 * Backs each profile value with a typed handle under its own key in one preferences file. The
 * defaults are computed once, when the object is built, from the device locale at that moment.
 */
package com.calbelor.core.profile.preferences

import android.app.Application
import android.content.Context
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.GdprState
import io.denison.typedvalue.TypedValue
import com.calbelor.core.profile.preferences.value.AuthStateValue
import com.calbelor.core.profile.preferences.value.GdprStateValue
import com.calbelor.core.profile.preferences.value.UnitSystemValue
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Kept in a preferences file of the host app type. Defaults follow the device locale: its
 * currency, and miles in the countries that use them.
 */
class ProfilePreferencesImpl @Inject constructor(
    app: Application,
    buildInfo: BuildInfo
) : ProfilePreferences {

    /**
     * The app type name is lowercased with the root locale, so the file name doesn't depend on the
     * device language. Each app type keeps its own settings.
     */
    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(
            "hotels_profile_preferences_${buildInfo.appType.name.toLowerCase(Locale.ROOT)}",
            Context.MODE_PRIVATE
        )
    )

    override val currency = StringValue(delegate, "CURRENCY", defaultCurrency())

    override val unitSystem = UnitSystemValue(delegate, "UNIT_SYSTEM", defaultUnitSystem())

    override val totalPricePerNight = BoolValue(delegate, "TOTAL_PRICE_PER_NIGHT", false)

    /**
     * Defaults to true. A new profile therefore shows dormitory rooms and shared bathrooms, and
     * the private bathroom filter starts switched off.
     */
    override val showDormitoryRoomsAndSharedBathrooms =
        BoolValue(delegate, "SHOW_DORMITORY_ROOMS_AND_SHARED_BATHROOMS", true)

    /**
     * Reads as Unauthorized until a state is stored.
     */
    override val authState: TypedValue<AuthState> = AuthStateValue(delegate, "AUTH_STATE", AuthState.Unauthorized)

    override val accountGdprState: TypedValue<GdprState> = GdprStateValue(delegate, "ACCOUNT_GDPR_STATE")

    private fun defaultCurrency(): String =
        try {
            // Currency.getInstance throws IllegalArgumentException when the locale's country is
            // not a supported ISO country, for example when no country is set. USD is used in that
            // case.
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            DEFAULT_CURRENCY
        }

    private fun defaultUnitSystem(): UnitSystem =
        if (Locale.getDefault().country in NON_METRIC_COUNTRIES) UnitSystem.NON_METRIC else UnitSystem.METRIC

    private companion object {
        const val DEFAULT_CURRENCY = "USD"
        val NON_METRIC_COUNTRIES = setOf("US", "LR", "MM")
    }
}
