/*
 * Declares the backend's endpoints as Retrofit suspend functions and builds a single client for
 * them. Each call returns an ApiResponse whose data Gson decodes. Form-encoded POSTs send their
 * fields in the request body, while GETs send query parameters. getAdApi reads the base URL from a
 * system property on every call and rebuilds the client only when that URL has changed.
 */
package com.jallenia.screen.net

import com.jallenia.screen.bean.ApiAdOpenBean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Every backend answer: a status code (200 is success) and its data. */
data class ApiResponse<T>(val code: Int, val data: T)

/** The app's backend: ad switch, blacklist check and uploads. */
interface AdApi {
    @GET("ad/switch")
    suspend fun adSwitches(@Query("appName") appName: String, @Query("channel") channel: String, @Query("code") code: String): ApiResponse<ApiAdOpenBean>

    @FormUrlEncoded
    @POST("ad/upload")
    suspend fun adUploadLogUser(@Field("oaid") oaid: String, @Field("channel") channel: String, @Field("appName") appName: String, @Field("ip") ip: String): ApiResponse<Int>

    @GET("ad/blacklist")
    suspend fun getBlacklistCheck(@Query("oaid") oaid: String, @Query("channel") channel: String, @Query("appName") appName: String, @Query("ip") ip: String): ApiResponse<ApiAdOpenBean>

    @FormUrlEncoded
    @POST("ad/xiaomi")
    suspend fun uploadXiaoMi(@Field("oaid") oaid: String, @Field("type") type: String, @Field("userAgent") userAgent: String, @Field("channel") channel: String, @Field("appName") appName: String): ApiResponse<Int>

    @FormUrlEncoded
    @POST("ad/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("contact") contact: String, @Field("appName") appName: String): ApiResponse<Int>
}

/** The setting that points the app at its backend (this machine by default). */
const val BACKEND_URL_PROPERTY = "app.backend.url"

/**
 * The cached base URL paired with the proxy built for it; null until getAdApi is first called.
 */
private var adApi: Pair<String, AdApi>? = null

/**
 * On a top-level function this locks the file's class object, so the cache check and the rebuild
 * cannot interleave across threads.
 */
@Synchronized
fun getAdApi(): AdApi {
    // When the property is unset, the localhost default is used. A base URL that has a path must
    // end in a slash, or Retrofit's baseUrl throws IllegalArgumentException.
    val baseUrl = System.getProperty(BACKEND_URL_PROPERTY, "http://localhost:8089/")
    adApi?.let { if (it.first == baseUrl) return it.second }
    val api = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(AdApi::class.java)
    adApi = baseUrl to api
    return api
}
