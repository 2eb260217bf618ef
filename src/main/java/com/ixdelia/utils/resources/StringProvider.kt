/*
 * Abstracts string, string-array and plural lookups by resource id, so callers need no Android
 * Resources object.
 */
package com.ixdelia.utils.resources

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String>
    fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any?): String
}
