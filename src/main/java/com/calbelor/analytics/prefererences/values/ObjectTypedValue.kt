package com.calbelor.analytics.prefererences.values

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.StringValue

/**
 * A value of type T kept in its text form: setData stores serialize(value), and get() reads that
 * text back (what analytics report). An unset value reads as "".
 */
open class ObjectTypedValue<T>(
    delegate: KeyValueDelegate,
    key: String
) : StringValue(delegate, key) {

    /**
     * Overrides give types whose toString is not the text to report; a null value gives "null".
     */
    open fun serialize(value: T): String = value.toString()

    /**
     * JvmName fixes this generic method's JVM name, so Java callers see setObjectData.
     */
    @JvmName("setObjectData")
    fun setData(value: T) {
        set(serialize(value))
    }

    /** Kotlin's `value %= x` with an object: stores serialize(x). */
    @JvmName("remAssignObject")
    operator fun remAssign(value: T) {
        setData(value)
    }
}
