/*
 * Exposes the token and host strings, which only their qualifiers tell apart.
 */
package com.calbelor.api.di

import com.calbelor.di.qualifier.Host
import com.calbelor.di.qualifier.Token

interface NetworkKeysApi {
    @Token
    fun token(): String

    @Host
    fun host(): String
}
