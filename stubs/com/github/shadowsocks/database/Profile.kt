// Stand-in for the VPN library's profile: a VPN node as the app knows it.
// Only the fields the app reads; the library's own proxy settings are left out.
package com.github.shadowsocks.database

class Profile(
    var name: String? = null,
    var city: String? = null,
    var host: String = "",
    var id: Long = 0L,
)
