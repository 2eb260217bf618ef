/*
 * Declares the stored profile values as typed handles that callers read and write.
 */
package com.calbelor.core.profile.preferences

import com.calbelor.api.model.AuthState
import com.calbelor.api.model.GdprState
import com.calbelor.core.profile.preferences.value.UnitSystemValue
import io.denison.typedvalue.TypedValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue

/**
 * The user's hotels settings and account state.
 */
interface ProfilePreferences {
    val currency: StringValue
    val unitSystem: UnitSystemValue
    val totalPricePerNight: BoolValue
    /**
     * The room amenity filters read this value: when it is false, the private bathroom filter
     * starts switched on.
     */
    val showDormitoryRoomsAndSharedBathrooms: BoolValue
    val authState: TypedValue<AuthState>
    val accountGdprState: TypedValue<GdprState>
}
