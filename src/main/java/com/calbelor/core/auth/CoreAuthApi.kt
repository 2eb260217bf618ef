/*
 * Exposes the AuthFeatureAvailability held by the auth component to other code.
 */
package com.calbelor.core.auth

import com.calbelor.core.auth.feature.AuthFeatureAvailability

interface CoreAuthApi {
    fun authAvailability(): AuthFeatureAvailability
}
