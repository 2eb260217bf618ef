/*
 * Keyed by id, groups lists of confirmation regexps, booking JS and reviews JS.
 */
package com.calbelor.api.model

data class GateAdditionalInfo(
        val id: Int,
        val confirmationRegexps: List<String>,
        val bookingJs: List<String>,
        val reviewsJs: List<String>
)
