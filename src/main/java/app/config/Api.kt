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
import en.A1_2
import en.F6_2
import en.H8_2
import en.I9_2
import en.L6_2
import en.O3_2
import en.Q1_2
import en.S3_2
import en.T4_2
import en.U5_2
import en.W7_2
import en.Y9_2
import an.B2_2
import uh.j4_2
import w9.E5_2
import yk.X8_2
import yk.Z8_2
import yk.c5_2
import yk.g1_2
import yk.h2_2
import yk.i3_2
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit 网络接口定义。
 *
 * 统一管理所有 HTTP 端点，通过 [Api.ApiHolder.createApi] 创建实例。
 */
interface Api {

    /**
     * 上传心率数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @O3_2("$APP_PATH/app/v1/uploading/heart")
    suspend fun uploadHeartRate(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): ApkFileBean

    @O3_2("$APP_PATH/v1/account/facility")
    suspend fun getFacility(
        @U5_2 map: HashMap<String, String>,
    ): ApkFileBean

    @H8_2(hasBody = true, method = "DELETE", path = "$APP_PATH/app/v1/account/writeoff")
    suspend fun deleteAccount(
        @I9_2("accessToken") token: String,
    ): ApkFileBean

    @F6_2("$APP_PATH/app/v1/firmware/update")
    suspend fun checkFirmwareUpdate(
        @U5_2 map: HashMap<String, String>,
    ): OTAFileBean

    /**
     * 上传压力数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @O3_2("$APP_PATH/app/v1/uploading/pressure")
    suspend fun uploadPressure(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): ApkFileBean

    /**
     * 上传心电图数据至服务器。
     *
     * @param token 已登录用户的 Token
     */
    @O3_2("$APP_PATH/app/v1/uploading/electrocardiogram")
    @W7_2
    suspend fun uploadElectrocardiogram(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): ApkFileBean

    @F6_2("$APP_PATH/app/v1/versions/update")
    suspend fun checkVersionUpdate(
        @U5_2 map: HashMap<String, String>,
    ): ApkFileBean

    /**
     * 查询账户信息。
     *
     * @param token 已登录用户的 Token
     */
    @F6_2("$APP_PATH/app/v1/account/info")
    suspend fun queryAccountInfo(
        @I9_2("accessToken") token: String,
        @U5_2 map: HashMap<String, String>,
    ): UserInfoBean

    @O3_2("$APP_PATH/app/v1/account/login/common")
    suspend fun loginCommon(
        @A1_2 requestBody: g1_2
    ): LoginBean

    /**
     * 验证码接口。
     */
    @F6_2("$APP_PATH/app/v1/account/validatecode")
    suspend fun validateSmsCode(
        @U5_2 map: HashMap<String, String>,
    ): SmsCodeBean

    /**
     * 第三方登录。
     */
    @O3_2("$APP_PATH/app/v1/account/login/thirdLogin")
    suspend fun thirdLogin(
        @A1_2 requestBody: g1_2
    ): ThirdLoginBean

    /**
     * 下载文件的流式端点。
     */
    @O3_2
    @W7_2
    fun downloadFile(@Y9_2 fileUrl: String): B2_2<i3_2>

    /**
     * 绑定第三方账号。
     */
    @O3_2("$APP_PATH/app/v1/account/login/thirdBinding")
    suspend fun thirdBinding(
        @A1_2 requestBody: g1_2
    ): ThirdLoginBean

    /**
     * 修改登录用户密码。
     *
     * @param token 已登录用户的 Token
     */
    @H8_2(hasBody = true, method = "PUT", path = "$APP_PATH/app/v1/account/password")
    suspend fun changePassword(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): LoginBean

    /**
     * 解除第三方账号绑定。
     */
    @H8_2(hasBody = true, method = "DELETE", path = "$APP_PATH/app/v1/account/unbind")
    suspend fun unbindAccount(
        @I9_2("accessToken") token: String
    ): ThirdLoginBean

    @O3_2("$APP_PATH/app/v1/account/password/forgot")
    suspend fun forgotPassword(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): LoginBean

    @F6_2(BACKGROUND_SIZE_LIST_PATH)
    suspend fun getBackgroundSizeList(
        @S3_2("sizeType") sizeType: String,
    ): JLDialFileBean

