package cyvatix.common.util.cache

/**
 * Value is connected with the expiration time. It is not returned once it is not relevant.
 *
 * @param expireTime - expiration time in milliseconds
 */
class ExpiringObject<T>(private val expireTime: Long) {
    @Volatile
    private var timestamp: Long = 0

    @Volatile
    private var _value: T? = null
    var value: T?
        get() = when {
            isNotExpired() -> _value
            else -> null
        }
        set(value) {
            // The two fields are written separately, so a concurrent reader may pair the new
            // timestamp with the old value.
            timestamp = System.currentTimeMillis()
            _value = value
        }

    fun isNotExpired(): Boolean =
        timestamp + expireTime > System.currentTimeMillis()
}
