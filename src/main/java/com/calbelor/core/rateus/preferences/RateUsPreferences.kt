package com.calbelor.core.rateus.preferences

import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue

interface RateUsPreferences {
    /**
     * Once true, the tracker never asks again.
     */
    val isRated: BoolValue
    val successfulSearchesCount: IntValue
    /** When the user last answered "not now"; 0 if never. */
    val notNowTimestamp: LongValue
}
