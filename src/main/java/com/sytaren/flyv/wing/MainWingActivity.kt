/*
 * Drives the main connect screen: taps on the central button start or stop the VPN through
 * PackageInfoHelper, and state updates from the bound ServiceConnection come back through
 * handleState to redraw the rings. A connect or disconnect calls startAnimations, which spins the
 * rings and disables the controls. Once a settled state arrives, handleState calls resetVisuals
 * and wingOver, which shows an interstitial and opens WingOverActivity; a new running state first
 * waits for waitWing. Node choices return from WingNodeActivity through nodeLauncher and trigger a
 * toggle at once. The running and animating flags and the speed LiveData live in the companion, so
 * other screens can read them.
 */
package com.sytaren.flyv.wing

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ads.BannerAdManager
import ads.NativeAdManager
import ads.homeNative
import ads.loadingInterstitial
import ads.vBackInterstitial
import ads.vInterstitial
import ads.vNative
import contract.StartVpnContract
import app.ui.wing.WingBinding
import app.report.EventReporter
import service.ServiceConnection
import service.ServiceInterface
import service.TrafficStats
import state.VpnState
import vpn.PackageInfoHelper
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.OpenWingActivity
import com.sytaren.flyv.R
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.WingNetActivity
import com.sytaren.flyv.WingSetActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainWingActivity : AppCompatActivity(), ServiceConnection.ServiceCallbacks {
    companion object {
        /**
         * Kept in the companion, so these flags outlive this instance; isRunning mirrors the last
         * handled state, and isAnimating is true from startAnimations until resetVisuals.
         */
        private var isRunning = false
        private var isAnimating = false
        /**
         * Formatted per-second rates set by onStatsUpdate; postValue delivers them on the main
         * thread whichever thread calls it.
         */
        private val uploadSpeed = MutableLiveData<String>()
        private val downloadSpeed = MutableLiveData<String>()

        fun getUploadSpeedLive() = uploadSpeed
        fun getDownloadSpeedLive() = downloadSpeed
        fun isRunningState() = isRunning
        fun isAnimatingState() = isAnimating

    }

    private val animDuration = 1000L
    private val binding by lazy { WingBinding.inflate(layoutInflater) }

    private var outerRingAnimator: ObjectAnimator? = null
    private var innerRingAnimator: ObjectAnimator? = null
    private var pulseAnimator: ObjectAnimator? = null

    /**
     * Node picked in WingNodeActivity; null means toggleConnection asks WingNode for one.
     */
    private var selectedNodeId: Long? = null
    /**
     * Set when a node is picked while connected; it makes toggleConnection restart instead of
     * disconnecting, and makes handleState ignore one Stopped state.
     */
    private var awaitingStop = false

    private val serviceConnection = ServiceConnection()

    private val vpnPrepareLauncher =
        registerForActivityResult(StartVpnContract()) { result ->
            onVpnPermissionResult(result)
        }

    /**
     * Reset on every toggle; wingOver reports the milliseconds since then as timefly.
     */
    private var lastActionTime = System.currentTimeMillis()
    private fun getElapsedTime() = System.currentTimeMillis() - lastActionTime

    private val nodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onNodeSelected(result)
        }

    private fun onNodeSelected(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            awaitingStop = isRunning
            // getLongExtra falls back to 0L when the extra is missing, so id is null only when the
            // result carries no Intent at all.
            val id = result.data?.getLongExtra(getString(R.string.app_name), 0L).also {
                selectedNodeId = it
            }
            // With no id, the card falls back to the default icon and location text.
            // toggleConnection will then pick a node itself.
            if (id == null) {
                binding.imageNode.setImageResource(R.drawable.wing_node_icon)
                binding.textNode.text = getString(R.string.wing_location)
            } else {
                // An id with no profile leaves the card unchanged; the icon only changes when the
                // profile has a name.
                ProfileManager.getProfile(id)?.let { profile ->
                    profile.name?.let { name ->
                        binding.imageNode.setImageResource(WingNode.getCountryIcon(name))
                    }
                    binding.textNode.text = profile.name
                }
            }

            // With awaitingStop copied from isRunning, this either restarts on the new node or
            // starts a fresh connect.
            toggleConnection()
        }
    }

    private fun handleState(state: VpnState) {
        when (state) {
            // Transitional states never change isRunning or the visuals; only the settled state
            // after them does.
            VpnState.Connecting,
            VpnState.Stopping -> return

            VpnState.Stopped -> {
                // Ignores one Stopped while a node switch is pending, so it neither clears
                // isRunning nor ends the animation; clearing the flag lets a later Stopped be
                // handled normally.
                if (awaitingStop) {
                    awaitingStop = false
                    return
                }
            }

            else -> {}
        }
        isRunning = state.isRunning
        // After a user toggle the outcome is shown through wingOver; state changes with no
        // animation running only redraw.
        if (isAnimating) {
            lifecycleScope.launch {
                // A new running state first waits for waitWing's ad preload; the disconnect path
                // already waited in toggleConnection before calling stop.
                if (isRunningState()) {
                    waitWing {
                        lifecycleScope.launchWhenCreated {
                            delay(200)
                            // resetVisuals ends the animators and draws the new state, then
                            // wingOver opens the result screen.
                            resetVisuals()
                            delay(200)
                            wingOver()
                        }
                    }
                } else {
                    lifecycleScope.launchWhenCreated {
                        delay(200)
                        resetVisuals()
                        delay(200)
                        wingOver()
                    }
                }
            }
        } else {
            resetVisuals()
        }
    }

    // Preloads ads, then waits in 2 s steps; a loaded interstitial shortens the wait.
    private fun waitWing(callback: ((Boolean) -> Unit)?) {
        // Trace: if no load callback runs, delayCount goes from 0 to 7, giving eight 2 s delays,
        // 16 s in all. If the vInterstitial callback adds 6 before the first check, the second
        // check sees 7 and the wait ends after 4 s. The callback is then invoked with true either
        // way.
        lifecycleScope.launch {
            var delayCount = 0
            vInterstitial.loader.load { delayCount += 6 }
            vNative.loader.load {}
            loadingInterstitial.loader.load {}
            homeNative.loader.load {}
            if (WingApplication.isNotOrganic) {
                // vBackInterstitial is preloaded only for non-organic installs.
                vBackInterstitial.loader.load {}
            }
            while (true) {
                delay(2000)
                if (delayCount++ < 7) {
                } else break
            }
            callback?.invoke(true)
        }
    }

    private fun toggleConnection() {
        // Reset here so the timefly value sent by wingOver measures this toggle.
        lastActionTime = System.currentTimeMillis()
        // Disconnect only when running and not in a node switch; a switch goes to the else branch
        // to restart on the new node.
        if (isRunning && !awaitingStop) {
            startAnimations(false)
            // stop is deferred until waitWing's ad wait ends, while the rings keep spinning.
            waitWing { PackageInfoHelper.stop() }
            EventReporter.sendStrEvent("wings_v_dis")
        } else {
            EventReporter.sendStrEvent("wings_v_con")
            val nodeId = selectedNodeId
            if (nodeId == null) {
                // With no explicit choice, WingNode picks a node. If there is none, the
                // previously stored selection stays.
                WingNode.getSelectedProfileId()
                    ?.let { PackageInfoHelper.setSelectedNode(it.toLong()) }
            } else {
                PackageInfoHelper.setSelectedNode(nodeId)
            }
            // During a node switch the service is started directly, with no permission request; a
            // fresh connect goes through vpnPrepareLauncher, whose result reaches
            // onVpnPermissionResult.
            if (awaitingStop) {
                PackageInfoHelper.start()
                startAnimations(true)
            } else {
                vpnPrepareLauncher.launch(null)
            }
        }
    }

    /**
     * Disabled by startAnimations and re-enabled only in wingOver's callback, so taps cannot start
     * a second toggle while one is in progress.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        binding.imageSet.isClickable = enabled
        binding.wingTest.isClickable = enabled
        binding.layoutNode.isClickable = enabled
        binding.imageBg.isClickable = enabled
        binding.imageState.isClickable = enabled
    }

    /**
     * end() jumps each animator to its final value and stops the infinite repeat; the drawables
     * follow isRunning, so isRunning must be set before this runs.
     */
    private fun resetVisuals() {
        isAnimating = false
        outerRingAnimator?.end()
        innerRingAnimator?.end()
        pulseAnimator?.end()
        if (isRunning) {
            binding.image288.setImageResource(R.drawable.wing_circle_288_ed)
            binding.image220.setImageResource(R.drawable.wing_circle_220_ed)
            binding.imageBg.setImageResource(R.drawable.wing_circle_bg_ed)
            binding.image176.setImageResource(R.drawable.wing_circle_176_ed)
            binding.imageIcon.setImageResource(R.drawable.wing_circle_icon_ed)
            binding.imageState.setImageResource(R.drawable.wing_state_ed)

            binding.layoutNode.setBackgroundResource(R.drawable.wing_card_green)
            binding.imageTitle.setImageResource(R.drawable.wing_node_title_green)
        } else {
            binding.image288.setImageResource(R.drawable.wing_circle_288)
            binding.image220.setImageDrawable(null)
            binding.imageBg.setImageResource(R.drawable.wing_circle_bg)
            binding.image176.setImageResource(R.drawable.wing_circle_176)
            binding.imageIcon.setImageResource(R.drawable.wing_circle_icon)
            binding.imageState.setImageResource(R.drawable.wing_state_conn)

            binding.layoutNode.setBackgroundResource(R.drawable.wing_card_white)
            binding.imageTitle.setImageResource(R.drawable.wing_node_title)
        }
    }

    private fun startAnimations(toggleOn: Boolean) {
        // The animators are null until onCreate builds them, so a call before that only swaps
        // images.
        isAnimating = true
        setControlsEnabled(false)
        outerRingAnimator?.start()
        innerRingAnimator?.start()
        pulseAnimator?.start()
        when (toggleOn) {
            true -> {
                binding.image220.setImageResource(R.drawable.wing_circle)
                binding.imageBg.setImageResource(R.drawable.wing_circle_bg_ing)
                binding.imageState.setImageResource(R.drawable.wing_state_ing)
            }

            else -> {
                binding.image220.setImageResource(R.drawable.wing_circle_white)
                binding.imageBg.setImageResource(R.drawable.wing_circle_bg_dis)
                binding.imageState.setImageResource(R.drawable.wing_state_dis)
            }
        }
    }

    private fun onVpnPermissionResult(result: Boolean) {
        if (result) {
        } else {
            startAnimations(true)
        }
    }

    /**
     * The lambda given to checkProgress starts WingOverActivity and re-enables the controls;
     * showAd runs only if checkProgress returns non-null.
     */
    private fun wingOver() = lifecycleScope.launchWhenCreated {
        EventReporter.sendStrEvent("wings_cpcp_show")
        vInterstitial.loader.checkProgress {
            OpenWingActivity.showBackupAd(it, this@MainWingActivity) {
                startActivity(Intent(this@MainWingActivity, WingOverActivity::class.java))
                setControlsEnabled(true)
            }
        }?.showAd(this@MainWingActivity)
        // timefly is the milliseconds since the last toggle, as a string; the event name depends
        // on whether the VPN ended up running.
        Bundle().apply { putString("timefly", getElapsedTime().toString()) }.let {
            if (isRunningState()) {
                EventReporter.sendStrEvent("wings_vcon_cp_show", bundle = it)
            } else {
                EventReporter.sendStrEvent("wings_vdis_cp_show", bundle = it)
            }
        }
    }

    override fun onServiceStateChanged(service: ServiceInterface) {
        try {
            // service.state is used as an ordinal into VpnState; an index out of range throws, and
            // the catch drops that update.
            handleState(VpnState.values()[service.state])
        } catch (e: Exception) {
        }
    }

    override fun onStatsUpdate(profileId: Long, stats: TrafficStats) {
        // Formatter.formatFileSize picks the unit and decimal separator, so the strings follow the
        // device settings.
        uploadSpeed.postValue(Formatter.formatFileSize(this, stats.txRate))
        downloadSpeed.postValue(Formatter.formatFileSize(this, stats.rxRate))

    }

    override fun onStateChanged(state: VpnState, msg: String?) {
        handleState(state)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Moves the task to the background instead of finishing, so Back never reaches onDestroy,
        // which stops the VPN.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageSet.setOnClickListener {
            startActivity(Intent(this, WingSetActivity::class.java))
        }

        binding.layoutNode.setOnClickListener {
            nodeLauncher.launch(Intent(this, WingNodeActivity::class.java))
        }

        // The two rings rotate in opposite directions and reverse each cycle; all three animators
        // are built here but only start in startAnimations.
        outerRingAnimator = ObjectAnimator.ofFloat(binding.image288, "rotation", 0f, 360f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = animDuration
        }

        innerRingAnimator = ObjectAnimator.ofFloat(binding.image176, "rotation", 0f, -360f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = animDuration
        }

        // Alpha goes from 0.7 to 0.2 to 1.0 and back, pulsing the middle ring once per second.
        pulseAnimator = ObjectAnimator.ofFloat(binding.image220, "alpha", 0.7f, 0.2f, 1.0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = animDuration
        }


        binding.wingTest.setOnClickListener {
            startActivity(Intent(this, WingNetActivity::class.java))
        }

        binding.imageBg.setOnClickListener {
            toggleConnection()
        }
        binding.imageState.setOnClickListener {
            toggleConnection()
        }

        // Passes this activity both as the context and as the ServiceCallbacks whose methods feed
        // handleState and the speed LiveData.
        serviceConnection.bind(this, this)
        serviceConnection.setPollInterval(600)

        // Placeholder add0 is used when homeNative is a NativeAdManager, or a BannerAdManager on a
        // non-organic install; otherwise add1.
        if (homeNative is NativeAdManager) {
            binding.wingAd.setImageResource(R.drawable.add0)
        } else if(WingApplication.isNotOrganic && (homeNative is BannerAdManager)) {
            binding.wingAd.setImageResource(R.drawable.add0)
        } else binding.wingAd.setImageResource(R.drawable.add1)
    }

    override fun onDestroy() {
        // Stops the VPN whenever this activity is destroyed.
        PackageInfoHelper.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // preload is true once the layout already shows an ad. In the callback, the checkProgress
        // lambda clears the layout, and a non-null result renders the full native ad on
        // non-organic installs or the compact one otherwise.
        homeNative.loader.load(preload = binding.adLayout.childCount > 0) { _ ->
            lifecycleScope.launchWhenCreated {
                homeNative.loader.checkProgress {
                    binding.adLayout.removeAllViews()
                }?.run {
                    if (WingApplication.isNotOrganic) {
                        renderNativeAd(binding.adLayout)
                    } else {
                        renderNativeAdCompact(binding.adLayout)
                    }
                }
            }
        }
    }
}
