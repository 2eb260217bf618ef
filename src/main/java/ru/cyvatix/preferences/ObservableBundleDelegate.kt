/*
 * Implements KeyValueDelegate over an in-memory Bundle and reports writes through an Rx relay. The
 * typed put methods write to the bundle first and then push the key, so a subscriber reacting to
 * keyChanges reads the new value. putStringList, remove and clear change the bundle without
 * pushing a key. String sets are rejected for both reads and writes.
 */
package ru.cyvatix.preferences

import android.os.Bundle
import android.os.Parcelable
import com.jakewharton.rxrelay2.PublishRelay
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable

/**
 * The default Bundle is created per instance. Passing one in lets callers share or pre-fill the
 * backing store.
 */
class ObservableBundleDelegate(private val bundle: Bundle = Bundle()) : KeyValueDelegate {

    /**
     * PublishRelay neither replays nor terminates, so only subscribers present at the time of a
     * write receive its key.
     */
    private val keyChangesObservable = PublishRelay.create<String>()

    override fun getInt(key: String, defaultValue: Int): Int =
        bundle.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        bundle.putInt(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        bundle.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        bundle.putBoolean(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getLong(key: String, defaultValue: Long): Long =
        bundle.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        bundle.putLong(key, value)
        keyChangesObservable.accept(key)
    }

    /**
     * Bundle returns defaultValue when the key is absent or holds null.
     */
    override fun getString(key: String, defaultValue: String): String =
        bundle.getString(key, defaultValue)

    override fun putString(key: String, value: String) {
        bundle.putString(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getDouble(key: String, defaultValue: Double): Double =
        bundle.getDouble(key, defaultValue)

    override fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
        keyChangesObservable.accept(key)
    }

    override fun getFloat(key: String, defaultValue: Float): Float =
        bundle.getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) {
        bundle.putFloat(key, value)
        keyChangesObservable.accept(key)
    }

    /**
     * Set<String> is not supported, and any read or write of that type fails with
     * IllegalArgumentException.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        throw IllegalArgumentException("Unsupported type 'Set<String>'")
    }

    override fun putStringSet(key: String, value: Set<String>) {
        throw IllegalArgumentException("Unsupported type 'Set<String>'")
    }

    override fun getStringList(key: String, defaultValue: List<String>): List<String> =
        bundle.getStringArrayList(key) ?: defaultValue

    override fun putStringList(key: String, value: List<String>) {
        // Copies the list into an ArrayList because Bundle stores only ArrayList<String>. Later
        // changes to the caller's list are not reflected here.
        bundle.putStringArrayList(key, ArrayList<String>(value))
    }

    override fun <T : Parcelable> getParcelable(key: String, defaultValue: T): T =
        bundle.getParcelable<T>(key) ?: defaultValue

    override fun <T : Parcelable> putParcelable(key: String, value: T) {
        bundle.putParcelable(key, value)
        keyChangesObservable.accept(key)
    }

    override fun remove(key: String) {
        bundle.remove(key)
    }

    override fun clear() {
        bundle.clear()
    }

    /**
     * Exposes the relay as a plain Observable, so callers can subscribe but cannot push keys.
     */
    override fun keyChanges(): Observable<String> = keyChangesObservable

    override fun contains(key: String): Boolean = bundle.containsKey(key)
}
