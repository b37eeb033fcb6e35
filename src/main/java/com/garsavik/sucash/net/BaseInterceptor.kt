/*
 * Adds each entry of the given header map to every outgoing OkHttp request, then passes it down
 * the chain; a null or empty map leaves the request unchanged.
 */
package com.garsavik.sucash.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor(private val headers: Map<String, String>?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (headers != null && !headers.isEmpty()) {
            val keys = headers.keys
            for (headerKey in keys) {
                builder.addHeader(headerKey, headers[headerKey]!!).build()
            }
        }
        return chain.proceed(builder.build())
    }

}
