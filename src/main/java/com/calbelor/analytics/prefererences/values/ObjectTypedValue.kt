package com.calbelor.analytics.prefererences.values

import android.util.Base64
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A value stored as a Java-serialized object in Base64. serialize gives the value's text form
 * (what analytics report); an unset or unreadable value reads as defaultValue.
 */
open class ObjectTypedValue<T>(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: T? = null
) : TypedValue<T>(delegate, key, defaultValue) {

    open fun serialize(value: T): String = value.toString()

    protected open fun toSerializable(value: T): Serializable = value as Serializable

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val encoded = delegate.getString(key, "")
        if (encoded.isEmpty()) return defaultValue
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use {
                it.readObject() as T
            }
        } catch (e: Exception) {
            Timber.w(e, "Can't read value of %s", key)
            defaultValue
        }
    }

    override fun set(value: T) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(toSerializable(value)) }
        delegate.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
    }
}
