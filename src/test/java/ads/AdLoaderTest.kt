package ads

import android.app.Activity
import com.sytaren.flyv.TestHost
import com.sytaren.flyv.WingApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    /**
     * The slots these tests change.
     */
    private val slots = listOf(vInterstitial, aInterstitial)
    /**
     * Their ids are saved so restore can put them back, or remove entries that did not exist.
     */
    private val kept = slots.map { adMap[it.adContent.ad] }

    /**
     * Clears loaded content, the requested flag and the counters between tests.
     */
    private fun clear() = slots.forEach { it.adContent.run { content = null; isRequested = false; reset() } }

    /**
     * Counts are stored under today's date key. commit is synchronous, so the next check sees
     * them.
     */
    private fun counts(json: String) =
        WingApplication.prefs.edit().putString(DateFormats.dayFormat.format(Date()), json).commit()

    @Before
    fun fresh() = clear()

    @After
    fun restore() {
        clear()
        slots.forEachIndexed { i, s -> kept[i]?.let { adMap[s.adContent.ad] = it } ?: adMap.remove(s.adContent.ad) }
    }

    @Test
    fun loadFallsThroughTheIdChainUntilOneFills() {
        adMap["wg_V_in"] = arrayOf("bad-id", "ca-app-pub-1/2")
        val codes = mutableListOf<Int>()
        // Before any load the code is 4. While loading it is 1.
        assertNull(vInterstitial.loader.checkProgress { codes += it })
        var filled: Boolean? = null
        vInterstitial.loader.load { filled = it }
        assertNull(vInterstitial.loader.checkProgress { codes += it })
        assertEquals(listOf(4, 1), codes)
        // EventReporter sends each event after 4 s of real time.
        fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
            .filter { it.startsWith("wings_load_") && "whatname=wg_V_in" in it && ("nani=bad-id" in it || "nani=ca-app-pub-1/2" in it) }
        // Up to 60 × 100 ms = 6 s, enough for both events sent after 4 s.
        repeat(60) { if (events().size < 2) TestHost.run(100) }
        assertEquals(true, filled)
        assertSame(vInterstitial, vInterstitial.loader.checkProgress { codes += it })
        val events = events()
        assertEquals(events.toString(), 2, events.size)
        assertTrue(events[0], events[0].startsWith("wings_load_fail ") && "nani=bad-id" in events[0])
        assertTrue(events[1], events[1].startsWith("wings_load_suc ") && "nani=ca-app-pub-1/2" in events[1])
    }

    @Test
    fun dailyCapsPerSlotPerGroupAndGlobal() {
        val slot = aInterstitial.adContent // 10 shows, 2 group attempts
        // 9 shows and 1 group attempt stay under the caps of 10 and 2.
        counts("""{"wg_A_in":9,"wg_A_in_":1}""")
        assertFalse(slot.isOverLimit())
        counts("""{"wg_A_in":10}""")
        assertTrue(slot.isOverLimit())
        counts("""{"wg_A_in_":2}""")
        assertTrue(slot.isOverLimit())
        // Global: 60 shows or 15 group attempts over the names of adNames, whatever each one's own cap.
        counts("""{"wg_loading_in":50,"wg_A_in":9,"other":5,"wg_loading_in_":13,"wg_A_in_":1,"other_":5}""")
        // 50 + 9 = 59 shows and 13 + 1 = 14 attempts stay under 60 and 15. "other" is not counted.
        assertFalse(slot.isOverLimit())
        // 51 + 9 = 60 reaches the global show cap.
        counts("""{"wg_loading_in":51,"wg_A_in":9}""")
        assertTrue(slot.isOverLimit())
        // 14 + 1 = 15 reaches the global group cap.
        counts("""{"wg_loading_in_":14,"wg_A_in_":1}""")
        assertTrue(slot.isOverLimit())
        // checkProgress: no ids (3) is told before the limit (2).
        val codes = mutableListOf<Int>()
        adMap["wg_A_in"] = emptyArray()
        aInterstitial.loader.checkProgress { codes += it }
        adMap["wg_A_in"] = arrayOf("ca-app-pub-1/2")
        aInterstitial.loader.checkProgress { codes += it }
        assertEquals(listOf(3, 2), codes)
    }

    @Test
    fun shownInterstitialReportsToTheLastCallerAndClearsTheSlot() {
        TestHost.createProviders()
        adMap["wg_A_in"] = arrayOf("ca-app-pub-1/2")
        aInterstitial.loader.load { }
        TestHost.run(400)
        val codes = mutableListOf<Int>()
        // This caller is replaced by the next one, so it should never be told.
        aInterstitial.loader.checkProgress { codes += -1 }
        val ad = aInterstitial.loader.checkProgress { codes += it }
        assertSame(aInterstitial, ad)
        ad!!.showAd(Robolectric.buildActivity(Activity::class.java).get())
        // Showing clears the slot and counts one show for today.
        assertNull(aInterstitial.adContent.content)
        assertEquals(1, JSONObject(DateFormats.getTodayCounts()).optInt("wg_A_in"))
        TestHost.run(200)
        // Only the last caller gets 100.
        assertEquals(listOf(100), codes)
    }
}
