/*
 * Describes a connection between two flights, with its country, visa and baggage-recheck flags.
 */
package ru.cyvatix.core.search.`object`

data class Stopover(
  val prevFlight: Flight,
  val nextFlight: Flight,
  val countryCode: String,
  val isVisaRequired: Boolean = false,
  val isBaggageRecheck: Boolean = false,
) {
  /**
   * Both values are read from nextFlight when the object is constructed.
   */
  val duration: Int = nextFlight.delay
  val departure: String = nextFlight.departure
}
