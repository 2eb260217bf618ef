/*
 * Identifies a flight by number, carrier IATA code and vehicle type.
 */
package ru.cyvatix.core.search.`object`

data class FlightMeta(
  val number: String,
  val carrierIata: String,
  val vehicleType: VehicleType
) {
  enum class VehicleType {
    PLANE,
    TRAIN,
    BUS,
    HELICOPTER
  }
}
