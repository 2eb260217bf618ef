/*
 * Resolves host names for OkHttp and falls back to static IPs from remote config when a normal
 * lookup fails. A call to useLocalDnsForHost forces a known host to its static IP on every later
 * lookup. Otherwise lookup resolves the name itself and, on any exception, tries that host's
 * static IP, tracking a DnsFixed event with the outcome. Hosts with no static IP get an
 * UnknownHostException that wraps the first error.
 */
package ru.cyvatix.api

import kotlin.jvm.Throws
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

class AsDns(
        remoteConfigRepository: AsRemoteConfigRepository,
        private val statisticsTracker: StatisticsTracker,
        private val userIdentificationPrefs: UserIdentificationPrefs
) : Dns {

    /**
     * The map is read once at construction, so remote-config changes made later do not reach this
     * instance.
     */
    private val knownHostsMap: Map<String, String> = remoteConfigRepository.staticIpsMap()
    /**
     * Written by useLocalDnsForHost and read by lookup.
     */
    private val forcedHostsMap = mutableMapOf<String, String>()

    /**
     * Hosts with no static IP are left unchanged.
     */
    fun useLocalDnsForHost(host: String) {
        knownHostsMap[host]?.let { localDnsIp: String ->
            forcedHostsMap[host] = localDnsIp
        }
    }

    fun logResult(host: String, success: Boolean, type: String) {
        statisticsTracker.trackEvent(StatisticsEvent.DnsFixed, mapOf(
            StatisticsParam.CustomParam("Domain") to host,
            StatisticsParam.CustomParam("User ID") to userIdentificationPrefs.token,
            StatisticsParam.CustomParam("Success") to success,
            StatisticsParam.CustomParam("Type") to type
        ))
    }

    fun hasStaticIpForHost(host: String): Boolean {
        return knownHostsMap.containsKey(host)
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            // Bypassing broken DNS queries and using forced IP if it is available
            val customIp = forcedHostsMap[hostname]
            // For an IP literal, getAllByName returns that address without running a DNS query.
            val ipToUse = customIp ?: hostname
            return InetAddress.getAllByName(ipToUse).toList()
        } catch (e: Exception) {
            // Trying to get static IP for fixing broken DNS
            val localDnsIp: String = knownHostsMap[hostname] ?: throw unknownHostException(hostname, e)
            try {
                return listOf(InetAddress.getByName(localDnsIp)).also {
                    logResult(hostname, true, "unknown host")
                }
            } catch (e2: Exception) {
                logResult(hostname, false, "unknown host")
                throw unknownHostException(hostname, e2)
            }
        }
    }


    /**
     * The original failure is kept as the cause, so it still shows in stack traces.
     */
    private fun unknownHostException(hostname: String, e: Exception): UnknownHostException {
        val errorInfo = "Broken system behaviour for dns lookup of $hostname"
        return UnknownHostException(errorInfo).apply { initCause(e) }
    }
}
