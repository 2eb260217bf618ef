/*
 * One entry of CityWeather.temperatures: a day number and its temperature.
 */
package ru.cyvatix.api.explore.city.content

data class DayTemperature(val dayNumber: Int, val temperature: Float)
