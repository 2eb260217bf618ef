package com.calbelor.core.developer.feature

/**
 * Whether the developer settings can be opened in this build.
 */
class DeveloperFeatureAvailability(val isAvailable: Boolean)
