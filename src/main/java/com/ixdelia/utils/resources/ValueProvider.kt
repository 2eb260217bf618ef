package com.ixdelia.utils.resources

import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes

/**
 * Resolves dimension, boolean and integer resources by id, so callers need no Resources instance.
 */
interface ValueProvider {
    /**
     * An id must be of the annotated resource type; lint checks this at call sites.
     */
    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int
    fun getBoolean(@BoolRes boolRes: Int): Boolean
    fun getInteger(@IntegerRes integerRes: Int): Int
}
