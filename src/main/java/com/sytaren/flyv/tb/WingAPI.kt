package com.sytaren.flyv.tb

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WingAPI {
    /** Uploads one batch of stored events. The header values come form-encoded. */
    @POST("wing/events")
    fun wing(
        @Query("package") packageName: String,
        @Query("version") version: String,
        @Query("os") os: String,
        @Header("package") packageHeader: String,
        @Header("model") model: String,
        @Header("brand") brand: String,
        @Header("time") time: String,
        @Body events: List<JsonObject>
    ): Call<ResponseBody>
}
