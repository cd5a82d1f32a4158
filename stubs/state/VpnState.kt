// Stand-in for the VPN library's service state: the states the stand-in tunnel moves through.
package state

enum class VpnState {
    Idle, Connecting, Connected, Stopping, Stopped;

    val isRunning: Boolean get() = this == Connected
}
