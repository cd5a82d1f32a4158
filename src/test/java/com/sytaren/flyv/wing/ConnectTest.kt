/*
 * Drives MainWingActivity under Robolectric through a tap-to-connect, a tap-to-disconnect, and a
 * node pick while connected. There are three WingNode entries, and VPN consent is pre-granted. A
 * separately bound ServiceConnection records each VPN state together with isRunningState() at that
 * moment. step() advances the main looper in 100 ms slices, collects every activity started in the
 * meantime and runs an optional check after each slice. setUp must fill WingNode.nodes and reload
 * profiles before the activity is built, because the screen reads them on creation.
 */
package com.sytaren.flyv.wing

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.R
import com.sytaren.flyv.TestHost
import com.sytaren.flyv.tb.TbManager
import core.ProfileStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import service.ServiceConnection
import service.ServiceInterface
import service.TrafficStats
import state.VpnState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private lateinit var screen: ActivityController<MainWingActivity>
    private val main get() = screen.get()
    /**
     * The resource id the state image's drawable was created from, compared against R.drawable
     * ids.
     */
    private val stateArt get() = shadowOf(main.findViewById<ImageView>(R.id.image_state)!!.drawable).createdFromResId
    /**
     * Class names of activities started by the screen since the last clear.
     */
    private val resultScreens = ArrayList<String>()
    /** Each VPN state change, with the screen's isRunning just after the screen handled it. */
    private val states = ArrayList<String>()

    @Before
    fun setUp() {
        TestHost.createProviders()
        // A null prepare result makes VpnService.prepare report consent as already given, so no
        // consent screen is started.
        ShadowVpnService.setPrepareResult(null)
        TbManager.initialize()
        // With wing IP off, the selected profile comes from the stored profiles rather than the
        // latency list.
        TbManager.setWingIpEnabled(false)
        WingNode.nodes.clear()
        listOf("Japan" to "Tokyo", "Germany" to "Berlin", "France" to "Paris").forEach { (n, c) ->
            WingNode.nodes += WingNode().apply { wingName = n; wingCity = c; wingHost = "192.0.2.1" }
        }
        WingNode.reloadProfiles()
        screen = Robolectric.buildActivity(MainWingActivity::class.java).setup()
        ServiceConnection().bind(main, object : ServiceConnection.ServiceCallbacks {
            override fun onServiceStateChanged(service: ServiceInterface) {}
            override fun onStateChanged(state: VpnState, msg: String?) { states += "$state ${MainWingActivity.isRunningState()}" }
            override fun onStatsUpdate(profileId: Long, stats: TrafficStats) {}
        })
        // Lets the service binding and the screen's first state callbacks settle before a test
        // taps.
        step(500)
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy() // stops the VPN
        // Gives the stop triggered by destroy time to finish before the shared node and profile
        // state is cleared.
        step(2000)
        WingNode.nodes.clear()
        WingNode.profiles.clear()
        ProfileManager.clear()
    }

    /** Main-looper time runs ahead of real time (launchWhenCreated delays are real). */
    private fun step(ms: Long, each: () -> Unit = {}) = repeat((ms / 100).toInt()) {
        // 12000 ms therefore means 120 slices of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Real time passes between slices so that background work can progress.
        Thread.sleep(10)
        // Drains every queued start; the sequence ends at the first null.
        generateSequence { shadowOf(main).nextStartedActivity }.forEach { resultScreens += it.component!!.className }
        each()
    }

    private fun tapAndSettle(each: () -> Unit = {}) {
        resultScreens.clear()
        states.clear()
        main.findViewById<ImageView>(R.id.image_bg)!!.performClick()
        step(12000, each)
        // After settling, no animation may still be running, and the result screen must have been
        // opened.
        assertFalse(MainWingActivity.isAnimatingState())
        assertTrue(resultScreens.contains(WingOverActivity::class.java.name))
    }

    @Test
    fun tapConnectsAndTheNextTapDisconnects() {
        val seen = HashSet<Int>()
        tapAndSettle { seen += stateArt }
        // isRunning turns true only on Connected, not while connecting.
        assertEquals(listOf("Connecting false", "Connected true"), states)
        assertTrue(seen.contains(R.drawable.wing_state_ing))
        assertTrue(MainWingActivity.isRunningState())
        assertEquals(R.drawable.wing_state_ed, stateArt)
        // The connected profile is one of the node profiles built in setUp.
        assertTrue(WingNode.profiles.contains(ProfileStore.currentProfile?.main))

        seen.clear()
        tapAndSettle { seen += stateArt }
        assertEquals(listOf("Stopping true", "Stopped false"), states)
        assertTrue(seen.contains(R.drawable.wing_state_dis))
        assertFalse(MainWingActivity.isRunningState())
        assertEquals(R.drawable.wing_state_conn, stateArt)
        // Disconnecting leaves no current profile.
        assertEquals(null, ProfileStore.currentProfile)
    }

    @Test
    fun nodePickedWhileConnectedRestartsOnIt() {
        tapAndSettle()
        // Any node profile other than the connected one; with three nodes, two qualify.
        val picked = WingNode.profiles.first { it !== ProfileStore.currentProfile?.main }
        main.findViewById<View>(R.id.layout_node)!!.performClick()
        // The node screen is started for a result; the test skips other started intents until it
        // finds it.
        val nodeList = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == WingNodeActivity::class.java.name }
        resultScreens.clear()
        states.clear()
        shadowOf(main).receiveResult(nodeList.intent, RESULT_OK,
            Intent().putExtra(main.getString(R.string.app_name), picked.id))
        // The connecting art shows at once, before any looper step.
        assertEquals(R.drawable.wing_state_ing, stateArt)
        // Each slice checks that the screen never reports not running or shows the idle art during
        // the restart.
        step(12000) {
            assertTrue(MainWingActivity.isRunningState())
            assertTrue(stateArt != R.drawable.wing_state_conn)
        }
        // "Stopped true" shows that isRunning stays true through the stop that belongs to the
        // switch.
        assertEquals(listOf("Stopping true", "Stopped true", "Connecting true", "Connected true"), states)
        assertEquals(picked, ProfileStore.currentProfile?.main)
        assertEquals(R.drawable.wing_state_ed, stateArt)
        assertTrue(resultScreens.contains(WingOverActivity::class.java.name))
    }
}
