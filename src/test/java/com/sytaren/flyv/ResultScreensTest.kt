/*
 * Drives the result screens (WingOverActivity, NetOverActivity) and the network test screen
 * (WingNetActivity), checking their images, texts, clicks and analytics events. connect reaches
 * the connected state: it creates a profile, builds a main screen, and starts PackageInfoHelper
 * until MainWingActivity reports running. reset stops PackageInfoHelper and destroys that screen.
 * The back slot's ids in adMap and vBackInterstitial's loaded content are shared app state, so
 * keep saves the ids and reset restores or removes them and drops any loaded ad. opened reads
 * started intents and drains the application's queue, so each intent is seen once.
 */
package com.sytaren.flyv

import ads.adMap
import ads.vBackInterstitial
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.wing.MainWingActivity
import com.sytaren.flyv.wing.WingOverActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import service.TrafficStats
import vpn.PackageInfoHelper

/** Started intents (any stray ones from the app's foreground handling are among them too). */
private fun opened(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
/**
 * Asserts the click was handled, since performClick returns true only when a click listener ran.
 */
private fun Activity.click(id: Int) = assertTrue(requireViewById<View>(id).performClick())
private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
/**
 * The resource id the ImageView's drawable was created from, for comparison with R.drawable ids.
 */
private fun Activity.art(id: Int) = shadowOf(requireViewById<ImageView>(id).drawable).createdFromResId
/**
 * The rate link the screens are expected to open.
 */
private const val STORE = "market://details?id=com.sytaren.flyv"

/** Rate where no app handles market: links: nothing opens, and the screen does not crash. */
internal fun Activity.rateWithNoStore() {
    // With checkActivities(true), starting an activity that nothing resolves throws; click still
    // asserts the view handled it, so the screen must cope itself.
    shadowOf(application).checkActivities(true)
    // Reset in finally so later clicks in the same test can open intents again.
    try { click(R.id.wing_rate) } finally { shadowOf(application).checkActivities(false) }
    // opened drains the queue, so any intent a later check looks for must be started after this
    // call.
    assertTrue(opened().none { it.dataString == STORE })
}

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    /**
     * The main screen built by connect; it stays null when a test never connects, and reset then
     * skips the disconnect.
     */
    private var main: ActivityController<MainWingActivity>? = null
    /**
     * The back slot's ids before the test; null when the key was not set.
     */
    private var backIds: Array<String>? = null

    @Before
    fun keep() { backIds = adMap["wg_V_back"] }

    /** Connects the way the app learns of it: the VPN reports Connected to a bound main screen. */
    private fun connect() {
        // NetOverActivity is expected to show this profile's name and host, Japan and 10.0.0.7.
        val node = ProfileManager.createProfile(Profile("Japan", "Tokyo", "10.0.0.7"))
        // Only created; it is kept in main so reset can destroy it and onStatsUpdate can be called
        // on it.
        main = Robolectric.buildActivity(MainWingActivity::class.java).create()
        PackageInfoHelper.setSelectedNode(node.id)
        PackageInfoHelper.start()
        waitFor { MainWingActivity.isRunningState() }
    }

    /**
     * Checks done up to tries times, running 100 ms of looper time after each failed check, then
     * asserts; 50 tries give about 5 s.
     */
    private fun waitFor(tries: Int = 50, done: () -> Boolean) {
        repeat(tries) { if (!done()) TestHost.run(100) }
        assertTrue(done())
    }

    @After
    fun reset() {
        // Disconnects and waits for the running state to clear before destroying the main screen,
        // so the next test starts disconnected.
        main?.let { PackageInfoHelper.stop(); waitFor { !MainWingActivity.isRunningState() }; it.destroy() }
        // Restores the saved ids, or removes the key when there were none.
        backIds?.let { adMap["wg_V_back"] = it } ?: adMap.remove("wg_V_back")
        vBackInterstitial.adContent.content = null
    }

    private fun events(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").withIndex().filter { it.value.msg.startsWith("$name ") }.map { it.index }

    @Test
    fun resultScreenShowsTheConnectionStateAndItsEvent() {
        // Built before connect, so it shows the disconnected state.
        val dis = Robolectric.buildActivity(WingOverActivity::class.java).setup().get()
        assertEquals(R.drawable.wing_circle_bg, dis.art(R.id.image_state))
        assertEquals(R.drawable.wing_node_title, dis.art(R.id.image_title))
        assertEquals(dis.getString(R.string.wing_disconnected), dis.text(R.id.text_state))
        connect()
        val con = Robolectric.buildActivity(WingOverActivity::class.java).setup().get()
        assertEquals(R.drawable.wing_over_image, con.art(R.id.image_state))
        assertEquals(R.drawable.wing_over_title, con.art(R.id.image_title))
        // When connected, the test button's background changes too.
        assertEquals(R.drawable.wing_over_card, shadowOf(con.requireViewById<View>(R.id.wing_test).background).createdFromResId)
        assertTrue(con.text(R.id.text_state).startsWith("The mission"))
        // Each page event goes out 4 s after its screen opened: the disconnected one first.
        TestHost.run(4500)
        waitFor { events("wings_vcon_page_show").isNotEmpty() }
        // Every disconnected-page event comes before the first connected-page event.
        assertTrue(events("wings_vdis_page_show").last() < events("wings_vcon_page_show").first())
    }

    @Test
    fun resultScreenControls() {
        TestHost.createProviders() // a shown ad reports its revenue through the Facebook SDK
        val page = Robolectric.buildActivity(WingOverActivity::class.java).setup().get()
        // First the rate click with no store app, then one that opens the store.
        page.rateWithNoStore()
        page.click(R.id.wing_rate)
        page.click(R.id.wing_test)
        // A single drain, so the store view and the network test intent must both be in it.
        val started = opened()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == STORE })
        assertTrue(started.any { it.component?.className == WingNetActivity::class.java.name })
        // Opening the network test also closes this screen.
        assertTrue(page.isFinishing)

        // The back slot has no ids: it reports code 3 at once, and that report leaves.
        val noAd = Robolectric.buildActivity(WingOverActivity::class.java).setup().get()
        noAd.click(R.id.image_back)
        assertTrue(noAd.isFinishing)

        // With an ad loaded, back shows it and leaves only when the ad reports its dismissal.
        adMap["wg_V_back"] = arrayOf("ca-app-pub-1/2")
        vBackInterstitial.loader.load { }
        waitFor { vBackInterstitial.adContent.content != null }
        val withAd = Robolectric.buildActivity(WingOverActivity::class.java).setup().get()
        withAd.click(R.id.image_back)
        // Not finishing at the click, because leaving waits for the ad's dismissal.
        assertFalse(withAd.isFinishing)
        waitFor { withAd.isFinishing }
    }

    @Test
    fun networkTestWaitsThenShowsItsResultAndOpensTheResultScreen() {
        val start = System.currentTimeMillis()
        val test = Robolectric.buildActivity(WingNetActivity::class.java).setup().get()
        // The ready flag is set while the test runs and is cleared by the end.
        assertTrue(WingNetActivity.getReady())
        test.onBackPressed() // ignored while the test runs
        assertFalse(test.isFinishing)
        // The failed main ad load adds 5 to the count: three 2 s steps, not eight.
        waitFor(100) { test.isFinishing }
        // Three 2 s steps take at least 6 s of wall time.
        assertTrue(System.currentTimeMillis() - start >= 6000)
        assertEquals(R.drawable.wing_test_complete, test.art(R.id.image_logo))
        assertEquals(R.drawable.wing_test_completed, test.art(R.id.image_content))
        // The circle is hidden once the test is done.
        assertEquals(View.GONE, test.requireViewById<View>(R.id.image_circle).visibility)
        assertTrue(opened().any { it.component?.className == NetOverActivity::class.java.name })
        assertFalse(WingNetActivity.getReady())
    }

    @Test
    fun networkResultShowsNodeAndRatesOnlyWhileConnected() {
        // The live speeds that NetOverActivity shows; while disconnected it ignores them and shows
        // 0 B/S and the location placeholder.
        val down = MainWingActivity.getDownloadSpeedLive()
        val up = MainWingActivity.getUploadSpeedLive()
        val dis = Robolectric.buildActivity(NetOverActivity::class.java).setup().get()
        down.value = "12 kB"
        up.value = "3 kB"
        assertEquals(dis.getString(R.string.wing_location), dis.text(R.id.wing_city))
        // The IP shown when no node is connected.
        assertEquals("0.0.0.0", dis.text(R.id.wing_ip))
        assertEquals("0 B/S", dis.text(R.id.wing_down))
        dis.rateWithNoStore()
        dis.click(R.id.wing_rate)
        assertTrue(opened().any { it.action == Intent.ACTION_VIEW && it.dataString == STORE })
        dis.click(R.id.image_back)
        assertTrue(dis.isFinishing)

        connect()
        val con = Robolectric.buildActivity(NetOverActivity::class.java).setup().get()
        assertEquals("Japan", con.text(R.id.wing_city))
        assertEquals("10.0.0.7", con.text(R.id.wing_ip))
        down.value = "12 kB"
        up.value = "3 kB"
        // The live value with "/S" appended.
        assertEquals("12 kB/S", con.text(R.id.wing_down))
        assertEquals("3 kB/S", con.text(R.id.wing_up))
        // The VPN's rates: sent (tx) is the upload, received (rx) the download.
        main!!.get().onStatsUpdate(1, TrafficStats(3000, 12000))
        // The main looper is idled so that work queued by onStatsUpdate runs before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Uses Formatter.formatFileSize so the expected text follows the same units as the screen.
        assertEquals(Formatter.formatFileSize(con, 12000) + "/S", con.text(R.id.wing_down))
        assertEquals(Formatter.formatFileSize(con, 3000) + "/S", con.text(R.id.wing_up))
    }
}
