/*
 * Receives the answer to the mandatory-upgrade query that FirmwareUpdateFragment sends once the
 * OTA link connects. On success it decodes the response's hex auth key and passes the bytes to the
 * fragment's onVersionData, which goes on to the server query. On error, code and subCode both
 * zero only logs the device info; any other error goes to onOtaFailed.
 */
package app.constants

import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse
import app.util2.LogUtils
import app.date.ByteUtils as HexUtils

class AuthKeyCallback(private val updateMain: FirmwareUpdateFragment) :
    IActionCallback<TargetInfoResponse> {


    override fun onSuccess(message: TargetInfoResponse?) {
        if (message != null) {
            val authKey = message.rawData
            LogUtils.logDebugWithTag(
                updateMain.TAG, "Receive getAuthKey:" + HexUtils.bytesToHex(
                    authKey
                )
            )
            // The hex string is decoded to raw bytes here, and onVersionData reads indexes 0 and
            // 1, so the key must decode to at least two bytes or that call throws.
            val authKeyData =
                HexUtils.hexToBytes(message.authKey)

            val projectCodeData =
                HexUtils.hexToBytes(message.projectCode)
             val  P = projectCodeData.getOrNull(0)
             val  L = projectCodeData.getOrNull(1)?.let { java.lang.Byte.toUnsignedInt(it) }
            updateMain.onVersionData(authKeyData)
        }
    }

    override fun onError(baseError: BaseError) {
        if (baseError.code == 0 && baseError.subCode == 0) {
            val deviceInfo: TargetInfoResponse = updateMain.mOTAManager!!.deviceInfo
            LogUtils.logDebugWithTag(updateMain.TAG, "There is no new version...deviceInfo:$deviceInfo")
        } else {
            updateMain.onOtaFailed(baseError.subCode, baseError.message)
        }
    }
}
