/*
 * Chooses the assisted booking flow for a gate. A blank assisted string or an SDK build yields
 * NoAssisted before mobileType is looked at. A native gate resolves to a NativeAssisted type, and
 * unknown or missing types fall back to WebAssisted.
 */
package ru.cyvatix.assistedBooking

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import cyvatix.flights.booking.assisted.model.AssistedBookingType.NativeAssisted
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.utils.AppBuildInfo

class AssistedBookingTypeProvider(
    private val buildInfo: AppBuildInfo,
    private val devSettings: DevSettings,
) {

    fun typeOf(gate: GateData): AssistedBookingType {
        return when {
            gate.assistedString.isBlank() -> AssistedBookingType.NoAssisted
            buildInfo.appType == BuildInfo.AppType.SDK -> AssistedBookingType.NoAssisted
            else -> {
                when (gate.mobileType) {
                    "native" -> when {
                        // UralAirlinesAssisted is matched by name before from() runs, so that it
                        // stays behind isUralAirlinesAssistedEnabled and drops to WebAssisted when
                        // either flag is off.
                        gate.assistedString == NativeAssisted.UralAirlinesAssisted.name -> {
                            if (isUralAirlinesAssistedEnabled())
                                NativeAssisted.UralAirlinesAssisted
                            else
                                AssistedBookingType.WebAssisted
                        }
                        else -> runCatching {
                            NativeAssisted.from(gate.assistedString)
                        }.getOrDefault(AssistedBookingType.WebAssisted)
                    }
                    "gate" -> AssistedBookingType.NoAssisted //Disable gate as assisted
                    "web" -> AssistedBookingType.WebAssisted
                    null -> AssistedBookingType.WebAssisted
                    else -> AssistedBookingType.WebAssisted
                }
            }
        }
    }

    /**
     * True only when both flags read true; the second is not read when the first is false, and
     * both are re-read on every call.
     */
    fun isUralAirlinesAssistedEnabled() =
        devSettings.assistedBookingUralAirlines.get() && devSettings.assistedBookingApi2.get()
}
