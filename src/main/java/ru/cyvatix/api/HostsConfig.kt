package ru.cyvatix.api

/**
 * Where the flight search engine is. The host may be given without a scheme (https is meant)
 * and without the trailing slash that Retrofit base URLs need.
 */
class HostsConfig(host: String) {

    val flightEngineHost: String = normalize(host)

    private fun normalize(host: String): String {
        val withScheme = if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"
        return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
    }

    override fun toString(): String = "HostsConfig(flightEngineHost=$flightEngineHost)"
}
