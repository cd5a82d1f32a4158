/*
 * Runs the launch screen: it times and reports a cold or hot start, applies remote config to the
 * ad slots, node list and thresholds, and loads the loading interstitial before opening
 * MainWingActivity. In onCreate, a fetch of the remote config, a 2.9 s load task and a 13 s
 * timeout run side by side. Both the load callback and the timeout call goMain, which clears
 * itself on first use, so the launch steps run only once. When the loading interstitial cannot be
 * shown, showBackupAd tries the global interstitial and then runs the given continuation.
 */
package com.sytaren.flyv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ads.AdSlot
import ads.BannerAdManager
import ads.DateFormats
import ads.NativeAdManager
import ads.adMap
import ads.adNames
import ads.aInterstitial
import ads.globalInterstitial
import ads.homeNative
import ads.loadingInterstitial
import ads.vInterstitial
import app.report.EventReporter
import com.sytaren.flyv.tb.TbManager
import com.sytaren.flyv.wing.MainWingActivity
import com.sytaren.flyv.wing.WingNode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.properties.Delegates

class OpenWingActivity : AppCompatActivity() {
    /**
     * Start time in milliseconds; it is set in recordFirstTime, and reading elapsedTime before
     * that throws, because notNull has no value yet.
     */
    private var time: Long by Delegates.notNull()
    private lateinit var endStr: String
    private val launchIntent by lazy { Intent(this, MainWingActivity::class.java) }
    private val elapsedTime: Long
        get() = System.currentTimeMillis() - time

    // Runs only once: clears itself, shows the open ad and then moves on to the main screen
    private var goMain: (() -> Unit)? = {
        goMain = null
        lifecycleScope.launchWhenResumed {
            // The three nested launchWhenResumed blocks each suspend while the activity is not
            // resumed, so the ad runs only after at least 1.6 s of delay, spent in the foreground.
            delay(800)
            lifecycleScope.launchWhenResumed {
                delay(800)
                lifecycleScope.launchWhenResumed {
                    EventReporter.sendStrEvent("wings_cpcp_show")
                    // The callback gets a code that showBackupAd checks; that continuation is the
                    // only place here that starts MainWingActivity and finishes this screen.
                    val ad = loadingInterstitial.loader.checkProgress { code ->
                        showBackupAd(code, this@OpenWingActivity) {
                            startActivity(launchIntent)
                            finish()
                        }
                    }
                    ad?.showAd(this@OpenWingActivity)
                    // Sends the end event, with the elapsed time, right after the show call and
                    // not after the ad closes.
                    EventReporter.sendStrEvent(
                        endStr,
                        bundle = Bundle().apply { putString("timefly", elapsedTime.toString()) }
                    )
                }
            }
        }
    }

    private fun recordFirstTime() {
        time = System.currentTimeMillis()//开始计算启动时长
        // startName lives in the companion, so it outlives this activity: the first launch in a
        // process is cold, and later launches are hot.
        startName = if (startName == "") {
            "wings_cold_st"//冷启动
        } else {
            "wings_hot_st"//热启动
        }
        // Example: "wings_cold_st" becomes "wings_cold_end", and "wings_hot_st" becomes
        // "wings_hot_end".
        endStr = startName.replace("st", "end")
        EventReporter.sendStrEvent(startName)
    }

    /**
     * Each try block works on its own, so a bad or missing key skips only that section and leaves
     * the current values in place.
     */
    private fun loadRemoteConfig() {
        try {
            val isWingidState = Firebase.remoteConfig.getString("Wingid101")
            val wingidStateObject = JSONObject(isWingidState)
            adNames.forEachIndexed { _, name ->
                if (adNames[1] == name) {
                    // The entry for adNames[1] is an object, not an array; each of its keys that
                    // does not end in "pe" writes adMap[name] again, so the last such key in
                    // iteration order wins.
                    val wingidObject = wingidStateObject.getJSONObject(name)
                    wingidObject.keys().forEach {
                        // The value decides the ad form: "na" turns a banner into a native ad,
                        // and any other value turns a native ad into a banner.
                        if (it.endsWith("pe")) {
                            when (wingidObject.getString(it)) {
                                "na" -> {
                                    val ad = homeNative
                                    if (ad is BannerAdManager) {
                                        val config = ad.adContent
                                        // The swap keeps the ad, perAdLimit and groupLimit of the
                                        // old slot; only the manager type changes.
                                        homeNative =
                                            NativeAdManager(AdSlot(config.ad, config.perAdLimit, config.groupLimit))
                                    }
                                }
                                else -> {
                                    val ad = homeNative
                                    if (ad is NativeAdManager) {
                                        val config = ad.adContent
                                        homeNative =
                                            BannerAdManager(AdSlot(config.ad, config.perAdLimit, config.groupLimit))
                                    }
                                }
                            }
                        } else {
                            val array = Gson().fromJson<Array<String>>(
                                wingidObject.getJSONArray(it).toString(),
                                object : TypeToken<Array<String>>() {}.type
                            )
                            adMap[name] = array
                        }
                    }
                } else {
                    // All other ad names map straight to a string array; a missing name throws and
                    // stops the loop for the names after it.
                    val array = Gson().fromJson<Array<String>>(
                        wingidStateObject.getJSONArray(name).toString(),
                        object : TypeToken<Array<String>>() {}.type
                    )
                    adMap[name] = array
                }
            }
        } catch (_: Exception) { }
        try {
            val wingips = Firebase.remoteConfig.getString("Wingips")
            val nodeArray = Gson().fromJson<Array<WingNode>>(
                wingips,
                object : TypeToken<Array<WingNode>>() {}.type
            )!!
            WingNode.nodes.clear()
            WingNode.nodes.addAll(nodeArray)
        } catch (_: Exception) { }
        // Runs even when the node list was not replaced.
        WingNode.reloadProfiles()
        try {
            val eventsJsonStr = Firebase.remoteConfig.getString("WingLTV")
            val eventsJsonObj = JSONObject(eventsJsonStr)
            DateFormats.topPercentEvents.forEachIndexed { index, it ->
                DateFormats.thresholds[index] = eventsJsonObj.optDouble(it).toFloat()
            }
        } catch (_: Exception) { }
        try {
            // Registers true as the default for wingip, and reads wingip once it is registered.
            Firebase.remoteConfig.setDefaultsAsync(mapOf("wingip" to true)).addOnCompleteListener {
                TbManager.setWingIpEnabled(Firebase.remoteConfig.getBoolean("wingip"))
            }
        } catch (_: Exception) { }
    }

