/*
 * Tests WingNodeActivity's rows and the pick it returns, WingNode.reloadProfiles with no nodes,
 * and how WingNode.getSelectedProfileId chooses between the stored profile and the latency list.
 * clear runs both before and after each test, so WingNode, ProfileManager and TbManager state
 * cannot leak between tests. The latency list is set by reflection because a real refresh would
 * need hosts that answer.
 */
package com.sytaren.flyv.wing

import android.app.Activity.RESULT_OK
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.R
import com.sytaren.flyv.tb.IpLatencyManager
import com.sytaren.flyv.tb.TbManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NodeListTest {
    @Before
    @After
    fun clear() {
        TbManager.initialize()
        TbManager.setWingIpEnabled(false)
        WingNode.nodes.clear()
        WingNode.profiles.clear()
        ProfileManager.clear()
    }

    /** What a refresh publishes (its probes need hosts that answer on port 443). */
    private fun measured(list: List<Profile>) =
        IpLatencyManager::class.java.getDeclaredField("ipList").run { isAccessible = true; set(null, list) }

    @Test
    fun listShowsCountryCityRowsAndReturnsThePick() {
        listOf("Japan" to "Tokyo", "United States" to "Dallas").forEach { (n, c) ->
            WingNode.nodes += WingNode().apply { wingName = n; wingCity = c; wingHost = "192.0.2.1" }
        }
        WingNode.reloadProfiles()
        val list = Robolectric.buildActivity(WingNodeActivity::class.java).setup().get()
        val rows = list.findViewById<ViewGroup>(R.id.layout_nodes)!!
        // One row per node, in node order.
        assertEquals(2, rows.childCount)
        val row = rows.getChildAt(1)
        // The row label is country and city joined by a hyphen.
        assertEquals("United States-Dallas", row.findViewById<TextView>(R.id.text_node)!!.text.toString())
        // The flag is chosen from the country name, here "United States".
        assertEquals(R.drawable.wing_us, shadowOf(row.findViewById<ImageView>(R.id.image_node)!!.drawable).createdFromResId)
        assertEquals(R.drawable.wing_japan,
            shadowOf(rows.getChildAt(0).findViewById<ImageView>(R.id.image_node)!!.drawable).createdFromResId)

        row.performClick()
        assertTrue(list.isFinishing)
        assertEquals(RESULT_OK, shadowOf(list).resultCode)
        // The result extra, keyed by the app_name string, holds the id of the profile at the
        // clicked row's index.
        assertEquals(WingNode.profiles[1].id, shadowOf(list).resultIntent.getLongExtra(list.getString(R.string.app_name), 0))
    }

    @Test
    fun reloadWithNoNodesStoresOneDefaultProfile() {
        WingNode.reloadProfiles()
        // A second reload must not add another default profile.
        WingNode.reloadProfiles()
        assertEquals(1, WingNode.profiles.size)
        // The profile in WingNode is the same instance ProfileManager stores, not a copy.
        assertSame(WingNode.profiles[0], ProfileManager.getProfile(WingNode.profiles[0].id))
    }

    @Test
    fun selectedProfilePrefersTheLatencyListWhenEnabled() {
        WingNode.reloadProfiles()
        // The default profile that reload created and stored.
        val stored = WingNode.profiles[0].id
        val fast = ProfileManager.createProfile(Profile("Japan", "Tokyo", "192.0.2.1"))
        measured(listOf(fast))
        // With wing IP off, the latency list is ignored even when it is not empty.
        assertEquals(stored, WingNode.getSelectedProfileId())
        TbManager.setWingIpEnabled(true)
        // Once enabled, the first profile of the latency list wins.
        assertEquals(fast.id, WingNode.getSelectedProfileId())
        measured(emptyList())
        // An empty latency list falls back to the stored profile even while enabled.
        assertEquals(stored, WingNode.getSelectedProfileId())
    }
}
