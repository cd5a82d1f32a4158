package ads

import com.google.android.gms.ads.AdValue
import com.sytaren.flyv.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RevenueTest {
    @Test
    fun thresholdFiresOnceAndSubCentRevenueIsSummedToACent() {
        TestHost.createProviders()
        // The threshold events, plus the per-cent event.
        val names = DateFormats.topPercentEvents + "Total_Ads_Revenue_001"
        // 0.004 + 0.007 reaches a cent; 0.005 starts again; 0.04 takes the day over 0.05; 0.001 stays above it.
        for (micros in listOf(4_000L, 7_000L, 5_000L, 40_000L, 1_000L)) {
            DateFormats.recordRevenue(AdValue("USD", 1, micros), null)
        }
        // The first word of each log line is the event name.
        val fired = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(" ") }.filter { it in names }
        assertEquals(listOf("Total_Ads_Revenue_001", "AdLTV_OneDay_Top50Percent", "Total_Ads_Revenue_001"), fired)
    }
}
