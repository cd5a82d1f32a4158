package com.sytaren.flyv.tb

import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.sytaren.flyv.wing.WingNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Measures each node profile's latency (a TCP connect to its host) off the main thread.
 * [ipList]: the profiles that answered, fastest first; [ipListPerCountry]: the fastest of each
 * country (profile name), for the node list. Both are used only while [isEnabled].
 */
object IpLatencyManager {
    /**
     * Every host is probed on this one port.
     */
    const val PORT = 443
    const val PROBE_TIMEOUT_MS = 1500
    /** Bound on all probes of one refresh; probes still running then count as no answer. */
    const val MEASURE_TIMEOUT_MS = 3000L
    /** Bound on waiting for the node profiles (loaded from remote config) to appear. */
    const val PROFILES_WAIT_MS = 15000L

    /**
     * Only stored here. The node choice reads it.
     */
    @Volatile var isEnabled = false
    @Volatile var ipList: List<Profile> = emptyList()
        private set
    @Volatile var ipListPerCountry: List<Profile> = emptyList()
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Bumped by every refresh and reset. A refresh publishes only if it still holds the latest
     * value. For example, refresh takes 1, reset makes it 2, and refresh 1's lists are dropped.
     */
    private val generation = AtomicInteger()

    fun reset() {
        generation.incrementAndGet()
        ipList = emptyList()
        ipListPerCountry = emptyList()
    }

    /** Measures WingNode.profiles and publishes the lists, unless a later refresh or reset came. */
    fun refresh(): Job {
        val gen = generation.incrementAndGet()
        return scope.launch {
            val answered = fastestFirst(measure(awaitProfiles()))
            // A later refresh or reset means this result is stale, so it is discarded.
            if (generation.get() == gen) {
                ipList = answered
                ipListPerCountry = fastestPerCountry(answered)
            }
        }
    }

    /**
     * WingNode.profiles once it holds the stored profiles (the open screen clears the store, then
     * the remote config reloads them): an old profile's id would not resolve for the VPN.
     */
    private suspend fun awaitProfiles(): List<Profile> = withTimeoutOrNull(PROFILES_WAIT_MS) {
        // Polls every 250 ms, up to 60 times in 15 s. On timeout the list is empty, and the lists
        // publish empty.
        var list = storedProfiles()
        while (list == null) {
            delay(250)
            list = storedProfiles()
        }
        list
    } ?: emptyList()

    /**
     * The list is copied on the main thread. It counts only when non-empty and every entry is the
     * very object ProfileManager returns for its id.
     */
    private suspend fun storedProfiles(): List<Profile>? =
        withContext(Dispatchers.Main) { WingNode.profiles.toList() }
            .takeIf { list -> list.isNotEmpty() && list.all { ProfileManager.getProfile(it.id) === it } }

    /**
     * Probes every profile at once and waits at most [MEASURE_TIMEOUT_MS]: each gets its latency
     * in ms, or null if it did not answer by then (a probe stuck in a name lookup is left behind).
     */
    suspend fun measure(profiles: List<Profile>, port: Int = PORT): List<Pair<Profile, Long?>> {
        // Keyed by position, so duplicate profiles keep separate results. The map is concurrent
        // because probes write from IO threads.
        val results = ConcurrentHashMap<Int, Long>()
        val probes = profiles.mapIndexed { i, p ->
            scope.launch { probe(p.host, port)?.let { results[i] = it } }
        }
        // On timeout this returns null, and results gathered so far are kept.
        withTimeoutOrNull(MEASURE_TIMEOUT_MS) { probes.joinAll() }
        // Snapshot, so a late probe cannot change the answer after this point.
        val answers = HashMap(results)
        return profiles.mapIndexed { i, p -> p to answers[i] }
    }

    /** Time in ms of a TCP connect to [host]:[port] (name lookup excluded), or null. */
    fun probe(host: String, port: Int = PORT, timeoutMs: Int = PROBE_TIMEOUT_MS): Long? {
        // A blank host gets no lookup or connect.
        if (host.isBlank()) return null
        return try {
            // The name is resolved here, before the clock starts, so lookup time is excluded.
            val address = InetSocketAddress(host, port)
            if (address.isUnresolved) return null
            Socket().use { socket ->
                val start = System.nanoTime()
                // The timeout bounds only the connect.
                socket.connect(address, timeoutMs)
                (System.nanoTime() - start) / 1_000_000
            }
        } catch (_: Exception) {
            null
        }
    }

    /** Pure step: the profiles that answered, fastest first (ties keep the list order). */
    fun fastestFirst(measured: List<Pair<Profile, Long?>>): List<Profile> =
        measured.filter { it.second != null }.sortedBy { it.second }.map { it.first }

    /** Pure step: from a fastest-first list, the fastest profile of each country (name). */
    fun fastestPerCountry(sorted: List<Profile>): List<Profile> = sorted.distinctBy { it.name }
}
