// Stand-in for the VPN library's service connection: binds an activity's callbacks to the
// stand-in tunnel (vpn.PackageInfoHelper). Callbacks run on the main thread; while Connected,
// traffic rates are polled at the set interval. A LifecycleOwner is released when destroyed.
package service

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import core.ProfileStore
import state.VpnState
import vpn.PackageInfoHelper

class ServiceConnection {
    interface ServiceCallbacks {
        fun onServiceStateChanged(service: ServiceInterface)
        fun onStateChanged(state: VpnState, msg: String?)
        fun onStatsUpdate(profileId: Long, stats: TrafficStats)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var callbacks: ServiceCallbacks? = null
    private var lifecycle: Lifecycle? = null
    private var pollMs = 0L
    private var last = 0L to 0L
    private var lastAt = 0L

    private val releaseOnDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) release()
    }

    private val poll = object : Runnable {
        override fun run() {
            val cb = callbacks ?: return
            val profile = ProfileStore.currentProfile?.main ?: return
            val now = SystemClock.elapsedRealtime()
            val counters = TrafficStats.counters()
            val stats = TrafficStats(
                TrafficStats.rate(last.first, counters.first, now - lastAt),
                TrafficStats.rate(last.second, counters.second, now - lastAt),
            )
            last = counters
            lastAt = now
            cb.onStatsUpdate(profile.id, stats)
            handler.postDelayed(this, pollMs)
        }
    }

    /** Call on the main thread. */
    fun bind(activity: Activity, callbacks: ServiceCallbacks) {
        release()
        this.callbacks = callbacks
        PackageInfoHelper.attach(this)
        lifecycle = (activity as? LifecycleOwner)?.lifecycle?.also { it.addObserver(releaseOnDestroy) }
        handler.post {
            this.callbacks?.onServiceStateChanged(PackageInfoHelper)
            if (PackageInfoHelper.vpnState == VpnState.Connected) startPolling()
        }
    }

    /** Stats reach onStatsUpdate every [ms] while connected; 0 turns them off. */
    fun setPollInterval(ms: Long) {
        pollMs = ms
        if (callbacks != null && PackageInfoHelper.vpnState == VpnState.Connected) startPolling()
    }

    internal fun onState(state: VpnState, msg: String?) {
        val cb = callbacks ?: return
        if (state == VpnState.Connected) startPolling() else handler.removeCallbacks(poll)
        cb.onStateChanged(state, msg)
    }

    private fun startPolling() {
        handler.removeCallbacks(poll)
        if (pollMs <= 0) return
        last = TrafficStats.counters()
        lastAt = SystemClock.elapsedRealtime()
        handler.postDelayed(poll, pollMs)
    }

    private fun release() {
        callbacks = null
        handler.removeCallbacksAndMessages(null)
        lifecycle?.removeObserver(releaseOnDestroy)
        lifecycle = null
        PackageInfoHelper.detach(this)
    }
}
