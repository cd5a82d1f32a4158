// Stand-in for the VPN library's entry object. The library runs a device-level tunnel, which
// cannot run here: this one moves through the states a tunnel would, on the main thread a step at
// a time, without carrying traffic. start: Connecting, Connected (from Connected, a node switch,
// first Stopping, Stopped); stop: Stopping, Stopped. Each change reaches the bound
// service.ServiceConnection callbacks.
package vpn

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.database.ProfileManager
import core.ProfileStore
import service.ServiceConnection
import service.ServiceInterface
import state.VpnState
import kotlin.reflect.KClass

object PackageInfoHelper : ServiceInterface {
    /** Delay between two state steps. */
    const val STEP_MS = 400L

    private lateinit var app: Application

    private val handler = Handler(Looper.getMainLooper())
    private val connections = mutableListOf<ServiceConnection>() // touched on the main thread only
    @Volatile
    private var selectedId: Long? = null
    private var wantRunning = false
    private var restart = false

    @Volatile
    var vpnState = VpnState.Idle
        private set

    override val state: Int get() = vpnState.ordinal

    /** mainActivityClass is the activity the library's notification would open; none shows here. */
    fun register(app: Application, mainActivityClass: KClass<out Activity>) {
        this.app = app
    }

    /** The package manager's own answer. */
    fun getPackageInfo(packageName: String): PackageInfo =
        app.packageManager.getPackageInfo(packageName, 0)

    /** The next start connects to ProfileManager.getProfile(id). */
    fun setSelectedNode(id: Long) {
        selectedId = id
    }

    fun start() {
        handler.post {
            wantRunning = true
            restart = vpnState == VpnState.Connected
            schedule()
        }
    }

    fun stop() {
        handler.post {
            wantRunning = false
            restart = false
            schedule()
        }
    }

    internal fun attach(connection: ServiceConnection) {
        if (connection !in connections) connections += connection
    }

    internal fun detach(connection: ServiceConnection) {
        connections -= connection
    }

    private fun schedule() {
        handler.removeCallbacks(step)
        handler.postDelayed(step, STEP_MS)
    }

    private val step = Runnable {
        when (vpnState) {
            VpnState.Idle, VpnState.Stopped -> if (wantRunning) move(VpnState.Connecting)
            VpnState.Connecting -> if (wantRunning) connect() else move(VpnState.Stopping)
            VpnState.Connected -> if (!wantRunning || restart) move(VpnState.Stopping)
            VpnState.Stopping -> move(VpnState.Stopped)
        }
    }

    private fun connect() {
        val profile = selectedId?.let { ProfileManager.getProfile(it) }
        if (profile == null) {
            wantRunning = false
            move(VpnState.Stopped, "No profile selected")
        } else {
            ProfileStore.currentProfile = ProfileStore.Current(profile)
            move(VpnState.Connected)
        }
    }

    private fun move(next: VpnState, msg: String? = null) {
        if (next == VpnState.Stopping) restart = false
        if (next != VpnState.Connected) ProfileStore.currentProfile = null
        vpnState = next
        connections.toList().forEach { it.onState(next, msg) }
        schedule()
    }
}
