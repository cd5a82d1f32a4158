/*
 * Tests EventReporter against its own event database and a local HTTP collector. Before each test,
 * clear empties the rows that loadForUpload(0) returns and clears the flyv.collector property.
 * Loops started with startWingLoop go into loops, and stop cancels them, since they outlive the
 * test. The tests check what sendStrEvent stores and logs. They also check the upload loop's retry
 * and delete rules against a server that fails first and then accepts, and its purge of rows older
 * than three days. TestHost.run sleeps in real time as it advances the main looper, so await polls
 * for results instead of assuming a fixed delay.
 */
package app.report

import android.net.Uri
import android.os.Build
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.sytaren.flyv.TestHost
import com.sytaren.flyv.storedEventDao
import java.io.OutputStream
import java.io.PrintStream
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {
    /**
     * Jobs returned by startWingLoop; stop cancels each one so no loop keeps uploading into the
     * next test.
     */
    private val loops = ArrayList<Job>()
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * Read through storedEventDao each time, which reaches the database EventReporter opens
     * lazily.
     */
    private val dao: EventDao
        get() = storedEventDao()

    /**
     * Runs a DAO call on Dispatchers.IO and blocks until it returns, keeping database work off the
     * test thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    private fun rows() = io { dao.loadForUpload(0) }
    /**
     * Each record gets a random grebe, so tests compare stored rows by this set of values.
     */
    private fun grebes() = rows().map { it.grebe }.toSet()
    /**
     * The same random UUID is passed as the record's first argument and as deviceInfo.grebe; for
     * example, record("t4_one", t) stores {"ourUrl":"t4_one","deviceInfo":{"grebe":"<uuid>"}} with
     * time t.
     */
    private fun record(name: String, time: Long) = UUID.randomUUID().toString().let {
        EventRecord(it, """{"ourUrl":"$name","deviceInfo":{"grebe":"$it"}}""", time)
    }

    /**
     * Runs the main looper 50 ms at a time until done holds or ms of wall time have passed; it
     * does not fail on timeout, so callers assert afterwards.
     */
    private fun await(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) TestHost.run(50)
    }

    @Before
    fun clear() {
        // A collector URL left by an earlier test would send this test's uploads to the wrong
        // server.
        System.clearProperty("flyv.collector")
        io { dao.delete(dao.loadForUpload(0)) }
    }

    @After
    fun stop() {
        loops.forEach { it.cancel() }
        System.clearProperty("flyv.collector")
    }

    @Test
    fun strEventStoresGnatKeysLogsOnlyWhenDevAndAFailingKeyStoresNothing() {
        // Bundle.getString never throws (it logs a type warning and answers null), so the warning
        // for the "bad" keys is made to fail. A CancellationException ends only that event's job:
        // any other exception rethrown by sendStrEvent cancels WingApplication.scope for the sandbox.
        val stream = ShadowLog.stream
        // Other log lines are dropped instead of printed; only a line naming a "Key bad" lookup
        // throws.
        ShadowLog.stream = object : PrintStream(OutputStream.nullOutputStream()) {
            override fun println(line: String?) {
                if (line!!.contains("Key bad")) throw CancellationException(line)
            }
        }
        // Three events: a dev one with a String and an Int value, a non-dev one, and one whose two
        // non-String keys both fail.
        val sent = listOf(
            EventReporter.sendStrEvent("t4_dev", true, bundleOf("from" to "home", "n" to 1)),
            EventReporter.sendStrEvent("t4_nodev", false, bundleOf("from" to "set")),
            EventReporter.sendStrEvent("t4_bad", true, bundleOf("ok" to "v", "bad1" to 1, "bad2" to 2)),
        )
        // The original stream is restored in finally, so a failed join does not leave the throwing
        // stream for other tests.
        try {
            runBlocking { sent.joinAll() }
        } finally {
            ShadowLog.stream = stream
        }
        val names = setOf("t4_dev", "t4_nodev", "t4_bad")
        // Rows for these three names, keyed by ourUrl; with associateBy, a later row with the same
        // name would replace an earlier one.
        val stored = {
            rows().map { JsonParser.parseString(it.json).asJsonObject }
                .filter { it["ourUrl"].asString in names }.associateBy { it["ourUrl"].asString }
        }
        // Waits for the two events that should be stored, then runs 200 ms more so that a wrongly
        // stored t4_bad would also show up.
        await(2000) { stored().size >= 2 }
        TestHost.run(200)
        val events = stored()
        assertEquals(setOf("t4_dev", "t4_nodev"), events.keys)
        // Each bundle key is stored with a gnat~ prefix.
        assertEquals("home", events["t4_dev"]!!["gnat~from"].asString)
        // A value that is not a String reads as null and is stored as null.
        assertTrue(events["t4_dev"]!!["gnat~n"].isJsonNull)
        assertEquals("set", events["t4_nodev"]!!["gnat~from"].asString)

        // Each analytics message is the event name followed by the bundle's text, so "t4_dev {n=1,
        // from=home}" covers both keys.
        val analytics = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // t4_nodev was sent with false, so it is stored but not logged, and t4_bad never got as
        // far as logging.
        assertEquals(listOf("t4_dev {n=1, from=home}"), analytics.filter { it.startsWith("t4_") })

        val errors = ShadowLog.getLogsForTag("FirebaseCrashlytics")
        // Exactly one non-fatal report for the whole run, and it comes from t4_bad.
        assertEquals(listOf("Non-fatal error recorded"), errors.map { it.msg })
        // Every key is tried: the first failure is reported with the later one suppressed.
        assertTrue(errors[0].throwable.message!!.contains("Key bad1"))
        assertTrue(errors[0].throwable.suppressed.single().message!!.contains("Key bad2"))
    }

    @Test
    fun uploadKeepsTheRowsOnFailureAndDeletesOnlyTheRowsSentOnSuccess() {
        // A model name that contains a space; the model header is expected to carry it with the
        // space encoded as +.
        ShadowBuild.setModel("Pixel 8")
        val now = System.currentTimeMillis()
        // Two rows older than now; a third row is inserted by the handler while a request is in
        // progress.
        val mine = listOf(record("t4_one", now - 2000), record("t4_two", now - 1000))
        val late = record("t4_late", now)
        // accept lets exactly one later request succeed, because getAndSet(false) consumes it;
        // dropped counts failed requests.
        val accept = AtomicBoolean(false)
        val dropped = AtomicInteger()
        // These are written on the server thread and read only after server.stop.
        var query: Uri? = null
        var headers: Map<String, String> = emptyMap()
        var batch = emptyList<JsonObject>()
        // Port 0 picks a free port, which is read later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            if (!accept.getAndSet(false)) {
                // The first upload gets no answer (the connection closes), the next a server
                // error: both fail.
                if (dropped.incrementAndGet() > 1) exchange.sendResponseHeaders(500, -1)
                exchange.close()
                return@createContext
            }
            // A row stored while the request is out is not part of the batch.
            dao.insert(late)
            query = Uri.parse(exchange.requestURI.toString())
            // Reads only these four headers; a missing header maps to null.
            headers = listOf("package", "model", "brand", "time").associateWith { exchange.requestHeaders.getFirst(it) }
            // The body is a JSON array holding the stored events' JSON objects.
            batch = JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            // The collector root with a trailing slash; the request is expected to arrive at
            // /wing/events under it.
            System.setProperty("flyv.collector", "http://127.0.0.1:${server.address.port}/")
            io { mine.forEach(dao::insert) }
            // A second loop 2.5 s behind the first uploads again once the first upload has failed.
            loops += EventReporter.startWingLoop()
            // Runs 2.5 s of looper time before the second loop starts.
            TestHost.run(2500)
            loops += EventReporter.startWingLoop()

            // Waits until at least two requests have failed: the dropped one and the 500.
            await(6000) { dropped.get() > 1 }
            assertTrue(dropped.get() > 1)
            // Rows must survive both failures.
            TestHost.run(300)
            assertTrue(grebes().containsAll(mine.map { it.grebe }))

            // Lets the next request succeed.
            accept.set(true)
            // Done once a batch has arrived and none of its grebes are left in the table, which
            // shows the success path deleted them.
            await(6000) { batch.isNotEmpty() && grebes().none { g -> batch.any { it["deviceInfo"].asJsonObject["grebe"].asString == g } } }
        } finally {
            server.stop(0)
        }
        // The path and the package, version and os query parameters of the accepted request.
        assertEquals("/wing/events", query!!.path)
        assertEquals("com.sytaren.flyv", query!!.getQueryParameter("package"))
        assertEquals("1.0", query!!.getQueryParameter("version"))
        assertEquals(Build.VERSION.RELEASE, query!!.getQueryParameter("os"))
        assertEquals("com.sytaren.flyv", headers["package"])
        assertEquals("Pixel+8", headers["model"])
        assertEquals(Build.BRAND, headers["brand"])
        // time is a millisecond timestamp that must fall within this test's run.
        assertTrue(headers["time"]!!.toLong() in now..System.currentTimeMillis())
        // The batch may hold other rows, so only the t4_ rows are compared: unchanged, in
        // insertion order, with t4_one before t4_two.
        val sentMine = batch.filter { it["ourUrl"].asString.startsWith("t4_") }
        assertEquals(mine.map { JsonParser.parseString(it.json) }, sentMine)
        val left = grebes()
        // Every row that was sent is gone, while the row stored during the request stays.
        assertTrue(batch.none { it["deviceInfo"].asJsonObject["grebe"].asString in left })
        assertTrue(late.grebe in left)
    }

    @Test
    fun firstLoopPassPurgesRowsOlderThanThreeDays() {
        val now = System.currentTimeMillis()
        // One minute past and one minute short of three days: 3 * 86,400,000 ± 60,000 ms.
        val old = record("t4_old", now - 3 * day - 60_000)
        val kept = record("t4_kept", now - 3 * day + 60_000)
        io { dao.insert(old); dao.insert(kept) }
        loops += EventReporter.startWingLoop()
        // Both rows are listed with loadForRemoval(Long.MAX_VALUE) as the bound.
        await(2000) { io { dao.loadForRemoval(Long.MAX_VALUE) }.none { it.grebe == old.grebe } }
        val left = io { dao.loadForRemoval(Long.MAX_VALUE) }.map { it.grebe }
        assertFalse(old.grebe in left)
        assertTrue(kept.grebe in left)
    }
}