    private fun onFetchComplete() {
        // This can run a second time after the 2.9 s call, once the fetched values are active.
        loadRemoteConfig()
    }

    private fun onFetchFailure(it: Exception) {
        val bundle = Bundle().apply { putString("timefly", elapsedTime.toString()) }
        EventReporter.sendStrEvent("wings_firebase_end", bundle = bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open)
        recordFirstTime()
        // Complete fires on both success and failure, so the config is applied either way; the
        // success and failure listeners only report events.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { onFetchComplete() }
            .addOnFailureListener { onFetchFailure(it) }
            .addOnSuccessListener {
                val bundle = Bundle().apply { putString("timefly", elapsedTime.toString()) }
                EventReporter.sendStrEvent("wings_firebase_st", bundle = bundle)
            }
        EventReporter.sendStrEvent("wings_firebase")
        lifecycleScope.launch {
            delay(13000)
            // Fallback if no ad callback has called goMain within 13 s; once goMain is null this
            // does nothing.
            goMain?.invoke()//超时后进入主页
        }
        lifecycleScope.launch {
            delay(2900)
            loadRemoteConfig()//从网络获取配置，失败使用本地默认配置
            // The load callback hands control to goMain, so whichever of this and the timeout
            // comes first moves on.
            loadingInterstitial.loader.load(preload = false) { goMain?.invoke() }
            homeNative.loader.load(preload = false) { }
        }
        com.github.shadowsocks.database.ProfileManager.clear()
        TbManager.initialize()
        TbManager.refresh()
    }

    override fun onBackPressed() {
        // disable going back
    }

    companion object {
        private var startName = ""

        fun showBackupAd(code: Int, activity: Activity, func: () -> Unit) {
            // A code below 100 starts the backup path; otherwise func runs at once.
            if (code < 100) {
                // The type names which slot failed, for the events below, and is null for any
                // other activity.
                val type = when (activity) {
                    is OpenWingActivity -> loadingInterstitial.adContent.ad
                    is MainWingActivity -> vInterstitial.adContent.ad
                    is WingNetActivity -> aInterstitial.adContent.ad
                    else -> null
                }
                val ad = globalInterstitial.loader.checkProgress { failCode ->
                    if (MainWingActivity.isRunningState()) {
                        // While the main screen is running, the global slot is reloaded up to
                        // three times, each load starting in the callback of the one before.
                        globalInterstitial.loader.load(preload = false) {
                            globalInterstitial.loader.load(preload = false) {
                                globalInterstitial.loader.load(preload = false) { }
                            }
                        }
                    }
                    if (failCode < 100) {
                        val bundle = Bundle().apply {
                            putString("showtype", type)
                            putString("111failcode", code.toString())
                            putString("222failcode", failCode.toString())
                        }
                        EventReporter.sendStrEvent("wings_cp_showtime_noshow", bundle = bundle)
                    }
                    // func runs on every outcome of the backup attempt, so the continuation is
                    // never lost.
                    func()
                }
                // The backup event is sent only when an ad exists and the activity type is known;
                // the ad is shown either way.
                if (ad != null) {
                    if (type != null) {
                        val bundle = Bundle().apply { putString("type", type) }
                        EventReporter.sendStrEvent("wings_beiyong_show", bundle = bundle)
                    }
                    ad.showAd(activity)
                }
            } else {
                func()
            }
        }
    }
}
