package com.calbelor.core.auth.feature

/**
 * Whether signing in to a hotels account is offered in this build.
 */
class AuthFeatureAvailability(val isAuthAvailable: Boolean = true)
