/*
 * Sets up shared startup state on each process start: the "wing" preferences, the package helper,
 * Firebase and Remote Config settings. After that, process lifecycle callbacks drive the work. On
 * process creation it loads or creates a stored install ID and queries the Play install referrer,
 * which sets the shared organic flag and, on first launch only, sends install events. It then
 * starts an endless background coroutine for IP, advertising ID and daily reporting. Each time the
 * app comes to the foreground it reports session events and may launch OpenWingActivity.
 */
package com.sytaren.flyv

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.webkit.WebView
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.sytaren.flyv.tb.InstallInfo
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.wing.MainWingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.facebook.FacebookSdk
import ads.DateFormats
import app.report.EventReporter
import vpn.PackageInfoHelper
import java.util.Date
import java.util.UUID

class WingApplication : Application(), LifecycleObserver {


    /**
     * State shared with other classes; wingApplication and prefs throw if read before onCreate
     * assigns them.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var wingApplication: WingApplication
        lateinit var prefs: SharedPreferences
        /**
         * Starts true and becomes false only when the referrer query returns OK with a referrer
         * lacking "organic".
         */
        var isOrganic: Boolean = true
        /**
         * This scope has no owner and is never cancelled, so its coroutines last as long as the
         * process.
         */
        val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        val isNotOrganic: Boolean
            get() = !isOrganic
    }


    override fun onCreate() {
        super.onCreate()
        wingApplication = this
        PackageInfoHelper.register(this, MainWingActivity::class)
        prefs = getSharedPreferences("wing", MODE_PRIVATE)
        // The observer is added after prefs is assigned, so the ON_CREATE and ON_START handlers
        // can read prefs.
        processLifecycle.addObserver(this)
        FirebaseApp.initializeApp(this)
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Minimum interval between Remote Config fetches, in seconds.
            setMinimumFetchInterval(992)
        })
        // Reads dayFormat and discards it, which forces the DateFormats object to initialise here
        // at startup.
        DateFormats.dayFormat
    }

    private val processLifecycle: Lifecycle by lazy { ProcessLifecycleOwner.get().lifecycle }

    /**
     * Runs once per process, when ProcessLifecycleOwner dispatches ON_CREATE after the observer is
     * added in onCreate, so prefs is already initialised here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onWingCreate() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        TB.installId = prefs.getString("wing_fly", "") ?: ""

        // True only when no install ID was stored, such as on first launch or after app data is
        // cleared; reportFirstOpen captures it.
        var isInstall = false
       if(TB.installId.isEmpty()) {
           isInstall = true
           TB.installId = UUID.randomUUID().toString()
           prefs.edit {
               putString("wing_fly", TB.installId)
           }
       }
        // Local function so it can read isInstall; on later launches it does nothing.
        fun reportFirstOpen(referrerDetails: ReferrerDetails) {
            if (isInstall) {
                // --- Install Event ---
                val installInfo = InstallInfo().apply {
                    craw = referrerDetails.installVersion

                    // Creating a WebView can throw, for example when no WebView provider is
                    // available; interior then keeps its default.
                    try {
                        interior = WebView(this@WingApplication).settings.userAgentString
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    dang = "build/${Build.ID}"
                    debra = referrerDetails.installReferrer
                    knick = referrerDetails.referrerClickTimestampSeconds
                    barry = referrerDetails.installBeginTimestampSeconds
                    clinic = referrerDetails.referrerClickTimestampServerSeconds
                    krieger = referrerDetails.googlePlayInstantParam

                    val packageName = this@WingApplication.packageName
                    val packageInfo = PackageInfoHelper.getPackageInfo(packageName)
                    cocktail = packageInfo.firstInstallTime
                    pavilion = packageInfo.lastUpdateTime
                }
                EventReporter.sendInstallEvent(installInfo)
                EventReporter.sendStrEvent("wings_firstopen")
            }

        }

        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {

                    // A referrer such as "utm_source=google-play&utm_medium=organic" contains
                    // "organic" and leaves isOrganic true; any other string sets it false.
                    // Lowercasing makes the match case-insensitive.
                    isOrganic = referrerClient.installReferrer.installReferrer.lowercase().contains("organic")
                    reportFirstOpen(referrerClient.installReferrer)
                }
                // The connection is closed whatever the response code, so the referrer is read at
                // most once per process start.
                referrerClient.endConnection()
            }
            override fun onInstallReferrerServiceDisconnected() {}
        })

        // Runs off the main thread, because getAdvertisingIdInfo blocks and must not be called
        // there.
        scope.launch(Dispatchers.Default) {
            TB.fetchIp()
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(this@WingApplication)
                // baseUrl and advertisingId change only if the ID lookup succeeds; on failure both
                // keep their previous values.
                TB.baseUrl = "eyelash"
                TB.advertisingId = info.id ?: ""
            } catch (_: Exception) { }

            // Reports "wings_oli" once per calendar day, checking every 50 seconds
            while (true) {
                val todayStr = DateFormats.dayFormat.format(Date())
                val oliReported = prefs.getString("wings_oli", "")
                // The day string is stored before the event is sent, so a failed send is not
                // retried until the next day.
                if (oliReported != todayStr) {
                    prefs.edit {
                        putString("wings_oli", todayStr)
                    }
                    EventReporter.sendStrEvent("wings_oli")
                }
                // The loop has no exit, so this coroutine runs until the process dies.
                delay(50 * 1000L)
            }
        }
        EventReporter.startWingLoop()

    }


    /**
     * ProcessLifecycleOwner sends ON_START each time the whole app returns to the foreground, not
     * once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onWingResume() {
        EventReporter.sendSionEvent("tit")

        EventReporter.sendStrEvent("wings_session")
        // If either check passes, only the two session events are sent and no activity is started.
        if(MainWingActivity.isAnimatingState()) {
            return
        }

        if(WingNetActivity.getReady()) {
            return
        }

        Intent(this,
            OpenWingActivity::class.java).apply {
            // NEW_TASK is needed because startActivity is called from an Application context
            // rather than an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }


}
