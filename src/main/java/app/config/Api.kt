/*
 * Declares the Retrofit endpoints for account, login, health-data upload, firmware and app update,
 * dial list, third-party token and weather calls, plus a companion that builds and caches the
 * client. getInstance obtains the Api from createApi, which takes a lenient Gson and an
 * OkHttpClient from createRetrofitPair and binds them to the mutable baseUrl. The cached instance
 * is rebuilt whenever baseUrl differs from the value it was built with, so baseUrl should be set
 * before requests are made. Suspend methods return parsed beans directly, fetchWeather goes
 * through the RxJava3 adapter, and downloadFile returns a raw Call.
 */
package app.config

import app.util2.LogUtils
import com.garsavik.sucash.bean.AccountIsExitBean
import com.garsavik.sucash.bean.ApkFileBean
import com.garsavik.sucash.bean.JLDialFileBean
import com.garsavik.sucash.bean.JLNewDialFileBean
import com.garsavik.sucash.bean.LoginBean
import com.garsavik.sucash.bean.OTAFileBean
import com.garsavik.sucash.bean.SmsCodeBean
import com.garsavik.sucash.bean.ThirdLoginBean
import com.garsavik.sucash.bean.UploadFileBean
import com.garsavik.sucash.bean.UserInfoBean
import com.garsavik.sucash.bean.WeChatCodeBean
import com.garsavik.sucash.bean.WeatherBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit 网络接口定义。
 *
 * 统一管理所有 HTTP 端点，通过 [Api.ApiHolder.getInstance] 取得实例。
 */
interface Api {

    /**
     * 上传心率数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @POST("$APP_PATH/app/v1/uploading/heart")
    suspend fun uploadHeartRate(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): ApkFileBean

    /**
     * Unlike the other account paths, this one has no /app segment, and it matches FACILITY_PATH;
     * every map entry becomes a URL query parameter.
     */
    @POST("$APP_PATH/v1/account/facility")
    suspend fun getFacility(
        @QueryMap map: HashMap<String, String>,
    ): ApkFileBean

    /**
     * A custom DELETE declared with hasBody = true, but no body parameter is declared, so only the
     * accessToken header goes with the request.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "$APP_PATH/app/v1/account/writeoff")
    suspend fun deleteAccount(
        @Header("accessToken") token: String,
    ): ApkFileBean

    /**
     * The query map carries the firmware-check parameters, and the reply is parsed as OTAFileBean
     * rather than ApkFileBean.
     */
    @GET("$APP_PATH/app/v1/firmware/update")
    suspend fun checkFirmwareUpdate(
        @QueryMap map: HashMap<String, String>,
    ): OTAFileBean

    /**
     * 上传压力数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @POST("$APP_PATH/app/v1/uploading/pressure")
    suspend fun uploadPressure(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): ApkFileBean

    /**
     * 上传心电图数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @POST("$APP_PATH/app/v1/uploading/electrocardiogram")
    @Streaming
    suspend fun uploadElectrocardiogram(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): ApkFileBean

    /**
     * Same path as queryApkFile, but this method takes a HashMap instead of any Map.
     */
    @GET("$APP_PATH/app/v1/versions/update")
    suspend fun checkVersionUpdate(
        @QueryMap map: HashMap<String, String>,
    ): ApkFileBean

    /**
     * 查询账户信息。
     *
     * @param token 已登录用户的 Token
     */
    @GET("$APP_PATH/app/v1/account/info")
    suspend fun queryAccountInfo(
        @Header("accessToken") token: String,
        @QueryMap map: HashMap<String, String>,
    ): UserInfoBean

    /**
     * Login sends no accessToken header; the credentials travel only in the request body.
     */
    @POST("$APP_PATH/app/v1/account/login/common")
    suspend fun loginCommon(
        @Body requestBody: RequestBody
    ): LoginBean

    /**
     * 验证码接口。
     */
    @GET("$APP_PATH/app/v1/account/validatecode")
    suspend fun validateSmsCode(
        @QueryMap map: HashMap<String, String>,
    ): SmsCodeBean

    /**
     * 第三方登录。
     */
    @POST("$APP_PATH/app/v1/account/login/thirdLogin")
    suspend fun thirdLogin(
        @Body requestBody: RequestBody
    ): ThirdLoginBean

    /**
     * 下载文件的流式端点。
     */
    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    /**
     * 绑定第三方账号。
     */
    @POST("$APP_PATH/app/v1/account/login/thirdBinding")
    suspend fun thirdBinding(
        @Body requestBody: RequestBody
    ): ThirdLoginBean

    /**
     * 修改登录用户密码。
     *
     * @param token 已登录用户的 Token
     */
    @HTTP(hasBody = true, method = "PUT", path = "$APP_PATH/app/v1/account/password")
    suspend fun changePassword(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): LoginBean

    /**
     * 解除第三方账号绑定。
     */
    @HTTP(hasBody = true, method = "DELETE", path = "$APP_PATH/app/v1/account/unbind")
    suspend fun unbindAccount(
        @Header("accessToken") token: String
    ): ThirdLoginBean

