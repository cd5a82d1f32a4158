/*
 * Shows a closing page with a network-test card, a store rating card and a close control, and
 * reports which connection state it opened in. onCreate restyles the page when
 * MainWingActivity.isRunningState() is true. It also picks an ad image by
 * WingApplication.isNotOrganic, preloads the back interstitial for non-organic users and loads a
 * native ad into adLayout. Back and the close image both go through onBackPressed, which reports,
 * asks the interstitial loader for an ad, and calls super.onBackPressed from the checkProgress
 * callback.
 */
package com.sytaren.flyv.wing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.vBackInterstitial
import ads.vNative
import com.sytaren.flyv.R
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.WingNetActivity
import app.ui.wing.WingOverBinding
import app.report.EventReporter

class WingOverActivity : AppCompatActivity() {
    private val binding by lazy { WingOverBinding.inflate(layoutInflater) }

    private fun onRateClick(view: View) {
        val intentReview = Intent(Intent.ACTION_VIEW)
        // The market: scheme targets the store app's page for this package name.
        intentReview.setData(Uri.parse("market://details?id=" + packageName))
        intentReview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app handles the intent, the exception is swallowed and the tap does nothing.
        try { startActivity(intentReview) } catch (_: ActivityNotFoundException) { }
    }

    private fun onCloseClick(view: View) {
        // Close reuses the back path, so it gets the same events and interstitial check.
        onBackPressed()
    }

    private fun onNetworkClick(view: View) {
        val intent = Intent(this@WingOverActivity,WingNetActivity::class.java)
        startActivity(intent)
        // Finishing here keeps back on the network page from returning to this screen.
        finish()
    }

    override fun onBackPressed() {
        // Back-path events are sent only for non-organic users, the same group whose interstitial
        // is preloaded in onCreate.
        if (WingApplication.isNotOrganic) {
            EventReporter.sendStrEvent(
                "wings_cpcp_show"
            )
        }
        // If checkProgress returns null, show is skipped and exit depends solely on the callback firing.
        vBackInterstitial.loader
            .checkProgress { f ->
                if (WingApplication.isNotOrganic && f < 100) {
                    // For a non-organic user with f under 100, the bundle records the ad type and
                    // f as text (f = 40 gives "40").
                    val b = Bundle().apply {
                        putString("showtype", vBackInterstitial.adContent.ad)
                        putString("111failcode", f.toString())
                    }
                    EventReporter.sendStrEvent(
                        "wings_cp_showtime_noshow",
                        bundle = b
                    )
                }
                // This runs for every f after any reporting, so leaving the screen does not depend
                // on the ad being ready.
                super.onBackPressed()
            }
            ?.showAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.imageBack.setOnClickListener {
            onCloseClick(it)
        }
        binding.wingTest.setOnClickListener {
            onNetworkClick(it)
        }
        binding.wingRate.setOnClickListener {
            onRateClick(it)
        }
        // Only the running state swaps in alternate text and drawables; otherwise the layout
        // defaults stay and a different page event is sent.
        if (MainWingActivity.isRunningState()) {
            binding.textState.text = "The mission is to make the Internet smooth and secure for everyone!"
            binding.imageTitle.setImageResource(R.drawable.wing_over_title)
            binding.imageState.setImageResource(R.drawable.wing_over_image)
            binding.wingTest.setBackgroundResource(R.drawable.wing_over_card)
            binding.wingRate.setBackgroundResource(R.drawable.wing_over_card)
            binding.imageTest.setImageResource(R.drawable.wing_over_test)
            binding.imageRate.setImageResource(R.drawable.wing_over_rate)
            binding.goTest.setImageResource(R.drawable.wing_over_go)
            binding.goRate.setImageResource(R.drawable.wing_over_go)
            EventReporter.sendStrEvent(
                "wings_vcon_page_show"
            )
        } else {
            EventReporter.sendStrEvent(
                "wings_vdis_page_show"
            )
        }

        if (WingApplication.isNotOrganic) {
            binding.wingAd.setImageResource(R.drawable.add0)
        } else {
            binding.wingAd.setImageResource(R.drawable.add1)
        }

        // Preloading is limited to non-organic users, matching the interstitial events in
        // onBackPressed.
        if (WingApplication.isNotOrganic) {
            vBackInterstitial.loader.load {
            }
        }

        vNative.loader.load {
            // launchWhenCreated suspends the block until the lifecycle is at least CREATED.
            lifecycleScope.launchWhenCreated {
                vNative.loader
                    .checkProgress {
                        // The callback empties adLayout. When checkProgress returns a value,
                        // non-organic users get the full native render and others the compact one.
                        binding.adLayout.removeAllViews()
                    }
                    ?.let { v ->
                        if (WingApplication.isNotOrganic) {
                            v.renderNativeAd(binding.adLayout)
                        } else v.renderNativeAdCompact(binding.adLayout)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
