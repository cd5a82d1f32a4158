/*
 * Queues app events in a local Room database and uploads them in batches to a collector through
 * Retrofit. Each send method waits four seconds, serializes a fresh TB with Gson into a
 * JsonObject, adds its own fields and hands it to addEvent, which inserts an EventRecord on the
 * application scope. Rows are only uploaded while startWingLoop runs: each pass deletes rows
 * selected against a cutoff three days back, then posts the rows selected for upload and deletes
 * that batch after a successful response. The database, Gson instance and OkHttp client are shared
 * across all calls.
 */
package app.report

import android.os.Bundle
import androidx.room.Room
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.tb.AdInfo
import com.sytaren.flyv.tb.EventDatabase
import com.sytaren.flyv.tb.InstallInfo
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.tb.UploadInfo
import com.sytaren.flyv.tb.WingAPI
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object EventReporter {
    private val database: EventDatabase by lazy {
        Room.databaseBuilder(WingApplication.wingApplication, EventDatabase::class.java, "Wing.db").build()
    }
    private val gson: Gson by lazy { Gson() }
    /**
     * Three days before now, recomputed on each read: 1000*60*60*24*3 = 259,200,000 ms.
     */
    private val cutoffTime: Long
        get() = System.currentTimeMillis()-1000*60*60*24*3

    /**
     * One OkHttp client is reused by every Retrofit instance that the client getter builds.
     */
    private val okHttp = OkHttpClient()

    // The setting is read at each upload, so a run or test can point it at a collector later.
    private val client: Retrofit
        get() = Retrofit.Builder().apply {
            client(okHttp)
            baseUrl(System.getProperty("flyv.collector", "https://collector.example/"))
            addConverterFactory(GsonConverterFactory.create())
        }.build()

    /**
     * Returns the launched Job at once; the insert runs on the application scope, storing the JSON
     * text together with two fields taken from tb.deviceInfo.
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

    /**
     * Form-encodes with UTF-8, so a model such as "Pixel 7" is sent as "Pixel+7".
     */
    private fun urlEncode(inputString: String): String {
        return URLEncoder.encode(inputString, "utf-8")
    }

    private fun logAnalytics(eventName:String, param:Bundle){
        Firebase.analytics.logEvent(eventName, param)
    }

    /**
     * Round-trips through a JSON string so callers get a mutable JsonObject holding the serialized
     * TB fields, to which they add their own properties.
     */
    private fun toJsonObject(tb: TB): JsonObject {
        return JsonParser.parseString(gson.toJson(tb)).asJsonObject
    }

    fun startWingLoop() = WingApplication.scope.launch(Dispatchers.IO) {
        // Each pass deletes the removal rows, waits 5 s, posts, then waits 2 s, so passes start at
        // least seven seconds apart; the loop runs until the scope is cancelled.
        while (true) {
            val data = database.eventDao().loadForRemoval(cutoffTime)
            database.eventDao().delete(data)
            delay(5000)
            postEvents()
            delay(2000)
        }
    }

    /**
     * enqueue returns at once, so this returns before the server answers; the batch is whatever
     * loadForUpload returns for the cutoff, sent as one list of parsed JSON objects.
     */
    private suspend fun postEvents() {
        val uploadInfo = UploadInfo()
        val data = database.eventDao().loadForUpload(cutoffTime)
        if (data.isNotEmpty()) {
            val jsonArrayList = data.map { JsonParser.parseString(it.json).asJsonObject }
            // The package name is passed once raw and once URL-encoded; model, brand and time are
            // only sent encoded.
            client.create(WingAPI::class.java).wing(
                uploadInfo.packageName,
                uploadInfo.version,
                uploadInfo.osVersion,
                urlEncode(uploadInfo.packageName),
                urlEncode(uploadInfo.model),
                urlEncode(uploadInfo.brand),
                urlEncode(uploadInfo.time.toString()),
                jsonArrayList
            )
                .enqueue(object : Callback<ResponseBody> {

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        t.localizedMessage
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Only the rows loaded for this batch are deleted, so events inserted
                        // during the request stay for the next pass; an error status keeps them
                        // like a failure. The delete runs on IO because the callback thread is not
                        // a coroutine.
                        if (response.isSuccessful) WingApplication.scope.launch(Dispatchers.IO) {
                            database.eventDao().delete(data)
                        }
                    }
                })
        }
    }

    fun sendAdmobEvent(adInfo: AdInfo) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        tb.ourUrl = "board"
        val json = toJsonObject(tb)
        // Ad fields are added on top of the serialized TB fields; a property with an existing name
        // is replaced.
        json.addProperty("planar", adInfo.valueMicros)
        json.addProperty("ova", adInfo.currency)
        json.addProperty("dryden", adInfo.dryden)
        json.addProperty("myopic", adInfo.myopic)
        json.addProperty("screed", adInfo.unitId)
        json.addProperty("homework", adInfo.slotName)
        json.addProperty("it", adInfo.it)
        json.addProperty("loeil", adInfo.loeil)
        json.addProperty("choke", adInfo.choke)
        json.addProperty("folktale", adInfo.precision)
        json.addProperty("lobelia", adInfo.loadIp)
        json.addProperty("alundum", adInfo.impressionIp)
        addEvent(tb, json)
    }

    fun sendInstallEvent(installInfo: InstallInfo) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        // The install info is set inside TB itself, so Gson serializes it as part of the object
        // rather than it being added as separate properties.
        tb.stats = installInfo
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

    fun sendStrEvent(str: String, dev: Boolean = true, bundle: Bundle = Bundle.EMPTY) = WingApplication.scope.launch {
        delay(4000)
        val tb = TB()
        tb.ourUrl = str
        val json = toJsonObject(tb)
        var failure: Exception? = null
        // Each bundle key becomes a property prefixed "gnat~", so key "level" is stored as
        // "gnat~level"; a value that is not a String comes back as null from getString.
        bundle.keySet().forEach {
            try {
                json.addProperty("gnat~$it", bundle.getString(it))
            } catch (e: Exception) {
                // go on with the remaining keys, then report all failures together
                val first = failure
                if (first == null) failure = e else first.addSuppressed(e)
            }
        }
        // On any failure the first exception, carrying later ones as suppressed, is recorded and
        // rethrown, so the event is neither stored nor logged.
        failure?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
            throw it
        }
        addEvent(tb, json)
        // With dev true, the default, the same name and bundle also go to Firebase Analytics.
        if(dev)logAnalytics(str,bundle)
    }
}
