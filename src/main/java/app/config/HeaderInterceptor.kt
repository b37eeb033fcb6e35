/*
 * An OkHttp interceptor that adds every entry of a fixed header map to each request.
 */
package app.config

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 注入自定义 Header 的 Interceptor。
 *
 * 每条请求添加固定 Header（例如 JSON 接口的 `Content-Type: application/json`）。
 */
class HeaderInterceptor(headers: Map<String, String>?) : Interceptor {

    @JvmField
    val headers = headers

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // A null or empty map leaves the request unchanged; addHeader appends, so an existing
        // header of the same name is kept.
        headers?.let {
            if (it.isNotEmpty()) {
                val keys = it.keys
                for (headerKey in keys) {
                    request.addHeader(headerKey, it[headerKey]!!).build()
                }
            }
        }
        return chain.proceed(request.build())
    }
}
