/*
 * Each call is passed straight to the wrapped Resources, so an unknown id throws
 * Resources.NotFoundException.
 */
package com.ixdelia.utils.resources

import android.content.res.Resources

class ResourcesValueProvider(private val resources: Resources) : ValueProvider {

    override fun getDimensionPixelSize(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    override fun getBoolean(boolRes: Int): Boolean = resources.getBoolean(boolRes)

    override fun getInteger(integerRes: Int): Int = resources.getInteger(integerRes)
}
