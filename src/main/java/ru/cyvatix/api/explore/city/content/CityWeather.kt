/*
 * Gson model of city/weather.json: a list of per-day temperatures.
 */
package ru.cyvatix.api.explore.city.content

import com.google.gson.annotations.SerializedName

data class CityWeather(

    @SerializedName("temperatures")
    val temperatures: List<DayTemperature>
)
