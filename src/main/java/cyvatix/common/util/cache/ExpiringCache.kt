package cyvatix.common.util.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Data is connected with the expiration time. It will be removed from the cache if is not relevant.
 * It is a kind of "lazy update" cache.
 */
open class ExpiringCache<K, V>(private val expireTime: Long) {
    private val data: ConcurrentHashMap<K, Pair<Long, V>> = ConcurrentHashMap()

    operator fun get(key: K): V? {
        // A missing key returns null with no timestamp lookup; a stored null value is also
        // returned as null.
        val (timestamp: Long, value: V) = data[key] ?: return null
        return if (isNotExpired(timestamp)) {
            value
        } else {
            // Expired entries are removed only when read, so unread keys stay in memory until
            // remove or clear.
            data.remove(key)
            null
        }
    }

    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun put(key: K, value: V) {
        data[key] = System.currentTimeMillis() to value
    }

    fun remove(key: K) {
        data.remove(key)
    }

    fun clear() {
        data.clear()
    }

    /**
     * Strict comparison: an entry exactly expireTime milliseconds old counts as expired.
     */
    fun isNotExpired(timestamp: Long): Boolean =
        timestamp > System.currentTimeMillis() - expireTime
}
