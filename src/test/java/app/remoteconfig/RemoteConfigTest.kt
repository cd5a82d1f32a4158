package app.remoteconfig

import com.google.firebase.remoteconfig.internal.k_2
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
        assertEquals(k_2.j, b.build().minimumFetchInterval)
        assertEquals(5L, b.setMinimumFetchInterval(5).build().minimumFetchInterval)
        assertThrows(IllegalArgumentException::class.java) { b.setMinimumFetchInterval(-1) }
        assertEquals(5L, b.build().minimumFetchInterval)
    }
}
