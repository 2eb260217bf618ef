/*
 * Implements StringProvider by passing each lookup straight to an Android Resources instance.
 */
package com.ixdelia.utils.resources

import android.content.res.Resources

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

internal class ResourcesStringProvider(private val resources: Resources) : StringProvider {

    /**
     * The spread operator hands formatArgs over as separate format arguments; without it, the
     * whole array would become one argument.
     */
    override fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String =
        resources.getString(stringRes, *formatArgs)

    override fun getStringArray(@ArrayRes arrayRes: Int): Array<String> =
        resources.getStringArray(arrayRes)

    override fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(pluralsRes, quantity, *formatArgs)

}
