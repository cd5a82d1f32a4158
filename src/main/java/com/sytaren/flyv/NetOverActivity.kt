/*
 * Shows a connection details screen: while MainWingActivity reports a running state, it fills in
 * the current profile's name and host and streams live download and upload speeds into text views.
 * It also offers a store rating link and ad placements that differ for non-organic users. onCreate
 * preloads the back interstitial for those users, so onBackPressed can later run the interstitial
 * flow before leaving.
 */
package com.sytaren.flyv

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.aBackInterstitial
import ads.aNative
import core.ProfileStore
import app.ui.wing.ActivityNetOverBinding
import app.report.EventReporter
import com.sytaren.flyv.wing.MainWingActivity

class NetOverActivity : AppCompatActivity() {
    /**
     * Lazy inflation happens on first access; setContentView in onCreate is that access, so every
     * later binding use sees the inflated views.
     */
    private val binding: ActivityNetOverBinding by lazy {
        ActivityNetOverBinding.inflate(
            layoutInflater
        )
    }


    override fun onBackPressed() {

        //播放广告
        if (WingApplication.isNotOrganic) {
            EventReporter.sendStrEvent("wings_cpcp_show")
        }

        // Back navigation is deferred to the interstitial callback: super.onBackPressed only runs
        // once checkProgress reports back, so the screen stays until the ad flow ends.
        aBackInterstitial.loader.checkProgress() { failCode: Int ->
            if (WingApplication.isNotOrganic) {
                // Only codes below 100 send the no-show event; for example, failCode 7 is sent as
                // the string "7", while 150 sends nothing.
                if (failCode < 100) {
                    val bundle = Bundle()
                    bundle.putString("showtype", aBackInterstitial.adContent.ad)
                    bundle.putString("111failcode", failCode.toString())
                    EventReporter.sendStrEvent("wings_cp_showtime_noshow", bundle = bundle)
                }
            }
           super.onBackPressed()
        }?.showAd(this)

    }

    override fun onResume() {
        super.onResume()
    }


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root);
        binding.imageBack.setOnClickListener {

          // The back image goes through onBackPressed, so it gets the same event and interstitial
          // flow as the system back action.
          onBackPressed()

        }
        binding.wingRate.setOnClickListener {
            // Builds a store link from the runtime package name, so the link points at whatever
            // package this app is installed under.
            val link = "market://details?id=${packageName}"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without an app that handles the market scheme, the exception is swallowed and the
            // tap does nothing.
            try { startActivity(intent) } catch (_: ActivityNotFoundException) { }
        }

        if (MainWingActivity.isRunningState()) {
            // A null profile or null main leaves the city and IP fields as the layout set them.
            ProfileStore.currentProfile?.main?.let {
                binding.wingCity.text = it.name
                binding.wingIp.text = it.host
            }


            // Observing with this activity as owner ties updates to its lifecycle; a value "12KB"
            // is shown as "12KB/S".
            MainWingActivity.getDownloadSpeedLive().observe(this) {
                binding.wingDown.text = it + "/S"
            }
            MainWingActivity.getUploadSpeedLive().observe(this) {
                binding.wingUp.text = it + "/S"

            }

        }
        if (WingApplication.isNotOrganic) {
            binding.wingAd.setImageResource(R.drawable.add0)
        } else {
            binding.wingAd.setImageResource(R.drawable.add1)
        }

        if (WingApplication.isNotOrganic) {
            // The preload starts here so the back press has a loader to check; organic users skip
            // loading.
            aBackInterstitial.loader.load() { }
        }

        aNative.loader.load {

            // launchWhenCreated runs the rendering only while the activity is at least CREATED.
            this.lifecycleScope.launchWhenCreated {
                aNative.loader.checkProgress {
                    binding.adLayout.removeAllViews()

                }?.let { nativeAd ->
                    // Non-organic users get the full native ad, others the fallback layout
                    if (WingApplication.isNotOrganic) {
                        nativeAd.renderNativeAd(binding.adLayout)
                    } else {
                        nativeAd.renderNativeAdCompact(binding.adLayout)
                    }
                }
            }
        }
    }
}
