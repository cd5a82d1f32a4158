/*
 * Tests how the splash screen applies a remote config template and how its backup ad step goes on.
 * The flyv.remoteConfig property points Firebase Remote Config at a temp JSON file, which splash
 * rewrites before each screen. A zero minimum fetch interval keeps fetches from being throttled.
 * Shared app state (adMap ids, homeNative, DateFormats.thresholds, nodes, profiles, ProfileManager
 * and IpLatencyManager) is saved at construction or reset to defaults. After stopping background
 * work and fetching an empty template, reset puts that state back.
 */
package com.sytaren.flyv

import ads.DateFormats
import ads.adMap
import ads.adNames
import ads.adUnitIdTable
import ads.homeNative
import com.github.shadowsocks.database.ProfileManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.sytaren.flyv.tb.IpLatencyManager
import com.sytaren.flyv.wing.WingNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Created per test instance; reset deletes it.
     */
    private val template = File.createTempFile("remote", ".json")
    /**
     * A copy taken at construction, before the test changes the list.
     */
    private val thresholds = ArrayList(DateFormats.thresholds)
    private val home = homeNative

    /**
     * adNames and adUnitIdTable are paired by index, so name i gets the ids at i.
     */
    private fun defaultIds() = adNames.forEachIndexed { i, name -> adMap[name] = adUnitIdTable[i] }

    @Before
    fun remote() {
        // Background work left by an earlier test could apply another config while this test runs.
        stopAppWork()
        defaultIds()
        System.setProperty("flyv.remoteConfig", template.path)
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings { setMinimumFetchInterval(0) })
    }

    @After
    fun reset() {
        stopAppWork()
        // Leaves no fetched values behind for later tests.
        template.writeText("{}")
        // Polls with Thread.sleep and does not run the main looper while waiting.
        val fetch = Firebase.remoteConfig.fetchAndActivate()
        while (!fetch.isComplete) Thread.sleep(10)
        System.clearProperty("flyv.remoteConfig")
        template.delete()
        defaultIds()
        // Restores the homeNative value saved at construction.
        homeNative = home
        DateFormats.thresholds.run { clear(); addAll(thresholds) }
        WingNode.nodes.clear()
        WingNode.profiles.clear()
        ProfileManager.clear()
        IpLatencyManager.isEnabled = false
    }

    /** A splash screen's first half second (its fetch and the config it applies), then closed. */
    private fun splash(remote: String) {
        // Written before the screen is built, so that screen's fetch reads this content.
        template.writeText(remote)
        val controller = Robolectric.buildActivity(OpenWingActivity::class.java).setup()
        TestHost.run(500)
        // Torn down so the next splash starts from a new screen.
        controller.pause().stop().destroy()
    }

    /**
     * One node in the template's JSON shape.
     */
    private fun node(name: String, city: String, host: String) =
        """{"wingName":"$name","wingCity":"$city","wingHost":"$host"}"""

    @Test
    fun splashAppliesTheRemoteTemplate() {
        // Writes the private static startName by reflection before the splash starts.
        OpenWingActivity::class.java.getDeclaredField("startName").run { isAccessible = true; set(null, "") }
        // Set to true so the template's "wingip": false must turn it off.
        IpLatencyManager.isEnabled = true
        splash("""{
            "Wingid101": {"wg_loading_in": ["ca-app-pub-1/1", "ca-app-pub-1/2"], "wg_home_na": {"wg_home_na": ["ca-app-pub-1/3"], "type": "na"}},
            "Wingips": [${node("Japan", "Tokyo", "127.0.0.1")}, ${node("Japan", "Osaka", "127.0.0.2")}, ${node("France", "Paris", "127.0.0.3")}],
            "WingLTV": {"AdLTV_OneDay_Top50Percent": 0.1, "AdLTV_OneDay_Top40Percent": 0.2, "AdLTV_OneDay_Top30Percent": 0.3,
                        "AdLTV_OneDay_Top20Percent": 0.4, "AdLTV_OneDay_Top10Percent": 0.5},
            "wingip": false}""")
        assertEquals(listOf("ca-app-pub-1/1", "ca-app-pub-1/2"), adMap["wg_loading_in"]!!.toList())
        assertEquals(listOf("ca-app-pub-1/3"), adMap["wg_home_na"]!!.toList())
        // wg_V_in is not in the template, so it keeps its default ids from adUnitIdTable[2].
        assertEquals(adUnitIdTable[2].toList(), adMap["wg_V_in"]!!.toList())
        assertEquals(listOf("Tokyo", "Osaka", "Paris"), WingNode.nodes.map { it.wingCity })
        assertEquals(listOf("Japan/Tokyo/127.0.0.1", "Japan/Osaka/127.0.0.2", "France/Paris/127.0.0.3"),
            WingNode.profiles.map { "${it.name}/${it.city}/${it.host}" })
        // The five LTV values are stored from Top10 to Top50: 0.5 down to 0.1.
        assertEquals(listOf(0.5f, 0.4f, 0.3f, 0.2f, 0.1f), DateFormats.thresholds)
        assertFalse(IpLatencyManager.isEnabled)

        // A second splash, whose template has one malformed key: the other keys still apply.
        splash("""{"Wingid101": "{not json", "Wingips": [${node("Canada", "Toronto", "127.0.0.4")}],
            "WingLTV": {"AdLTV_OneDay_Top10Percent": 0.9}, "wingip": true}""")
        // Wingid101 did not parse, so the ad ids from the first splash stay.
        assertEquals(listOf("ca-app-pub-1/1", "ca-app-pub-1/2"), adMap["wg_loading_in"]!!.toList())
        // The node list is replaced, not added to.
        assertEquals(listOf("Canada/Toronto/127.0.0.4"), WingNode.profiles.map { "${it.name}/${it.city}/${it.host}" })
        // Only the Top10 value is given, and it lands in the first slot.
        assertEquals(0.9f, DateFormats.thresholds[0])
        assertTrue(IpLatencyManager.isEnabled)

        // The first splash of the process starts cold, the next hot.
        Thread.sleep(4500)
        val starts = listOf("wings_cold_st", "wings_hot_st")
        // Only these two names, in log order, with the cold start first.
        assertEquals(starts, ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }.filter { it in starts })
    }

    @Test
    fun backupAdGoesOnWithOrWithoutAnAd() {
        // Built but not set up; showBackupAd receives it as its screen.
        val splash = Robolectric.buildActivity(OpenWingActivity::class.java).get()
        var goneOn = 0
        // With 100 the callback runs at once, before any ad is asked for.
        OpenWingActivity.showBackupAd(100, splash) { goneOn++ }
        assertEquals(1, goneOn)
        // Below 100 the backup slot is asked; with no ids it has nothing, and the screen goes on.
        OpenWingActivity.showBackupAd(5, splash) { goneOn++ }
        assertEquals(2, goneOn)
        // The noshow event goes out later, so the test waits in real time.
        Thread.sleep(4500)
        val noShow = logged("wings_cp_showtime_noshow")
        assertEquals(1, noShow.size)
        // The single noshow event names the loading slot and both fail codes, 5 and 3.
        assertTrue(listOf("showtype=wg_loading_in", "111failcode=5", "222failcode=3").all { it in noShow[0] })
    }
}
