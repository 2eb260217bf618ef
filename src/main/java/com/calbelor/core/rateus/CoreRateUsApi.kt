/*
 * Exposes the rate-prompt tracker to code outside this module.
 */
package com.calbelor.core.rateus

import com.calbelor.core.rateus.tracker.RateUsConditionsTracker

interface CoreRateUsApi {
    fun rateUsConditionsTracker(): RateUsConditionsTracker
}
