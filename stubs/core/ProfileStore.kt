// Stand-in for the VPN library's current-profile holder: the profile the stand-in tunnel
// (vpn.PackageInfoHelper) is connected to, set only while it is Connected.
package core

import com.github.shadowsocks.database.Profile

object ProfileStore {
    class Current(val main: Profile)

    @Volatile
    var currentProfile: Current? = null
        internal set
}
