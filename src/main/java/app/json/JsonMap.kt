package app.json

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The JSON object of a request (fastjson), sent as a JSON body.
 */
class JsonMap : JSONObject() {

    fun getRequestBody(): RequestBody =
        toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/** The JSON array of a request (fastjson). */
typealias JsonList = JSONArray
