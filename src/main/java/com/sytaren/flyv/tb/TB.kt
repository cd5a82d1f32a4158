package com.sytaren.flyv.tb

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/**
 * One event as Gson writes it. The companion keeps the values every event carries; each new
 * event copies them into its deviceInfo, so an event keeps the values of the moment it was made.
 */
class TB {
    // The install event is the one sender that leaves the name unset.
    var ourUrl: String = "install"
    var stats: InstallInfo? = null
    /**
     * Built with the event, so it copies the companion values as they are at that moment.
     */
    val deviceInfo = DeviceInfo()

    class DeviceInfo {
        // A new random id for each event.
        val grebe: String = UUID.randomUUID().toString()
        // Creation time in ms.
        val foothold: Long = System.currentTimeMillis()
        val installId: String = TB.installId
        val baseUrl: String = TB.baseUrl
        val advertisingId: String = TB.advertisingId
        val fallbackIp: String = TB.fallbackIp
    }

    companion object {
        // The one that WingApplication stores.
        var installId: String = ""
        var baseUrl: String = ""
        var advertisingId: String = ""
        // The device's own address, empty until fetchIp finds one.
        var fallbackIp: String = ""

        /** Takes the first non-loopback IPv4 address of the device's network interfaces. */
        fun fetchIp() {
            // The first match follows interface order. No interfaces or an exception gives "".
            fallbackIp = try {
                NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                    .flatMap { it.inetAddresses.toList() }
                    .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                    ?.hostAddress ?: ""
            } catch (_: Exception) {
                ""
            }
        }
    }
}
