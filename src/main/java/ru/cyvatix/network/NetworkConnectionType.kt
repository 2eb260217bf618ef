package ru.cyvatix.network

/**
 * How the device is connected, with the names that TelephonyUtils.getNetworkType gives.
 */
enum class NetworkConnectionType(val value: String) {
    WIFI("wifi"),
    MOBILE("mobile"),
    NONE("none");

    companion object {
        /**
         * An unknown or null name gives null instead of throwing, as valueOf would.
         */
        fun from(value: String?): NetworkConnectionType? = values().firstOrNull { it.value == value }
    }
}
