/*
 * Checks RemoteConfig.Builder's defaults (a 60 s fetch timeout and the Firebase default minimum
 * fetch interval) and that a rejected negative interval keeps the value set before it.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun builderKeepsTheIntervalAndRefusesANegativeOne() {
        val b = RemoteConfig.Builder()
        assertEquals(60L, b.build().fetchTimeout)
        assertEquals(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS, b.build().minimumFetchInterval)
        assertEquals(5L, b.setMinimumFetchInterval(5).build().minimumFetchInterval)
        assertThrows(IllegalArgumentException::class.java) { b.setMinimumFetchInterval(-1) }
        // The same builder is reused, so the rejected -1 must not have replaced the 5 set above.
        assertEquals(5L, b.build().minimumFetchInterval)
    }
}
