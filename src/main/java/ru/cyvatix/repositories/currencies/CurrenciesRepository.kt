/*
 * Builds and keeps an in-memory table of currencies keyed by lowercase three-letter code, each
 * entry holding a localized name, a display symbol and a fallback symbol, and answers lookups
 * against it. The table is filled at construction by initCurrencies, which calls addCurrency once
 * per code, and addCurrency asks getDisplayName for each name; reinitCurrencies empties and
 * refills it. The chosen code lives in appPreferences.currency: detectCurrentCurrency seeds it
 * from the device locale, and currentCurrency and currentCurrencyCode re-read it on every access.
 * getSymbol returns the stored symbol only when the default typeface can draw it, and the fallback
 * symbol otherwise.
 */
package ru.cyvatix.repositories.currencies

import android.app.Application
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.core.graphics.PaintCompat
import com.ixdelia.utils.BuildInfo
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.R
import ru.cyvatix.misc.Currency
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

/**
 * One shared instance, so every caller sees the same currencies map and any reinitCurrencies call
 * changes it for all of them.
 */
@Singleton
class CurrenciesRepository @Inject constructor(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val buildInfo: AppBuildInfo
) {


    /**
     * Keys are the lowercase ids passed to addCurrency, so every lookup lowercases its input
     * before reading. The map is publicly mutable, and it must be declared above the init block,
     * because property initializers and init blocks run in source order and initCurrencies writes
     * into this map.
     */
    val currencies = hashMapOf<String, Currency>()

    /**
     * Re-reads the preference each time, so a changed preference shows up at once. Gives null when
     * the stored code has no entry, for example a code outside the list built below.
     */
    val currentCurrency: Currency?
        get() = currencies[appPreferences.currency.get().lowercase(Locale.getDefault())]

    /**
     * Gives the stored code lowercased even when it is not in the map, unlike currentCurrency. An
     * unset or blank preference passes through as whatever get() returns.
     */
    val currentCurrencyCode: String
        get() = appPreferences.currency.get().lowercase(Locale.getDefault())

    init {
        // Fills the table during construction, so the map is never empty once the singleton is
        // injected.
        initCurrencies()
    }

    /**
     * Clearing first drops entries before the rebuild; without it, stale names would stay only for
     * ids that stopped being added, since addCurrency overwrites matching keys. Rebuilding picks
     * up the current string resources and default locale.
     */
    fun reinitCurrencies() {
        currencies.clear()
        initCurrencies()
    }

    /**
     * Only writes when the preference is unset or holds only whitespace, so a user's earlier
     * choice is never overwritten. It does not check that the detected code exists in the map.
     */
    fun detectCurrentCurrency() {
        val currencyPreference = appPreferences.currency

        if (!currencyPreference.isSet() || currencyPreference.get().isBlank()){
            // Example: with a default locale of en_US this stores "usd"; with a locale that has no
            // country, the lookup fails and the stored value is "usd" as well.
            currencyPreference.set(defaultLocaleCurrencyCode())
        }
    }

    /**
     * Returns the locale's ISO 4217 code in lowercase, or null for any failure.
     * java.util.Currency.getInstance throws IllegalArgumentException for unsupported locales and
     * can yield null for a region with no currency; reading currencyCode then throws, and the
     * Throwable catch turns both cases into null.
     */
    fun getCurrencyCodeByLocale(locale: Locale): String? {
        return try {
            java.util.Currency.getInstance(locale).currencyCode.lowercase(Locale.getDefault())
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Holds the fallback symbol used only for the "rub" entry; which of the two literals it gets
     * depends on buildInfo.appType.
     */
    private fun initCurrencies() {
        val rub = if (buildInfo.appType == BuildInfo.AppType.IXDELIA) {
            "RUB"
        } else {
            "\u0420\u0423\u0411"
        }
        // Each entry adds the lowercase id, a name from string resources and a display symbol.
        // Where no fourth argument is given, the fallback symbol is the id itself, so "aed" falls
        // back to "aed".
        addCurrency("aed", application.getString(R.string.currency_name_aed), "AED")
        addCurrency("afn", application.getString(R.string.currency_name_afn), "AFN")
        addCurrency("all", application.getString(R.string.currency_name_all), "ALL")
        addCurrency("amd", application.getString(R.string.currency_name_amd), "AMD")
        addCurrency("ang", application.getString(R.string.currency_name_ang), "ANG")
        addCurrency("aoa", application.getString(R.string.currency_name_aoa), "AOA")
        addCurrency("ars", application.getString(R.string.currency_name_ars), "ARS")
        addCurrency("aud", application.getString(R.string.currency_name_aud), "A$")
        addCurrency("awg", application.getString(R.string.currency_name_awg), "AWG")
        addCurrency("azn", application.getString(R.string.currency_name_azn), "AZN")
        addCurrency("bam", application.getString(R.string.currency_name_bam), "BAM")
        addCurrency("bbd", application.getString(R.string.currency_name_bbd), "BBD")
        addCurrency("bdt", application.getString(R.string.currency_name_bdt), "BDT")
        addCurrency("bgn", application.getString(R.string.currency_name_bgn), "BGN")
        addCurrency("bhd", application.getString(R.string.currency_name_bhd), "BHD")
        addCurrency("bif", application.getString(R.string.currency_name_bif), "BIF")
        addCurrency("bmd", application.getString(R.string.currency_name_bmd), "BMD")
        addCurrency("bnd", application.getString(R.string.currency_name_bnd), "BND")
        addCurrency("bob", application.getString(R.string.currency_name_bob), "BOB")
        addCurrency("brl", application.getString(R.string.currency_name_brl), "R$")
        addCurrency("bsd", application.getString(R.string.currency_name_bsd), "BSD")
        addCurrency("btn", application.getString(R.string.currency_name_btn), "BTN")
        addCurrency("bwp", application.getString(R.string.currency_name_bwp), "BWP")
        addCurrency("byn", application.getString(R.string.currency_name_byn), "Br")
        addCurrency("bzd", application.getString(R.string.currency_name_bzd), "BZD")
        addCurrency("cad", application.getString(R.string.currency_name_cad), "C$")
        addCurrency("cdf", application.getString(R.string.currency_name_cdf), "CDF")
        addCurrency("chf", application.getString(R.string.currency_name_chf), "CHF")
        addCurrency("clp", application.getString(R.string.currency_name_clp), "CLP")
        addCurrency("cny", application.getString(R.string.currency_name_cny), "CN\u00a5")
        addCurrency("cop", application.getString(R.string.currency_name_cop), "COP")
        addCurrency("crc", application.getString(R.string.currency_name_crc), "CRC")
        addCurrency("cuc", application.getString(R.string.currency_name_cuc), "CUC")
        addCurrency("cup", application.getString(R.string.currency_name_cup), "CUP")
        addCurrency("cve", application.getString(R.string.currency_name_cve), "CVE")
        addCurrency("czk", application.getString(R.string.currency_name_czk), "CZK")
        addCurrency("djf", application.getString(R.string.currency_name_djf), "DJF")
        addCurrency("dkk", application.getString(R.string.currency_name_dkk), "kr.")
        addCurrency("dop", application.getString(R.string.currency_name_dop), "DOP")
        addCurrency("dzd", application.getString(R.string.currency_name_dzd), "DZD")
        addCurrency("egp", application.getString(R.string.currency_name_egp), "EGP")
        addCurrency("ern", application.getString(R.string.currency_name_ern), "ERN")
        addCurrency("etb", application.getString(R.string.currency_name_etb), "ETB")
        addCurrency("eur", application.getString(R.string.currency_name_eur), "\u20ac")
        addCurrency("fjd", application.getString(R.string.currency_name_fjd), "FJD")
        addCurrency("fkp", application.getString(R.string.currency_name_fkp), "FKP")
        addCurrency("gbp", application.getString(R.string.currency_name_gbp), "\u00a3")
        addCurrency("gel", application.getString(R.string.currency_name_gel), "GEL")
        addCurrency("ghs", application.getString(R.string.currency_name_ghs), "GHS")
        addCurrency("gip", application.getString(R.string.currency_name_gip), "GIP")
        addCurrency("gmd", application.getString(R.string.currency_name_gmd), "GMD")
        addCurrency("gnf", application.getString(R.string.currency_name_gnf), "GNF")
        addCurrency("gtq", application.getString(R.string.currency_name_gtq), "GTQ")
        addCurrency("gyd", application.getString(R.string.currency_name_gyd), "GYD")
        addCurrency("hkd", application.getString(R.string.currency_name_hkd), "HK$")
        addCurrency("hnl", application.getString(R.string.currency_name_hnl), "HNL")
        addCurrency("hrk", application.getString(R.string.currency_name_hrk), "HRK")
        addCurrency("htg", application.getString(R.string.currency_name_htg), "HTG")
        addCurrency("huf", application.getString(R.string.currency_name_huf), "HUF")
        addCurrency("idr", application.getString(R.string.currency_name_idr), "Rp")
        addCurrency("ils", application.getString(R.string.currency_name_ils), "\u20aa")
        addCurrency("inr", application.getString(R.string.currency_name_inr), "\u20b9")
        addCurrency("iqd", application.getString(R.string.currency_name_iqd), "IQD")
        addCurrency("irr", application.getString(R.string.currency_name_irr), "IRR")
        addCurrency("isk", application.getString(R.string.currency_name_isk), "ISK")
        addCurrency("jmd", application.getString(R.string.currency_name_jmd), "JMD")
        addCurrency("jod", application.getString(R.string.currency_name_jod), "JOD")
        addCurrency("jpy", application.getString(R.string.currency_name_jpy), "\u00a5")
        addCurrency("kes", application.getString(R.string.currency_name_kes), "KES")
        addCurrency("kgs", application.getString(R.string.currency_name_kgs), "KGS")
        addCurrency("khr", application.getString(R.string.currency_name_khr), "KHR")
        addCurrency("kmf", application.getString(R.string.currency_name_kmf), "KMF")
        addCurrency("kpw", application.getString(R.string.currency_name_kpw), "KPW")
        addCurrency("krw", application.getString(R.string.currency_name_krw), "\u20a9")
        addCurrency("kwd", application.getString(R.string.currency_name_kwd), "KWD")
        addCurrency("kyd", application.getString(R.string.currency_name_kyd), "KYD")
        addCurrency("kzt", application.getString(R.string.currency_name_kzt), "KZT")
        addCurrency("lak", application.getString(R.string.currency_name_lak), "LAK")
        addCurrency("lbp", application.getString(R.string.currency_name_lbp), "LBP")
        addCurrency("lkr", application.getString(R.string.currency_name_lkr), "LKR")
        addCurrency("lrd", application.getString(R.string.currency_name_lrd), "LRD")
        addCurrency("lsl", application.getString(R.string.currency_name_lsl), "LSL")
        addCurrency("ltl", application.getString(R.string.currency_name_ltl), "LTL")
        addCurrency("lvl", application.getString(R.string.currency_name_lvl), "LVL")
        addCurrency("lyd", application.getString(R.string.currency_name_lyd), "LYD")
        addCurrency("mad", application.getString(R.string.currency_name_mad), "MAD")
        addCurrency("mdl", application.getString(R.string.currency_name_mdl), "MDL")
        addCurrency("mga", application.getString(R.string.currency_name_mga), "MGA")
        addCurrency("mkd", application.getString(R.string.currency_name_mkd), "MKD")
        addCurrency("mmk", application.getString(R.string.currency_name_mmk), "MMK")
        addCurrency("mnt", application.getString(R.string.currency_name_mnt), "MNT")
        addCurrency("mop", application.getString(R.string.currency_name_mop), "MOP$")
        addCurrency("mro", application.getString(R.string.currency_name_mro), "MRO")
        addCurrency("mur", application.getString(R.string.currency_name_mur), "MUR")
        addCurrency("mvr", application.getString(R.string.currency_name_mvr), "MVR")
        addCurrency("mwk", application.getString(R.string.currency_name_mwk), "MWK")
        addCurrency("mxn", application.getString(R.string.currency_name_mxn), "Mex$")
        addCurrency("myr", application.getString(R.string.currency_name_myr), "RM")
        addCurrency("mzn", application.getString(R.string.currency_name_mzn), "MZN")
        addCurrency("nad", application.getString(R.string.currency_name_nad), "NAD")
        addCurrency("ngn", application.getString(R.string.currency_name_ngn), "NGN")
        addCurrency("nio", application.getString(R.string.currency_name_nio), "NIO")
        addCurrency("nok", application.getString(R.string.currency_name_nok), "kr")
        addCurrency("npr", application.getString(R.string.currency_name_npr), "NPR")
        addCurrency("nzd", application.getString(R.string.currency_name_nzd), "NZ$")
        addCurrency("omr", application.getString(R.string.currency_name_omr), "OMR")
        addCurrency("pab", application.getString(R.string.currency_name_pab), "PAB")
        addCurrency("pen", application.getString(R.string.currency_name_pen), "PEN")
        addCurrency("pgk", application.getString(R.string.currency_name_pgk), "PGK")
        addCurrency("php", application.getString(R.string.currency_name_php), "\u20b1")
        addCurrency("pkr", application.getString(R.string.currency_name_pkr), "PKR")
        addCurrency("pln", application.getString(R.string.currency_name_pln), "z\u0142")
        addCurrency("pyg", application.getString(R.string.currency_name_pyg), "PYG")
        addCurrency("qar", application.getString(R.string.currency_name_qar), "QAR")
        addCurrency("ron", application.getString(R.string.currency_name_ron), "RON")
        addCurrency("rsd", application.getString(R.string.currency_name_rsd), "RSD")
        // The only entry passing an explicit fallback, so when its symbol cannot be drawn,
        // getSymbol shows the literal chosen above instead of "rub".
        addCurrency("rub", application.getString(R.string.currency_name_rub), "\u20bd", rub)
        addCurrency("rwf", application.getString(R.string.currency_name_rwf), "RWF")
        addCurrency("sar", application.getString(R.string.currency_name_sar), "SR")
        addCurrency("sbd", application.getString(R.string.currency_name_sbd), "SBD")
        addCurrency("scr", application.getString(R.string.currency_name_scr), "SCR")
        addCurrency("sdg", application.getString(R.string.currency_name_sdg), "SDG")
        addCurrency("sek", application.getString(R.string.currency_name_sek), "kr")
        addCurrency("sgd", application.getString(R.string.currency_name_sgd), "S$")
        addCurrency("shp", application.getString(R.string.currency_name_shp), "SHP")
        addCurrency("sll", application.getString(R.string.currency_name_sll), "SLL")
        addCurrency("sos", application.getString(R.string.currency_name_sos), "SOS")
        addCurrency("srd", application.getString(R.string.currency_name_srd), "SRD")
        addCurrency("std", application.getString(R.string.currency_name_std), "STD")
        addCurrency("syp", application.getString(R.string.currency_name_syp), "SYP")
        addCurrency("szl", application.getString(R.string.currency_name_szl), "SZL")
        addCurrency("thb", application.getString(R.string.currency_name_thb), "\u0e3f")
        addCurrency("tjs", application.getString(R.string.currency_name_tjs), "TJS")
        addCurrency("tmt", application.getString(R.string.currency_name_tmt), "\u0422\u041c\u0422")
        addCurrency("tnd", application.getString(R.string.currency_name_tnd), "TND")
        addCurrency("top", application.getString(R.string.currency_name_top), "TOP")
        addCurrency("try", application.getString(R.string.currency_name_try), "\u20ba")
        addCurrency("ttd", application.getString(R.string.currency_name_ttd), "TTD")
        addCurrency("twd", application.getString(R.string.currency_name_twd), "NT$")
        addCurrency("tzs", application.getString(R.string.currency_name_tzs), "TZS")
        addCurrency("uah", application.getString(R.string.currency_name_uah), "\u20b4")
        addCurrency("ugx", application.getString(R.string.currency_name_ugx), "UGX")
        addCurrency("usd", application.getString(R.string.currency_name_usd), "$")
        addCurrency("uyu", application.getString(R.string.currency_name_uyu), "UYU")
        addCurrency("uzs", application.getString(R.string.currency_name_uzs), "UZS")
        addCurrency("vef", application.getString(R.string.currency_name_vef), "VEF")
        addCurrency("vnd", application.getString(R.string.currency_name_vnd), "\u20ab")
        addCurrency("vuv", application.getString(R.string.currency_name_vuv), "VUV")
        addCurrency("wst", application.getString(R.string.currency_name_wst), "WST")
        addCurrency("xaf", application.getString(R.string.currency_name_xaf), "FCFA")
        addCurrency("xcd", application.getString(R.string.currency_name_xcd), "EC$")
        addCurrency("xdr", application.getString(R.string.currency_name_xdr), "XDR")
        addCurrency("xof", application.getString(R.string.currency_name_xof), "CFA")
        addCurrency("xpf", application.getString(R.string.currency_name_xpf), "CFPF")
        addCurrency("yer", application.getString(R.string.currency_name_yer), "YER")
        addCurrency("zar", application.getString(R.string.currency_name_zar), "ZAR")
        addCurrency("zmw", application.getString(R.string.currency_name_zmw), "ZMW")
    }

    /**
     * Falls back to "usd" whenever getCurrencyCodeByLocale returns null.
     */
    private fun defaultLocaleCurrencyCode(): String {
        val locale = Locale.getDefault()
        return getCurrencyCodeByLocale(locale) ?: "usd"
    }


    /**
     * Later calls with the same id replace the earlier entry, because the map is keyed by id.
     */
    private fun addCurrency(
        id: String, name: String, symbol: String, alternativeSymbol: String = id
    ) {
        // The map key stays the raw id, while the Currency's own id gets the combining-dot
        // replacement. The two differ only when id contains an "i" followed by a combining dot
        // above.
        currencies[id] = Currency(
            // Turn an "i" followed by a combining dot above into a plain "i"
            id.replace("i\u0307", "i"),
            getDisplayName(id, name),
            symbol,
            alternativeSymbol
        )
    }

    /**
     * Prefers the platform's localized currency name and keeps the resource name as the fallback.
     * The result is never empty unless the resource string is.
     */
    private fun getDisplayName(id: String, name: String): String {
        return try {
            val displayName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Lowercases only the first character using the default locale, so a platform name
                // "Euro" becomes "euro" and "US Dollar" becomes "uS Dollar".
                java.util.Currency.getInstance(id).displayName.replaceFirstChar(fun(c: Char): CharSequence = c.lowercase(Locale.getDefault()))
            } else {
                // Below KITKAT the resource name is used without asking the platform.
                name
            }
            // When the platform has no localized name it can return the code itself. The
            // case-insensitive compare catches that, so for "xdr" a platform result of "XDR"
            // yields the resource name.
            if (displayName.equals(id, true)) {
                name
            } else {
                displayName
            }
        } catch (ipe: IllegalArgumentException) {
            // An id that java.util.Currency does not accept is logged as a warning and gets the
            // resource name, so one bad id does not stop the table from being built.
            Timber.w(ipe)
            name
        }
    }

    /**
     * Case-insensitive by lowercasing the input: "USD" and "usd" both return true when "usd" was
     * added.
     */
    fun hasSymbolForCode(code: String): Boolean {
        return currencies.containsKey(code.lowercase(Locale.getDefault()))
    }

    /**
     * Unknown codes come back exactly as passed, not lowercased: "XYZ" returns "XYZ". For a known
     * code, the drawable symbol wins. For example "usd" gives "$" when the font has that glyph,
     * and otherwise gives the fallback "usd".
     */
    fun getSymbol(appCurrency: String): String {
        return currencies[appCurrency.lowercase(Locale.getDefault())]?.let {
            if (it.symbol.isPrintable()) it.symbol else it.alternativeSymbol
        } ?: appCurrency
    }

    /**
     * Builds a fresh Paint on every call, set to the normal style of the default typeface.
     * PaintCompat.hasGlyph then reports whether that font can render the whole string as a glyph,
     * so the answer depends on the device's fonts.
     */
    private fun String.isPrintable(): Boolean {
        val paint = Paint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
        return PaintCompat.hasGlyph(paint, this)
    }
}
