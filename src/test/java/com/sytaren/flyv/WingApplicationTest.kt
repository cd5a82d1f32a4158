/*
 * Tests WingApplication's start: install reporting with the Play Store referrer, organic
 * detection, and what happens when the process comes to the foreground. playStore prepares each
 * test by removing observers left by earlier applications, clearing prefs and background work, and
 * registering a bound referrer service whose answer carries referrer. Each test then calls launch,
 * which runs onWingCreate and 200 ms of looper time, and reset stops background work and restores
 * the static flags. The top-level helpers are shared with the other test files: logged reads
 * analytics events from the log, storedEvents reads EventReporter's rows, and stopAppWork cancels
 * WingApplication.scope's children.
 */
package com.sytaren.flyv

import ads.DateFormats
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.report.EventReporter
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.gson.JsonParser
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.tb.EventDatabase
import com.sytaren.flyv.wing.MainWingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Date

/** Events logged through the Firebase analytics stand-in, by name. */
fun logged(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.substringBefore(' ') == name }

/** EventReporter's own database: it is opened once per sandbox, on the first application. */
fun storedEventDao() = EventReporter::class.java.getDeclaredField("database\$delegate")
    .let { it.isAccessible = true; (it.get(null) as Lazy<*>).value as EventDatabase }.eventDao()

/** The rows EventReporter has stored. */
fun storedEvents() = runBlocking(Dispatchers.IO) { storedEventDao().loadForUpload(0) }.map { JsonParser.parseString(it.json).asJsonObject }

/**
 * Cancels the app's background work (its loops outlive each test) and waits for it to end: a loop
 * cancelled while in blocking code still runs on to its next check.
 */
fun stopAppWork() = runBlocking {
    // Gives up after 3 s; withTimeoutOrNull returns null instead of throwing.
    withTimeoutOrNull(3000) {
        // Cancels and joins the current children, then looks again, and returns only when a check
        // finds no children.
        while (true) WingApplication.scope.coroutineContext.job.children.toList().ifEmpty { return@withTimeoutOrNull }.forEach { it.cancelAndJoin() }
    }
}

