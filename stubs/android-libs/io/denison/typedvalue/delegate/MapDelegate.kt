// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.delegate

import android.os.Parcelable
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory store: values live as long as this object. Every put and remove emits the key on
 * [keyChanges], and clear emits each removed key.
 */
class MapDelegate : KeyValueDelegate {

    private val values = ConcurrentHashMap<String, Any>()
    private val changes = PublishSubject.create<String>().toSerialized()

    private inline fun <reified V> read(key: String, defaultValue: V): V =
        values[key] as? V ?: defaultValue

    private fun write(key: String, value: Any) {
        values[key] = value
        changes.onNext(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int = read(key, defaultValue)

    override fun putInt(key: String, value: Int) = write(key, value)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = read(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = write(key, value)

    override fun getLong(key: String, defaultValue: Long): Long = read(key, defaultValue)

    override fun putLong(key: String, value: Long) = write(key, value)

    override fun getString(key: String, defaultValue: String): String = read(key, defaultValue)

    override fun putString(key: String, value: String) = write(key, value)

    override fun getDouble(key: String, defaultValue: Double): Double = read(key, defaultValue)

    override fun putDouble(key: String, value: Double) = write(key, value)

    override fun getFloat(key: String, defaultValue: Float): Float = read(key, defaultValue)

    override fun putFloat(key: String, value: Float) = write(key, value)

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        (values[key] as? Set<String>) ?: defaultValue

    // Copies, so that later changes to the caller's collection don't reach the store.
    override fun putStringSet(key: String, value: Set<String>) = write(key, value.toSet())

    @Suppress("UNCHECKED_CAST")
    override fun getStringList(key: String, defaultValue: List<String>): List<String> =
        (values[key] as? List<String>) ?: defaultValue

    override fun putStringList(key: String, value: List<String>) = write(key, value.toList())

    @Suppress("UNCHECKED_CAST")
    override fun <T : Parcelable> getParcelable(key: String, defaultValue: T): T =
        (values[key] as? T) ?: defaultValue

    override fun <T : Parcelable> putParcelable(key: String, value: T) = write(key, value)

    override fun contains(key: String): Boolean = values.containsKey(key)

    override fun remove(key: String) {
        if (values.remove(key) != null) changes.onNext(key)
    }

    override fun clear() {
        values.keys.toList().forEach { remove(it) }
    }

    override fun keyChanges(): Observable<String> = changes
}
