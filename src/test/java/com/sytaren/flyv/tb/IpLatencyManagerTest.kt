/*
 * Checks two IpLatencyManager helpers under Robolectric: ordering measured profiles by latency and
 * keeping one per country, and timing connections to hosts against a real local server socket.
 */
package com.sytaren.flyv.tb

import com.github.shadowsocks.database.Profile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class IpLatencyManagerTest {
    @Test
    fun latencyListsPutTheFastestFirst() {
        val tokyo = Profile("Japan", "Tokyo")
        val osaka = Profile("Japan", "Osaka")
        val dallas = Profile("United States", "Dallas")
        val berlin = Profile("Germany", "Berlin")
        // Dallas has no latency (null), so it is dropped; the rest sort ascending: Osaka 20,
        // Berlin 50, Tokyo 80.
        val sorted = IpLatencyManager.fastestFirst(listOf(tokyo to 80L, dallas to null, osaka to 20L, berlin to 50L))
        assertEquals(listOf(osaka, berlin, tokyo), sorted)
        // Only the first profile of each country in the sorted list is kept, so Tokyo loses to the
        // faster Osaka.
        assertEquals(listOf(osaka, berlin), IpLatencyManager.fastestPerCountry(sorted))
    }

    @Test
    fun measureTimesOnlyTheHostsThatAnswer() {
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            val up = Profile("Japan", "Tokyo", "127.0.0.1")
            val refused = Profile("Japan", "Osaka", "127.0.0.2")
            val blank = Profile("Germany", "Berlin", "")
            val measured = runBlocking { IpLatencyManager.measure(listOf(up, refused, blank), server.localPort) }
            // Every input profile comes back in input order, including those that failed or have
            // an empty host.
            assertEquals(listOf(up, refused, blank), measured.map { it.first })
            assertNotNull(measured[0].second)
            assertEquals(listOf(null, null), measured.drop(1).map { it.second })
        }
    }
}
