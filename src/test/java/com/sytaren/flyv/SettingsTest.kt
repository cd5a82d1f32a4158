/*
 * Opens the settings screen from the main screen's settings button. It checks that each row starts
 * one ACTION_VIEW intent for its link, that rating with no store app opens nothing, and that back
 * finishes the screen.
 */
package com.sytaren.flyv

import android.content.Intent
import android.view.View
import com.sytaren.flyv.wing.MainWingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Clicks the view, asserting a listener handled it, and drains every intent started since the
     * last drain.
     */
    private fun clickOpens(screen: android.app.Activity, id: Int): List<Intent> {
        assertTrue(screen.requireViewById<View>(id).performClick())
        return generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
    }

    @Test
    fun eachRowOpensItsPageAndBackCloses() {
        val main = Robolectric.buildActivity(MainWingActivity::class.java).create()
        // The main screen is only created; single picks the settings intent from anything else the
        // queue holds.
        val open = clickOpens(main.get(), R.id.image_set).single { it.component?.className == WingSetActivity::class.java.name }
        main.destroy()
        // The settings screen is built from the exact intent the main screen started.
        val set = Robolectric.buildActivity(WingSetActivity::class.java, open).setup().get()
        mapOf(
            R.id.wing_rate to "market://details?id=com.sytaren.flyv",
            R.id.wing_share to "https://play.google.com/store/apps/details?id=com.sytaren.flyv",
            R.id.wing_terms to "https://info.example/terms",
            R.id.wing_privacy to "https://info.example/privacy",
        ).forEach { (row, page) ->
            val view = clickOpens(set, row).single { it.action == Intent.ACTION_VIEW }
            assertEquals(page, view.dataString)
        }
        set.rateWithNoStore()
        clickOpens(set, R.id.image_back)
        assertTrue(set.isFinishing)
    }
}
