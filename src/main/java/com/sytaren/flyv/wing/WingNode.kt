/*
 * Keeps a shared, process-wide list of server entries, each with a name, city and host, plus the
 * Profile objects built from them. reloadProfiles must run after nodes is filled, because it
 * rebuilds profiles from nodes. getSelectedProfileId then draws from IpLatencyManager.ipList or
 * from profiles. getCountryIcon maps a country name to a drawable for the picker rows in
 * WingNodeActivity.
 */
package com.sytaren.flyv.wing

import androidx.annotation.Keep
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.R
import com.sytaren.flyv.tb.IpLatencyManager

class WingNode {
    @Keep var wingName: String = ""
    @Keep var wingCity: String = ""
    @Keep var wingHost: String = ""

    companion object Companion {
        /**
         * Source list for reloadProfiles; if it is empty at reload time, profiles falls back to
         * the default profile.
         */
        val nodes = ArrayList<WingNode>()
        /**
         * Rebuilt on every reload; WingNodeActivity lists it when neither latency list is used.
         */
        val profiles = ArrayList<Profile>()

        // Picks a random profile, preferring the latency list when it is enabled.
        fun getSelectedProfileId(): Long? {
            // If latency is enabled but ipList is empty, the pick falls through to profiles; null
            // comes back only when profiles is also empty, as before any reload.
            if (IpLatencyManager.isEnabled) {
                val profile = IpLatencyManager.ipList.randomOrNull()
                if (profile != null) return profile.id
            }
            val profile = profiles.randomOrNull()
            return profile?.id
        }

        fun getCountryIcon(name: String): Int {
            // The match is exact and case-sensitive, so "USA" or "japan" gets the generic
            // wing_node_icon.
            return when (name) {
                "United States" -> R.drawable.wing_us
                "United Kingdom" -> R.drawable.wing_uk
                "Australia" -> R.drawable.wing_australia
                "Japan" -> R.drawable.wing_japan
                "Singapore" -> R.drawable.wing_singapore
                "Germany" -> R.drawable.wing_germany
                "Canada" -> R.drawable.wing_canada
                "France" -> R.drawable.wing_france
                else -> R.drawable.wing_node_icon
            }
        }

        fun reloadProfiles() {
            // Clearing first keeps repeated reloads from stacking entries in profiles.
            profiles.clear()
            if (nodes.isNotEmpty()) {
                for (node in nodes) {
                    val name = node.wingName
                    val host = node.wingHost
                    val city = node.wingCity
                    // Only name, city and host are set; every other Profile field keeps its
                    // constructor default.
                    val profile = Profile(
                        name = name,
                        city = city,
                        host = host)
                    profiles.add(profile)
                    ProfileManager.createProfile(profile)
                }
            } else {
                // With no nodes, profiles holds exactly the one stored default profile, so a later
                // random pick always has a candidate.
                profiles.add(ProfileManager.createDefaultProfile())
            }
        }
    }
}