    /**
     * The forgotten-password call still requires an accessToken header in addition to the body.
     */
    @POST("$APP_PATH/app/v1/account/password/forgot")
    suspend fun forgotPassword(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): LoginBean

    /**
     * Retrofit fills {sizeType} in BACKGROUND_SIZE_LIST_PATH with sizeType, URL-encoding it;
     * queryDialFile below calls the same path and returns the same bean.
     */
    @GET(BACKGROUND_SIZE_LIST_PATH)
    suspend fun getBackgroundSizeList(
        @Path("sizeType") sizeType: String,
    ): JLDialFileBean

    /**
     * 发送验证码。
     */
    @GET(VALIDATE_CODE_PATH)
    suspend fun sendSmsCode(
        @QueryMap map: HashMap<String, String>,
    ): SmsCodeBean

    /**
     * Identical request to getBackgroundSizeList; both produce JLDialFileBean.
     */
    @GET(BACKGROUND_SIZE_LIST_PATH)
    suspend fun queryDialFile(
        @Path("sizeType") sizeType: String,
    ): JLDialFileBean

    /**
     * Accepts any Map, so read-only maps can be passed as well.
     */
    @GET(VERSIONS_UPDATE_PATH)
    suspend fun queryApkFile(
        @QueryMap map: Map<String, String>,
    ): ApkFileBean

    /**
     * 查询账号是否已存在。
     */
    @GET("$APP_PATH/app/v1/account/isexist")
    suspend fun checkAccountExists(
        @QueryMap map: HashMap<String, String>,
    ): AccountIsExitBean

    /**
     * 获取微信 Access Token。
     *
     * 完整 URL：`https://api.weixin.qq.com/sns/oauth2/access_token`
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeChatAccessToken(
        @QueryMap map: HashMap<String, String>,
    ): WeChatCodeBean

    /**
     * 更新账户信息。
     *
     * @param token 已登录用户的 Token
     */
    @POST("$APP_PATH/app/v1/account/info")
    suspend fun updateAccountInfo(
        @Header("accessToken") token: String,
        @Body requestBody: RequestBody
    ): UserInfoBean

    /**
     * 获取新版表盘列表。
     */
    @GET(BACKGROUND_SIZE_LIST_ALL_PATH)
    suspend fun getNewDialList(
        @QueryMap map: HashMap<String, String>,
    ): JLNewDialFileBean

    /**
     * 获取第三方天气数据，使用 suspension。
     */
    @GET(WEATHER_API_URL)
    suspend fun getWeather(
        @QueryMap map: HashMap<String, String>,
    ): WeatherBean

    /**
     * Same request as getWeather, returned as an Observable, which works only because createApi
     * registers RxJava3CallAdapterFactory; nothing is sent until the Observable is subscribed.
     */
    @GET(WEATHER_API_URL)
    fun fetchWeather(
        @QueryMap map: HashMap<String, String>,
    ): Observable<WeatherBean>

    /**
     * 账户文件上传端点（multipart）。
     *
     * @param token 已登录用户的 Token
     * @param file 文件的 multipart 部分
     */
    @Multipart
    @POST("$APP_PATH/app/v1/account/uploading")
    suspend fun uploadAccountFile(
        @Header("accessToken") token: String,
        @Part file: MultipartBody.Part,
        @Query("file") fileType: String
    ): UploadFileBean

