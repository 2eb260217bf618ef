/*
 * Models the kinds of assisted booking: none, web, or a fixed set of native variants, each native
 * variant a singleton carrying a string key.
 */
package cyvatix.flights.booking.assisted.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class AssistedBookingType {
    object NoAssisted : AssistedBookingType()

    object WebAssisted : AssistedBookingType()

    @Serializable
    sealed class NativeAssisted(val name: String) : AssistedBookingType() {
        @Serializable
        @SerialName("ndc")
        object AeroflotAssisted : NativeAssisted("ndc")

        @Serializable
        @SerialName("kiwi_assisted")
        object KiwiAssisted : NativeAssisted("kiwi_assisted")

        @Serializable
        @SerialName("pobeda_assisted")
        object PobedaAssisted : NativeAssisted("pobeda_assisted")

        @Serializable
        @SerialName("tickets_assisted")
        object TicketsAssisted : NativeAssisted("tickets_assisted")

        @Serializable
        @SerialName("ural-airlines")
        object UralAirlinesAssisted : NativeAssisted("ural-airlines")

        companion object {
            /**
             * Compares exactly and case-sensitively, so "ural-airlines" yields
             * UralAirlinesAssisted but "Ural-Airlines" throws. A new subclass needs its own branch
             * here.
             */
            fun from(name: String): NativeAssisted =
                when (name) {
                    UralAirlinesAssisted.name -> UralAirlinesAssisted
                    TicketsAssisted.name -> TicketsAssisted
                    PobedaAssisted.name -> PobedaAssisted
                    KiwiAssisted.name -> KiwiAssisted
                    AeroflotAssisted.name -> AeroflotAssisted
                    else -> throw IllegalArgumentException("Unknown assisted [$name]")
                }
        }
    }
}
