// Stand-in for the VPN library's service binder: what a bound activity is handed on connecting.
package service

interface ServiceInterface {
    /** The ordinal of the current [state.VpnState]. */
    val state: Int
}
