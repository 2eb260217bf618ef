/*
 * Builds image URLs for airline logos, city photos, country flags and gate logos from codes and
 * pixel sizes. The airline logo builders use Uri.Builder, add a night segment for dark themes and
 * map some IATA codes plus flight-number ranges to other logo names. The other builders are string
 * templates.
 */
package ru.cyvatix.api

import android.annotation.SuppressLint
import android.net.Uri

/**
 * Suppresses the lint warning for toUpperCase and toLowerCase called without a Locale, which then
 * use the default locale.
 */
@SuppressLint("DefaultLocale")
object ImageUrlProvider {

    fun airlineLogoImage(
        iata: String,
        flightNumber: Int?,
        width: Int,
        height: Int,
        isDark: Boolean,
        gravity: Gravity = ImageUrlProvider.Gravity.EAST
    ): String = Uri.Builder()
        .scheme("https")
        .authority("mpics.travel.example")
        .apply {
            if (isDark) {
                appendPath("night")
            }
            appendPath("$width")
            appendPath("$height")
            // For KC, flight 7100, 64 by 64, light theme and the default gravity, the path is
            // /64/64/KCFlyArystan--east.png.
            appendPath("${airlineLogoName(iata.toUpperCase(), flightNumber)}--${gravity.name.toLowerCase()}.png")
        }
        .toString()

    fun airlineLogoSquareImage(
        iata: String,
        flightNumber: Int?,
        size: Int,
        isDark: Boolean
    ): String = Uri.Builder()
        .scheme("https")
        .authority("mpics.travel.example")
        .appendPath(if (isDark) "night_square" else "al_square")
        .appendPath("$size")
        .appendPath("$size")
        .appendPath("${airlineLogoName(iata.toUpperCase(), flightNumber)}.png")
        .toString()

    fun cityImage(cityCode: String, width: Int, height: Int): String =
        "https://photo.hotels.example/static/cities/${width}x$height/$cityCode.jpg"

    fun citySquareImage(cityCode: String, size: Int): String =
        "https://photo.hotels.example/static/cities/${size}x$size/$cityCode.jpg"

    fun countryFlagImage(countryCode: String, width: Int, height: Int): String =
        "https://mpics.travel.example/flags/$width/$height/${countryCode.toLowerCase()}.png"

    /**
     * Unlike the sized overload, this one uses the other host and a fixed 400x200 size.
     */
    fun gateLogoImage(gateId: String): String =
        "https://photo.hotels.example/static/as_gates/400x200/$gateId.png"

    fun gateLogoImage(gateId: String, width: Int, height: Int): String =
        "https://mpics.travel.example/as_gates/$width/$height/$gateId.png"

    /**
     * Callers pass the code uppercased, and the ranges are inclusive. A null flight number falls
     * back to the plain code, so J2 with 9001 maps to J2buta and J2 with 9000 stays J2.
     */
    private fun airlineLogoName(iata: String, flightNumber: Int?): String = when (iata) {
        "KC" ->
            if (flightNumber != null && flightNumber in 7000..7999) "KCFlyArystan"
            else iata
        "J2" ->
            if (flightNumber != null && flightNumber in 9001..9999) "J2buta"
            else iata
        else -> iata
    }

    enum class Gravity {
        WEST,
        NORTH,
        EAST,
        SOUTH,
        CENTER
    }
}
