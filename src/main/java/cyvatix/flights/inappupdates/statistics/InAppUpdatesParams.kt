/*
 * Holds the parameter names and values attached to update-alert statistics events.
 */
package cyvatix.flights.inappupdates.statistics

object InAppUpdatesParams {

    const val UPDATE_TYPE = "Update Type"
    const val UPDATE_RESULT = "Update Result"
    const val UPDATE = "update"
    const val CLOSE = "close"
    const val FLEXIBLE = "flexible"
    const val IMMEDIATE = "immediate"

}