    /**
     * Annotation arguments must be compile-time constants, so the paths are const val, while
     * baseUrl and weatherUrl are var and are applied at runtime instead.
     */
    companion object ApiHolder {
        const val BASE_URL: String = "https://203.0.113.10/"
        /**
         * Currently identical to BASE_URL.
         */
        const val BASE_URL_BACKUP: String = BASE_URL
        /**
         * Prefix of every server path; Retrofit resolves the relative paths, such as APP_PATH +
         * "/app/v1/account/info", against baseUrl, which must therefore end with a slash.
         */
        const val APP_PATH: String = "smartBracelet-1.0.0"
        const val FIRMWARE_UPDATE_PATH: String = "$APP_PATH/app/v1/firmware/update"
        const val BACKGROUND_SIZE_LIST_PATH: String = "$APP_PATH/app/v1/background/size/list/{sizeType}"
        const val BACKGROUND_SIZE_LIST_ALL_PATH: String = "$APP_PATH/app/v1/background/size/listall"
        const val VERSIONS_UPDATE_PATH: String = "$APP_PATH/app/v1/versions/update"
        const val FACILITY_PATH: String = "$APP_PATH/v1/account/facility"
        const val ACCOUNT_IS_EXIST_PATH: String = "$APP_PATH/app/v1/account/isexist"
        const val VALIDATE_CODE_PATH: String = "$APP_PATH/app/v1/account/validatecode"
        const val LOGIN_COMMON_PATH: String = "$APP_PATH/app/v1/account/login/common"
        const val WRITE_OFF_PATH: String = "$APP_PATH/app/v1/account/writeoff"
        const val THIRD_LOGIN_PATH: String = "$APP_PATH/app/v1/account/login/thirdLogin"
        const val THIRD_BINDING_PATH: String = "$APP_PATH/app/v1/account/login/thirdBinding"
        const val UNBIND_PATH: String = "$APP_PATH/app/v1/account/unbind"
        const val PASSWORD_FORGOT_PATH: String = "$APP_PATH/app/v1/account/password/forgot"
        const val PASSWORD_PATH: String = "$APP_PATH/app/v1/account/password"
        const val ACCOUNT_INFO_PATH: String = "$APP_PATH/app/v1/account/info"
        const val ACCOUNT_UPLOADING_PATH: String = "$APP_PATH/app/v1/account/uploading"
        const val HEART_UPLOADING_PATH: String = "$APP_PATH/app/v1/uploading/heart"
        const val PRESSURE_UPLOADING_PATH: String = "$APP_PATH/app/v1/uploading/pressure"
        const val ELECTROCARDIOGRAM_UPLOADING_PATH: String = "$APP_PATH/app/v1/uploading/electrocardiogram"
        /**
         * An absolute URL, so Retrofit ignores baseUrl for weather calls; the rewrite interceptor
         * recognises weather requests by this prefix.
         */
        const val WEATHER_API_URL: String = "http://v1.yiketianqi.com/api"

        /** 服务器地址与天气接口地址（可设置，默认为上面的地址）。 */
        var baseUrl: String = BASE_URL
        /**
         * Read by the rewrite interceptor on each request, so changing it takes effect without
         * rebuilding the Api.
         */
        var weatherUrl: String = WEATHER_API_URL
        var appId: String = "YOUR_APP_ID"
        var appSecret: String = "YOUR_APP_SECRET"
        /**
         * Same value as the literal on getWeChatAccessToken.
         */
        const val WECHAT_ACCESS_TOKEN_URL: String = "https://api.weixin.qq.com/sns/oauth2/access_token"

        /**
         * 创建并返回 API 实例。
         */
        fun createApi(): Api {
            // The pair supplies the lenient Gson for the converter and the configured OkHttp
            // client.
            val (jsonMapper, okHttpClient) = createRetrofitPair()
            // Each call builds a new Retrofit instance bound to the current baseUrl; getInstance
            // caches the result.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(jsonMapper))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
        }

        /**
         * apiBaseUrl records which baseUrl the cached api was built with.
         */
        private var api: Api? = null
        private var apiBaseUrl: String? = null

        /**
         * 返回共用的 API 实例；[baseUrl] 改变后重新创建。
         */
        @JvmStatic
        fun getInstance(): Api {
            // On the first call api is null, so it is built; if baseUrl is later set to a
            // different value, the mismatch forces a rebuild, while an unchanged value reuses the
            // cached instance.
            if (api == null || apiBaseUrl != baseUrl) {
                apiBaseUrl = baseUrl
                api = createApi()
            }
            // Non-null here, because the branch above assigns api whenever it was null.
            return api!!
        }

        /**
         * 返回带有 `Content-Type: application/json` 的请求 Header。
         */
        fun getJsonHeaders(): Map<String, String> {
            // A fresh map is returned on each call, so callers cannot alter a shared header set.
            val map: MutableMap<String, String> = HashMap()
            map["Content-Type"] = "application/json; charset=utf-8"
            return map
        }

        /**
         * 构建 Retrofit 实例所需的 JSON 解析器与 HTTP 客户端对。
         */
        fun createRetrofitPair(): Pair<Gson, OkHttpClient> {
            // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of throwing.
            val builder = GsonBuilder().setLenient().create()

            // Connect, read and write timeouts are each 180 seconds, which leaves room for large
            // uploads and streamed downloads.
            return Pair(builder, OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor(headers = getJsonHeaders()))
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // At level NONE this logging interceptor passes requests through without
                    // writing anything.
                    level = HttpLoggingInterceptor.Level.NONE
                })
                .addInterceptor { chain ->
                    // 天气请求发往 weatherUrl
                    val url = chain.request().url.toString()
                    // Suppose weatherUrl is set to X and the request URL is WEATHER_API_URL +
                    // "?city=a": the prefix is stripped and the request goes to X + "?city=a"; any
                    // other URL passes through unchanged, and with the default weatherUrl the
                    // rewrite produces the same URL.
                    chain.proceed(if (url.startsWith(WEATHER_API_URL)) chain.request().newBuilder()
                        .url(weatherUrl + url.substring(WEATHER_API_URL.length)).build() else chain.request())
                }
                .proxy(Proxy.NO_PROXY)
                .build())
        }

        /**
         * 记录 HTTP 响应码以便调试。
         */
        class LoggingInterceptor : Interceptor {
            /**
             * Logs only after proceed returns, so a request that fails with IOException is not
             * logged.
             */
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val response = chain.proceed(request)
                LogUtils.logInfo("RetrofitClient  response.code:${response.code}")
                return response
            }
        }
    }
}
