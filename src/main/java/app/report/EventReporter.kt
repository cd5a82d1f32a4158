package app.report

import android.os.Bundle
import ba.f0_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.tb.MAGGOTY
import com.sytaren.flyv.tb.RECKON
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.tb.THITHER
import com.sytaren.flyv.tb.TestBDB
import com.sytaren.flyv.tb.WingAPI
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s0.v_2
import va.b0_2
import va.b_2
import va.c0_2
import va.d_2
import wa.a_2

object EventReporter {
    private val dbLazy by lazy {
        v_2.a(WingApplication.instance, TestBDB::class.java, "Wing.db").d()
    }
    private val database: TestBDB
        get() = dbLazy
    private val gsonLazy by lazy { Gson() }
    private val gson: Gson
        get() = gsonLazy
    private val cutoffTime: Long
        get() = System.currentTimeMillis()-1000*60*60*24*3

    private val client = c0_2.b_2().apply {
        c("https://collector.example/")
        a(a_2.f())
    }.d()

    /**
     * The insert is launched on its own, so the caller returns before the row exists.
     */
    private fun addEvent(tb: TB, jsonObject: JsonObject) = WingApplication.scope.launch {
            database.eventDao().insert(
                EventRecord(
                    tb.deviceInfo.grebe,
                    jsonObject.toString(),
                    tb.deviceInfo.foothold
                )
            )
        }

    private fun urlEncode(inputString: String): String {
        // This is form encoding, so spaces become "+".
        return URLEncoder.encode(inputString, "utf-8")
    }

    private fun logAnalytics(eventName:String, param:Bundle){
        p6.a_2.a(s7.a_2.a).a(eventName, param)
    }

    private fun toJsonObject(tb: TB): JsonObject {
        // The Gson round trip yields a mutable JsonObject so callers can add properties.
        return JsonParser.parseString(gson.toJson(tb)).asJsonObject
    }

    fun startWingLoop() = WingApplication.scope.launch(Dispatchers.IO) {
        // Each pass purges rows older than three days, waits 5 s, uploads, then waits 2 s, giving
        // at least 7 s per cycle.
        while (true) {
            val data = database.eventDao().loadForRemoval(cutoffTime)
            database.eventDao().delete(data)
            delay(5000)
            postEvents()
            delay(2000)
        }
    }

    private suspend fun postEvents() {
        val maggoty = MAGGOTY()
        val data = database.eventDao().loadForUpload(cutoffTime)
        // An empty batch sends no request.
        if (data.isNotEmpty()) {
            val jsonArrayList = data.map { JsonParser.parseString(it.json).asJsonObject }
            client.b(WingAPI::class.java).wing(
                maggoty.langur,
                maggoty.tset,
                maggoty.iceman,
                urlEncode(maggoty.langur),
                urlEncode(maggoty.tedious),
                urlEncode(maggoty.stem),
                urlEncode(maggoty.foothold.toString()),
                jsonArrayList
            )
                .l(object : d_2<f0_2> {

                    // On failure the rows stay and are retried next pass until cutoffTime purges
                    // them.
                    override fun a(call: b_2<f0_2>, t: Throwable) {
                        t.localizedMessage
                    }

                    override fun b(
                        call: b_2<f0_2>,
                        response: b0_2<f0_2>
                    ) {
                        // Only the rows loaded for this batch are deleted, so events inserted
                        // during the request stay for the next pass. The delete runs on IO because
                        // the callback thread is not a coroutine.
                        WingApplication.scope.launch(Dispatchers.IO) {
                            database.eventDao().delete(data)
                        }
                    }
                })
        }
    }

    fun sendAdmobEvent(thither: THITHER) = WingApplication.scope.launch {
        // Every send waits 4 s before building its event.
        delay(4000)
        val tb = TB()
        tb.ourUrl = "board"
        val json = toJsonObject(tb)
        json.addProperty("planar", thither.planar)
        json.addProperty("ova", thither.ova)
        json.addProperty("dryden", thither.dryden)
        json.addProperty("myopic", thither.myopic)
        json.addProperty("screed", thither.screed)
        json.addProperty("homework", thither.homework)
        json.addProperty("it", thither.it)
        json.addProperty("loeil", thither.loeil)
        json.addProperty("choke", thither.choke)
        json.addProperty("folktale", thither.folktale)
        json.addProperty("lobelia", thither.lobelia)
        json.addProperty("alundum", thither.alundum)
        addEvent(tb, json)
    }

    fun sendInstallEvent(reckon: RECKON) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        tb.stats = reckon
        val json = toJsonObject(tb)
        addEvent(tb, json)
    }

    fun sendSionEvent(str: String) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        tb.ourUrl = str
        val json = toJsonObject(tb)
        addEvent(tb, json)
    }

    /**
     * Bundle keys are stored under a "gnat~" prefix. If any key fails, every key is still tried,
     * the first exception is thrown with the rest suppressed, and nothing is stored or logged.
     */
    fun sendStrEvent(str: String, dev: Boolean = true, bundle: Bundle = Bundle.EMPTY) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        tb.ourUrl = str
        val json = toJsonObject(tb)
        var failure: Exception? = null
        bundle.keySet().forEach {
            try {
                json.addProperty("gnat~$it", bundle.getString(it))
            } catch (e: Exception) {
                // go on with the remaining keys, then report all failures together
                val first = failure
                if (first == null) failure = e else first.addSuppressed(e)
            }
        }
        failure?.let {
            ya.a_2.a.b(it)
            throw it
        }
        addEvent(tb, json)
        // Analytics only gets the event when dev is true. The stored copy is kept either way.
        if(dev)logAnalytics(str,bundle)
    }
}
