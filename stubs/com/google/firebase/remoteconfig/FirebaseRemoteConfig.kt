// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here). The "server" is
// a JSON object file named by the system property flyv.remoteConfig (the remote template):
// string keys, values strings or any JSON value. One instance: Firebase.remoteConfig.
package com.google.firebase.remoteconfig

import android.os.SystemClock
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigFetchException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.Executors

class FirebaseRemoteConfig {
    @Volatile private var minimumFetchIntervalSeconds =
        ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
    @Volatile private var activated: Map<String, String> = emptyMap()
    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var lastGoodFetch: Long? = null // SystemClock.elapsedRealtime() ms

    fun setConfigSettingsAsync(settings: RemoteConfig): Task<Void> {
        minimumFetchIntervalSeconds = settings.minimumFetchInterval
        return Tasks.forResult(null)
    }

    /** Replaces the defaults at once; an activated value still wins over a default. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /** Off the main thread; the task's listeners run on the main thread. True when new values were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        fetcher.execute {
            try {
                // Within the interval of the last good fetch: keep the cached values. A clock that
                // went back (as between Robolectric tests) counts as expired.
                val sinceLast = lastGoodFetch?.let { SystemClock.elapsedRealtime() - it }
                if (sinceLast != null && sinceLast in 0 until minimumFetchIntervalSeconds * 1000) {
                    source.setResult(false)
                } else {
                    activated = readTemplate()
                    lastGoodFetch = SystemClock.elapsedRealtime()
                    source.setResult(true)
                }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    /** The template's true or false, else the default's, else false. */
    fun getBoolean(key: String): Boolean =
        asBoolean(activated[key]) ?: asBoolean(defaults[key]) ?: false

    /**
     * Only an exact "true" or "false" counts, unlike Remote Config, which also reads forms like
     * "1" or "yes".
     */
    private fun asBoolean(value: String?): Boolean? = value?.toBooleanStrictOrNull()

    private fun readTemplate(): Map<String, String> {
        val path = System.getProperty(TEMPLATE_PROPERTY)
            ?: throw RemoteConfigFetchException("No remote template: system property $TEMPLATE_PROPERTY is not set")
        try {
            val json = JsonParser.parseString(File(path).readText()).asJsonObject
            return json.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        } catch (e: Exception) {
            throw RemoteConfigFetchException("Cannot read remote template $path", e)
        }
    }

    companion object {
        const val TEMPLATE_PROPERTY = "flyv.remoteConfig"
        private val fetcher = Executors.newSingleThreadExecutor { r ->
            Thread(r, "remote-config-fetch").apply { isDaemon = true }
        }
    }
}