@RunWith(RobolectricTestRunner::class)
class WingApplicationTest {
    /**
     * The application Robolectric created for this test.
     */
    private val app = RuntimeEnvironment.getApplication() as WingApplication
    /**
     * The install_referrer value the service answers with; launch sets it.
     */
    private var referrer = ""
    /**
     * Cast so the test can send process lifecycle events itself.
     */
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    /**
     * ProcessLifecycleOwner outlives each test's application: earlier tests' applications still
     * observe it, and a later test's app gets ON_CREATE as it is created. So each test drops those
     * observers and what the start did, and starts the app itself (onWingCreate, as ON_CREATE
     * calls it) once the Play Store's referrer service is in place.
     */
    @Before
    fun playStore() {
        // LifecycleRegistry keeps its observers in the private mObserverMap, which is read by
        // reflection and iterated as entries keyed by observer.
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap").run { isAccessible = true; get(process) }
        (observers as Iterable<Map.Entry<*, *>>).map { it.key }.filter { it is WingApplication && it !== app }
            .forEach { process.removeObserver(it as WingApplication) }
        TestHost.createProviders()
        stopAppWork()
        // commit writes synchronously, so the cleared prefs are in place before onWingCreate runs.
        WingApplication.prefs.edit().clear().commit()
        // Reset as well, so the test can check that launch sets it from the stored id.
        TB.installId = ""
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).run {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
            getInternalMutablePackageInfo("com.android.vending").versionCode = 80837300 // 8.3.73, the oldest with the service
        }
        // Binding to the referrer component returns this stub; its c method answers with fixed
        // values that the install row's stats must later contain.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", referrer)
                putLong("referrer_click_timestamp_seconds", 11)
                putLong("install_begin_timestamp_seconds", 22)
                putLong("referrer_click_timestamp_server_seconds", 33)
                putBoolean("google_play_instant", true)
                putString("install_version", "7.1")
            }
        })
        // Drains the intents started so far, so foreground reads only new ones.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // Clears the log so logged counts only this test's events.
        ShadowLog.reset()
    }

    @After
    fun reset() {
        stopAppWork()
        WingApplication.isOrganic = true
        WingNetActivity.setReady(false)
        setAnimating(false)
        // Leaves the process stopped.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    private fun launch(referrer: String) {
        this.referrer = referrer
        // Called directly, as ON_CREATE would call it.
        app.onWingCreate()
        TestHost.run(200)
    }

    private fun waitFor(done: () -> Boolean) {
        // 70 tries give about 7 s.
        repeat(70) { if (!done()) TestHost.run(100) }
        assertTrue(done())
    }

    @Test
    fun firstLaunchReportsTheInstallOnce() {
        launch("utm_source=adnet&utm_campaign=spring")
        val id = WingApplication.prefs.getString("wing_fly", "")!!
        assertTrue(id.isNotEmpty())
        // The second launch waits until the wings_oli pref has been written.
        waitFor { WingApplication.prefs.getString("wings_oli", "") != "" }
        launch("utm_source=adnet&utm_campaign=spring")
        // The id stored by the first launch survives the second.
        assertEquals(id, WingApplication.prefs.getString("wing_fly", ""))
        assertEquals(id, TB.installId)

        // Install rows whose deviceInfo carries this launch's id.
        val installs = { storedEvents().filter { it["ourUrl"].asString == "install" && it["deviceInfo"].asJsonObject["installId"].asString == id } }
        waitFor { installs().isNotEmpty() }
        // Another 300 ms, so a second install row would also show up.
        Thread.sleep(300)
        assertEquals(1, installs().size)
        val stats = installs()[0]["stats"].asJsonObject
        assertEquals("utm_source=adnet&utm_campaign=spring", stats["debra"].asString)
        assertEquals("7.1", stats["craw"].asString)
        // The click, begin and server timestamps from the referrer bundle, stored under these
        // stats keys in that order.
        assertEquals(listOf(11L, 22L, 33L), listOf("knick", "barry", "clinic").map { stats[it].asLong })
        assertTrue(stats["krieger"].asBoolean)
        assertEquals(1, logged("wings_firstopen").size)
        // The daily event: once, though the app started twice today.
        assertEquals(1, logged("wings_oli").size)
        // The pref holds today's date in DateFormats.dayFormat.
        assertEquals(DateFormats.dayFormat.format(Date()), WingApplication.prefs.getString("wings_oli", ""))
    }

    @Test
    fun referrerDecidesOrganic() {
        launch("utm_source=adnet")
        assertTrue(WingApplication.isNotOrganic)
        // The google-play referrer with medium Organic counts as organic; the adnet one above does
        // not.
        launch("utm_source=google-play&utm_medium=Organic")
        assertFalse(WingApplication.isNotOrganic)
    }

    /**
     * Sets MainWingActivity's private static isAnimating by reflection.
     */
    private fun setAnimating(on: Boolean) = MainWingActivity::class.java.getDeclaredField("isAnimating").run {
        isAccessible = true
        setBoolean(null, on)
    }

    /** The process coming to the foreground, as ProcessLifecycleOwner reports it: what it opens. */
    private fun foreground(): String? {
        // Stop and then start, so each call is a new move to the foreground even if the process
        // was already started.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // null when nothing was started.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun foregroundSendsSessionAndOpensSplashUnlessBusy() {
        val start = System.currentTimeMillis()
        assertEquals(OpenWingActivity::class.java.name, foreground())
        setAnimating(true)
        // While the main screen is animating, nothing opens.
        assertNull(foreground())
        setAnimating(false)
        WingNetActivity.setReady(true)
        // Nothing opens while the network test is ready either.
        assertNull(foreground())

        // Each of the three foregrounds sends a session, whether or not it opened the splash.
        waitFor { logged("wings_session").size == 3 }
        Thread.sleep(300)
        assertEquals(3, logged("wings_session").size)
        // Each one also stores a "tit" row whose foothold is at or after the test's start.
        assertEquals(3, storedEvents().count { it["ourUrl"].asString == "tit" && it["deviceInfo"].asJsonObject["foothold"].asLong >= start })
    }
}
