// Stand-in for the VPN library's profile store: kept in memory, where the library keeps a
// database. Ids are never reused, even after clear().
package com.github.shadowsocks.database

object ProfileManager {
    private val profiles = LinkedHashMap<Long, Profile>()
    private var nextId = 1L

    /** Stores [profile] under a new id, which it sets on the profile. */
    @Synchronized
    fun createProfile(profile: Profile): Profile {
        profile.id = nextId++
        profiles[profile.id] = profile
        return profile
    }

    /** Stores and returns an empty profile. */
    fun createDefaultProfile(): Profile = createProfile(Profile())

    @Synchronized
    fun getProfile(id: Long): Profile? = profiles[id]

    @Synchronized
    fun clear() = profiles.clear()
}
