package app.config

import yk.X8_2
import yk.h2_2
import java.io.IOException

/**
 * 注入自定义 Header 的 Interceptor。
 *
 * 每条请求添加固定 Header（例如 JSON 接口的 `Content-Type: application/json`）。
 */
class HeaderInterceptor(headers: Map<String, String>?) : X8_2 {

    @JvmField
    val headers = headers

    @Throws(IOException::class)
    override fun A1(chain: X8_2.A1_2): h2_2 {
        val request = chain.E5().N4()
        headers?.let {
            if (it.isNotEmpty()) {
                val keys = it.keys
                for (headerKey in keys) {
                    request.A1(headerKey, it[headerKey]!!).B2()
                }
            }
        }
        return chain.H8(request.B2())
    }
}
