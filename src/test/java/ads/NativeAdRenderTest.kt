package ads

import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import app.remoteconfig.RemoteConfig
import app.ui.wing.NativeAd0BindingImpl
import app.ui.wing.NativeAd1BindingImpl
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.sytaren.flyv.OpenWingActivity
import com.sytaren.flyv.R
import com.sytaren.flyv.TestHost
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.wing.MainWingActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NativeAdRenderTest {
    /**
     * Snapshot of the ids, restored after each test.
     */
    private val keptIds = LinkedHashMap(adMap)

    @After
    fun restore() {
        vNative.adContent.run { content = null; isRequested = false; reset() }
        // Rebuilt because a fetch may have swapped the home slot to a banner.
        homeNative = NativeAdManager(AdSlot(adNames[1], 15, 3))
        adMap.clear(); adMap.putAll(keptIds)
        // Without this, the next test would still read this test's template.
        System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
        // The stand-in keeps its activated values for the next test: forget them.
        listOf("activated" to emptyMap<String, String>(), "lastGoodFetch" to null).forEach { (name, value) ->
            FirebaseRemoteConfig::class.java.getDeclaredField(name).apply { isAccessible = true }.set(Firebase.remoteConfig, value)
        }
    }

    @Test
    fun nativeAdRendersIntoBothLayouts() {
        TestHost.createProviders()
        adMap["wg_V_na"] = arrayOf("ca-app-pub-1/2")
        val layout = LinearLayout(ContextThemeWrapper(WingApplication.wingApplication, R.style.Theme_Flyv))
        // Each render form paired with the binding class it should use.
        for ((render, binding) in listOf(vNative::renderNativeAd to NativeAd1BindingImpl::class.java,
                vNative::renderNativeAdCompact to NativeAd0BindingImpl::class.java)) {
            // Reloaded each round, because rendering clears the slot's content.
            vNative.loader.load { }
            TestHost.run(400)
            val ad = vNative.adContent.content!!
            render(layout)
            assertNull(vNative.adContent.content)
            assertEquals(1, layout.childCount)
            val view = layout.getChildAt(0) as NativeAdView
            // The binding is kept as the view's tag.
            assertEquals(binding, view.tag.javaClass)
            assertEquals(ad.headline, (view.headlineView as TextView).text)
            assertEquals(ad.body, (view.bodyView as TextView).text)
            assertEquals(ad.callToAction, (view.callToActionView as TextView).text)
            assertEquals(view.findViewById<TextView>(R.id.junk_title), view.headlineView)
        }
    }

    private fun fetch(form: String, done: () -> Boolean) {
        val ids = JSONObject()
        // Every slot gets one id. The home slot then gets a form and a two-id chain.
        adNames.forEach { ids.put(it, JSONArray().put("ca-app-pub-1/2")) }
        ids.put(adNames[1], JSONObject().put("wg_home_type", form).put("wg_home_ids", JSONArray().put("bad").put("ca-app-pub-3/4")))
        val file = File.createTempFile("remote", ".json").apply { deleteOnExit() }
        // The whole id map goes under one key, as a string.
        file.writeText(JSONObject().put("Wingid101", ids.toString()).toString())
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, file.path)
        // A minimum interval of 0 makes each fetch run again instead of reusing the last one.
        Firebase.remoteConfig.setConfigSettingsAsync(RemoteConfig.Builder().setMinimumFetchInterval(0).build())
        // Creating the open screen starts the fetch.
        val splash = Robolectric.buildActivity(OpenWingActivity::class.java).create()
        waitFor(done)
        splash.destroy()
    }

    private fun waitFor(done: () -> Boolean) {
        // Waits up to 30 × 100 ms = 3 s.
        repeat(30) { if (!done()) TestHost.run(100) }
        assertTrue(done())
    }

    @Test
    fun remoteFormSwapsTheHomeSlotAndTheBannerShowsOnTheMainScreen() {
        TestHost.createProviders()
        fetch("ba") { homeNative is BannerAdManager }
        val slot = (homeNative as BannerAdManager).adContent
        // The swapped slot keeps the name and the limits of 15 and 3.
        assertEquals(listOf(adNames[1], 15, 3), listOf(slot.ad, slot.perAdLimit, slot.groupLimit))
        assertArrayEquals(arrayOf("bad", "ca-app-pub-3/4"), adMap[adNames[1]])
        val main = Robolectric.buildActivity(MainWingActivity::class.java).setup()
        val container = main.get().findViewById<LinearLayout>(R.id.adlayout)!!
        waitFor { container.childCount == 1 }
        assertTrue(container.getChildAt(0) is AdView)
        assertNull(slot.content)
        main.destroy()
        // Switching back to "na" restores a native manager.
        fetch("na") { homeNative is NativeAdManager }
    }
}
