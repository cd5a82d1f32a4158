// Stand-in for the VPN library's traffic statistics. The stand-in tunnel carries no traffic, so
// the rates come from real byte counters, measured between two polls: the process's own (its uid's)
// where Android gives them, else /proc/self/net/dev, which counts every interface of the device,
// not this process's own traffic.
package service

import android.os.Process
import java.io.File

/** Bytes per second sent (tx) and received (rx). */
class TrafficStats(val txRate: Long, val rxRate: Long) {
    internal companion object {
        /** Total bytes (tx, rx) so far: the uid's, else the device's network counters. */
        fun counters(): Pair<Long, Long> {
            val uid = Process.myUid()
            val tx = android.net.TrafficStats.getUidTxBytes(uid)
            val rx = android.net.TrafficStats.getUidRxBytes(uid)
            if (tx >= 0 && rx >= 0) return tx to rx
            return procNetDev() // UNSUPPORTED (-1), as under Robolectric
        }

        /** Sums /proc/self/net/dev: after "iface:", field 0 is rx bytes and field 8 tx bytes. */
        private fun procNetDev(): Pair<Long, Long> {
            var tx = 0L
            var rx = 0L
            try {
                File("/proc/self/net/dev").readLines().drop(2).forEach { line ->
                    val fields = line.substringAfter(':').trim().split(Regex("\\s+"))
                    rx += fields.getOrNull(0)?.toLongOrNull() ?: 0L
                    tx += fields.getOrNull(8)?.toLongOrNull() ?: 0L
                }
            } catch (_: Exception) { }
            return tx to rx
        }

        /** Rate between two counter readings [elapsedMs] apart; a negative delta counts 0. */
        fun rate(before: Long, after: Long, elapsedMs: Long): Long =
            if (elapsedMs <= 0) 0L else (after - before).coerceAtLeast(0L) * 1000L / elapsedMs
    }
}