    /**
     * 查询账号是否已存在。
     */
    @F6_2("$APP_PATH/app/v1/account/isexist")
    suspend fun checkAccountExists(
        @U5_2 map: HashMap<String, String>,
    ): AccountIsExitBean

    /**
     * 获取微信 Access Token。
     *
     * 完整 URL：`https://api.weixin.qq.com/sns/oauth2/access_token`
     */
    @F6_2("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeChatAccessToken(
        @U5_2 map: HashMap<String, String>,
    ): WeChatCodeBean

    /**
     * 更新账户信息。
     *
     * @param token 已登录用户的 Token
     */
    @O3_2("$APP_PATH/app/v1/account/info")
    suspend fun updateAccountInfo(
        @I9_2("accessToken") token: String,
        @A1_2 requestBody: g1_2
    ): UserInfoBean

    /**
     * 获取新版表盘列表。
     */
    @F6_2(BACKGROUND_SIZE_LIST_ALL_PATH)
    suspend fun getNewDialList(
        @U5_2 map: HashMap<String, String>,
    ): JLNewDialFileBean

    /**
     * 获取第三方天气数据，使用 suspension。
     */
    @F6_2(WEATHER_API_URL)
    suspend fun getWeather(
        @U5_2 map: HashMap<String, String>,
    ): WeatherBean

    @F6_2(WEATHER_API_URL)
    fun fetchWeather(
        @U5_2 map: HashMap<String, String>,
    ): j4_2<WeatherBean>

    /**
     * 账户文件上传端点（multipart）。
     *
     * @param token 已登录用户的 Token
     * @param file 文件的 multipart 部分
     */
    @L6_2
    @O3_2("$APP_PATH/app/v1/account/uploading")
    suspend fun uploadAccountFile(
        @I9_2("accessToken") token: String,
        @Q1_2 file: Z8_2.C3_2,
        @T4_2("file") fileType: String
    ): UploadFileBean

    companion object ApiHolder {
        const val BASE_URL: String = "http://203.0.113.10/"
        const val BASE_URL_BACKUP: String = BASE_URL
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
        const val WEATHER_API_URL: String = "http://v1.yiketianqi.com/api"
        var appId: String = "YOUR_APP_ID"
        var appSecret: String = "YOUR_APP_SECRET"
        const val WECHAT_ACCESS_TOKEN_URL: String = "https://api.weixin.qq.com/sns/oauth2/access_token"

        /**
         * 创建并返回 API 实例。
         */
        fun createApi(): Api {
            val (jsonMapper, okHttpClient) = createRetrofitPair()
            return an.U5_2.B2_2()
                .C3(BASE_URL)
                .J8(okHttpClient)
                .B2(cn.A1_2.G7(jsonMapper))
                .A1(bn.H8_2.D4())
                .F6()
                .G7(Api::class.java)
        }

        /**
         * 返回带有 `Content-Type: application/json` 的请求 Header。
         */
        fun getJsonHeaders(): Map<String, String> {
            val map: MutableMap<String, String> = HashMap()
            map["Content-Type"] = "application/json; charset=utf-8"
            return map
        }

        /**
         * 构建 Retrofit 实例所需的 JSON 解析器与 HTTP 客户端对。
         */
        fun createRetrofitPair(): Pair<E5_2, c5_2> {
            val builder = w9.F6_2().W7().D4()

            return Pair(builder, c5_2.A1_2()
                .K7(180L, TimeUnit.SECONDS)
                .j(180L, TimeUnit.SECONDS)
                .R(180L, TimeUnit.SECONDS)
                .C3(HeaderInterceptor(headers = getJsonHeaders()))
                .C3(pl.A1_2().apply {
                    E5(pl.A1_2.A1_3.NONE)
                })
                .g(Proxy.NO_PROXY)
                .F6())
        }

        /**
         * 记录 HTTP 响应码以便调试。
         */
        class LoggingInterceptor : X8_2 {
            @Throws(IOException::class)
            override fun A1(chain: X8_2.A1_2): h2_2 {
                val request = chain.E5()
                val response = chain.H8(request)
                LogUtils.logInfo("RetrofitClient  response.code:${response.k()}")
                return response
            }
        }
    }
}
