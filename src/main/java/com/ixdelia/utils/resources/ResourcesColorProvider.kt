package com.ixdelia.utils.resources

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * Delegates to Android Resources without a theme, so an unknown id throws
 * Resources.NotFoundException.
 */
class ResourcesColorProvider(private val resources: Resources) : ColorProvider {

    /**
     * With a null theme, theme attributes in a colour state list are not resolved; its default
     * colour is returned.
     */
    override fun getColor(@ColorRes colorRes: Int): Int =
        ResourcesCompat.getColor(resources, colorRes, null)
}
