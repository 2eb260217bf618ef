package com.ixdelia.utils.resources

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Resolves colour resources by id, so callers need no Resources instance.
 */
interface ColorProvider {
    /**
     * Returns a packed ARGB colour value, not a resource id.
     */
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int
}
