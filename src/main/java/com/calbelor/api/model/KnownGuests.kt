/*
 * Holds adult and child counts; nothing checks their range.
 */
package com.calbelor.api.model

import java.io.Serializable

data class KnownGuests(val adults: Int, val children: Int) : Serializable
