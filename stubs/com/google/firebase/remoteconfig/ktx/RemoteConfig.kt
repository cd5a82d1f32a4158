// Stand-in for Firebase Remote Config's KTX helpers (not served here): Firebase.remoteConfig and
// remoteConfigSettings { }, which builds the project's own app.remoteconfig.RemoteConfig.
package com.google.firebase.remoteconfig.ktx

import app.remoteconfig.RemoteConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private val remoteConfigInstance = FirebaseRemoteConfig()

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = remoteConfigInstance

fun remoteConfigSettings(init: RemoteConfig.Builder.() -> Unit): RemoteConfig =
    RemoteConfig.Builder().apply(init).build()
